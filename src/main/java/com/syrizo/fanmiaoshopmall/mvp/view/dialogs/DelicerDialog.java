/*
 * Builds a bottom-sheet dialog for choosing a delivery service. loadData fills two in-memory
 * lists, looks up the views, attaches three RecyclerView adapters and wires the click and seek
 * listeners. The fourteen service titles and icons feed both the service grid and the car-type
 * grid through the same list, while a list of the numbers 3 to 20 drives the tick labels under the
 * weight slider. Two weight cards toggle each other's visibility and colours, the slider rewrites
 * a weight label, and the submit button closes the dialog and opens the order page.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.delivery.PlaceOrderActivity;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DelicerDialog extends BaseBottomSheetDialog {

    /**
     * Parallel to imgTitle: entry i here is shown with icon i there, so both arrays must keep the
     * same order and length.
     */
    private static final String[] title = new String[]{
            "送礼盒",
            "取送文件",
            "送数码",
            "送服饰",
            "送生鲜",
            "取钥匙",
            "送鲜花",
            "取送眼镜",
            "送日用品",
            "送建材",
            "三轮送货",
            "三轮搬家",
            "取快递",
            "其他服务"
    };

    /**
     * Shared by both grid adapters, so list_data and list_car_type show the same fourteen entries,
     * while each adapter keeps its own selection.
     */
    private List<exampleEty> dataB = new ArrayList<>();
    /**
     * Holds eighteen entries for the numbers 3 through 20, one per slider tick, each titled with
     * its number as text.
     */
    private List<exampleEty> dataA = new ArrayList<>();


    private static final int[] imgTitle = new int[]{
            R.mipmap.ic_slh,
            R.mipmap.ic_qswj,
            R.mipmap.ic_shuma,
            R.mipmap.ic_fushi,
            R.mipmap.ic_shengxian,
            R.mipmap.ic_yaoshi,
            R.mipmap.ic_xianhua,
            R.mipmap.ic_yanjin,
            R.mipmap.ic_riyongpin,
            R.mipmap.ic_jiancai,
            R.mipmap.ic_songhuo,
            R.mipmap.ic_banjia,
            R.mipmap.ic_kuaidi,
            R.mipmap.ic_qita,
    };

    RecyclerView list_car_type;

    RecyclerView list_data;
    SeekBar weight_seek_bar;

    TextView tv_weight_seekbar;
    RecyclerView data_seekbar;
    BiscuitButton bbtn_submit;
    LinearLayout ll_weight_big;
    LinearLayout ll_weight_small;
    LinearLayout bll_big;
    LinearLayout ll_small;
    ImageView iv_big_check;
    ImageView iv_small_check;
    TextView tv_big_zise;
    TextView tv_big;
    TextView tv_small_size;
    TextView tv_small;
    /**
     * Set true by the small-weight card and false by the big-weight card; it starts true.
     */
    boolean weightBg = true;

    @Override
    protected void loadData(Bundle arguments) {
        // The loop runs to title.length but also indexes imgTitle, so adding a title without a
        // matching icon throws ArrayIndexOutOfBoundsException when the dialog loads.
        for (int i = 0; i < title.length; i++) {
            dataB.add(new exampleEty(imgTitle[i], title[i], i + "", i));
        }

        // The first entry holds 3 and the last holds 20; the tick adapter relies on this start
        // value when it picks positions 2, 7, 12 and 17.
        for (int i = 3; i < 21; i++) {
            dataA.add(new exampleEty(i, i + "", i + "", i));
        }

        // The views must be found before the adapter helpers below run, because those helpers
        // dereference these fields.
        list_data = findViewById(R.id.list_data);
        weight_seek_bar = findViewById(R.id.weight_seek_bar);
        tv_weight_seekbar = findViewById(R.id.tv_weight_seekbar);
        data_seekbar = findViewById(R.id.data_seekbar);
        bbtn_submit = findViewById(R.id.bbtn_submit);
        list_car_type = findViewById(R.id.list_car_type);
        ll_weight_small = findViewById(R.id.ll_weight_small);
        ll_weight_big = findViewById(R.id.ll_weight_big);
        ll_small = findViewById(R.id.ll_small);
        bll_big = findViewById(R.id.bll_big);
        iv_small_check = findViewById(R.id.iv_small_check);
        iv_big_check = findViewById(R.id.iv_big_check);
        tv_big = findViewById(R.id.tv_big);
        tv_big_zise = findViewById(R.id.tv_big_zise);
        tv_small_size = findViewById(R.id.tv_small_size);
        tv_small = findViewById(R.id.tv_small);

        // Both lists are already filled, so the adapters start with full data; tick binding reads
        // list_data's width, which is 0 until layout has run.
        adapter();
        seekbarAdapter();
        carAdapter();

        // The two weight cards act as exclusive options: each click shows its own detail block and
        // check mark, hides the other card's, and swaps the stroke backgrounds and text colours
        // between the cards.
        ll_weight_small.setOnClickListener(view -> {
            weightBg = true;
            ll_small.setVisibility(View.VISIBLE);
            bll_big.setVisibility(View.GONE);
            iv_small_check.setVisibility(View.VISIBLE);
            iv_big_check.setVisibility(View.INVISIBLE);
            ll_weight_big.setBackground(getResources().getDrawable(R.drawable.bg_radius8_stroke_e5e7e7));
            ll_weight_small.setBackground(getResources().getDrawable(R.drawable.bg_radius8_1stroke));
            tv_small.setTextColor(getResources().getColor(com.rallafen.mall.common.R.color.color_0DBC70));
            tv_small_size.setTextColor(getResources().getColor(com.rallafen.mall.common.R.color.color_0DBC70));
            tv_big.setTextColor(getResources().getColor(R.color.color_67686A));
            tv_big_zise.setTextColor(getResources().getColor(R.color.color_67686A));

        });
        // Mirror of the small-card handler with every role reversed.
        ll_weight_big.setOnClickListener(view -> {
            weightBg = false;
            bll_big.setVisibility(View.VISIBLE);
            ll_small.setVisibility(View.GONE);
            iv_big_check.setVisibility(View.VISIBLE);
            iv_small_check.setVisibility(View.INVISIBLE);
            ll_weight_small.setBackground(getResources().getDrawable(R.drawable.bg_radius8_stroke_e5e7e7));
            ll_weight_big.setBackground(getResources().getDrawable(R.drawable.bg_radius8_1stroke));
            tv_small.setTextColor(getResources().getColor(R.color.color_67686A));
            tv_small_size.setTextColor(getResources().getColor(R.color.color_67686A));
            tv_big.setTextColor(getResources().getColor(com.rallafen.mall.common.R.color.color_0DBC70));
            tv_big_zise.setTextColor(getResources().getColor(com.rallafen.mall.common.R.color.color_0DBC70));

        });

        weight_seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress below 5 shows a fixed under-five label; otherwise the number is shown
                // with a kilogram suffix, so progress 12 gives 12公斤.
                if (progress < 5) {
                    tv_weight_seekbar.setText("小于5公斤");
                } else {
                    tv_weight_seekbar.setText(progress + "公斤");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Dismisses first, then starts PlaceOrderActivity from the dialog view's context, then
        // posts a PlaceOrder event on the default EventBus to the subscribers registered at that
        // moment.
        bbtn_submit.setOnClickListener(view -> {
            dismiss();
            IntentUtil.get().goActivity(mView.getContext(), PlaceOrderActivity.class);
            EventBus.getDefault().post(new MessageEvent("PlaceOrder"));
        });

    }

    @Override
    protected int layoutResId() {
        // Supplies the dialog layout to the base class; the ids looked up in loadData are resolved
        // against this layout.
        return R.layout.dialog_delicer;
    }

    @Override
    protected void initView(View view) {

    }

    private void carAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Four vertical staggered columns, so the fourteen entries fill three rows of four and one
        // row of two.
        list_car_type.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        carAdapter carAdapter = new carAdapter(R.layout.item_deliver_car, dataB);
        list_car_type.setAdapter(carAdapter);
    }

    /**
     * Shows dataB as selectable cards; mPosition is the single selected adapter position, or -1
     * when none is selected.
     */
    class carAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {

        private int mPosition = -1;

        public carAdapter(int layoutResId, List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {
            TextView tv_title = helper.getView(R.id.tv_title);
            ImageView iv_select_img = helper.getView(R.id.iv_select_img);
            LinearLayout ll_bg_car_press = helper.getView(R.id.ll_bg_car_press);

            // Both branches set every styled property, because a recycled holder would otherwise
            // keep the look of the row it last showed.
            if (mPosition == helper.getLayoutPosition()) {
                tv_title.setTextColor(getResources().getColor(com.rallafen.mall.common.R.color.color_07B658));
                ll_bg_car_press.setBackground(getResources().getDrawable(R.drawable.bg_radius8_1stroke));
                iv_select_img.setVisibility(View.VISIBLE);
            } else {
                tv_title.setTextColor(getResources().getColor(R.color.color_9B9C9C));
                ll_bg_car_press.setBackgroundColor(getResources().getColor(com.rallafen.mall.common.R.color.tv_gray_F9FAFB));
                ll_bg_car_press.setBackground(getResources().getDrawable(R.drawable.bg_radius8_stroke_e5e7e7));
                iv_select_img.setVisibility(View.INVISIBLE);

            }

            // A new listener is set on each bind so it captures the current holder and item.
            // Clicking a different card stores its position and rebinds every row, so the old card
            // repaints as unselected: picking 3 and then 5 leaves only 5 highlighted. Clicking the
            // selected card again changes nothing, so a card cannot be deselected.
            ll_bg_car_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPosition != helper.getAdapterPosition()) {
                        mPosition = helper.getAdapterPosition();
                        notifyDataSetChanged();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Name", item);
                    }
                }
            });
        }
    }


    private void seekbarAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        data_seekbar.setLayoutManager(linearLayoutManager);
        seekbarNumAdapter seekbarNumAdapter = new seekbarNumAdapter(R.layout.item_seekbar_delicer, dataA);
        data_seekbar.setAdapter(seekbarNumAdapter);

    }

    /**
     * Draws one tick per dataA entry under the weight slider.
     */
    class seekbarNumAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {
        public seekbarNumAdapter(int layoutResId, List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {
            LinearLayout ll_card = helper.getView(R.id.ll_card);
            // Divides list_data's current width by the eighteen dataA entries so the ticks span
            // about that width; before list_data is laid out this yields 0 and sets no minimum.
            ll_card.setMinimumWidth(list_data.getWidth() / 18);
            TextView seekbar_num = helper.getView(R.id.seekbar_num);
            TextView seekbar_line = helper.getView(R.id.seekbar_line);
            // Only every fifth tick (5, 10, 15, 20) shows its number and a taller line
            if (helper.getLayoutPosition() == 2
                    || helper.getLayoutPosition() == 7
                    || helper.getLayoutPosition() == 12
                    || helper.getLayoutPosition() == 17) {
                seekbar_num.setText(item.getTitle());
                seekbar_num.setVisibility(View.VISIBLE);
                seekbar_line.setHeight(15);
            } else {
                // Unlabelled ticks hide their number and drop the height limits, which leaves the
                // line's height to its layout.
                seekbar_num.setVisibility(View.GONE);
                seekbar_line.setMinHeight(0);
                seekbar_line.setMaxHeight(Integer.MAX_VALUE);
            }
        }
    }


    private void adapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Four vertical staggered columns, as in the car-type grid.
        list_data.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        dataAdapter adapter = new dataAdapter(R.layout.item_deliver_server, dataB);
        list_data.setAdapter(adapter);
    }

    class dataAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {

        /**
         * Same single-selection scheme as carAdapter but tracked separately, so choosing a service
         * does not change the car-type selection.
         */
        int mPosition = -1;

        public dataAdapter(int layoutResId, List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {
            helper.setText(R.id.tv_title, item.getTitle());
            ImageView iv_img = helper.getView(R.id.iv_img);
            // The icon is set as the view image, taken from the entry's number field.
            iv_img.setImageResource(item.getNum());
            TextView tv_title = helper.getView(R.id.tv_title);
            LinearLayout ll_bg_car_press = helper.getView(R.id.ll_bg_car_press);

            // The selected card gets the stroked background and an icon tinted red; the else
            // branch clears the tint because a recycled ImageView would otherwise keep it.
            if (mPosition == helper.getLayoutPosition()) {
                tv_title.setTextColor(getResources().getColor(com.rallafen.mall.common.R.color.color_07B658));
                ll_bg_car_press.setBackground(getResources().getDrawable(R.drawable.bg_radius8_1stroke));
                iv_img.setColorFilter(Color.RED);
            } else {
                tv_title.setTextColor(getResources().getColor(R.color.color_9B9C9C));
                ll_bg_car_press.setBackgroundColor(getResources().getColor(com.rallafen.mall.common.R.color.tv_gray_F9FAFB));
                ll_bg_car_press.setBackground(getResources().getDrawable(R.color.white));
                iv_img.clearColorFilter();

            }

            // Selection works as in carAdapter: only a change of position updates mPosition and
            // redraws all rows.
            ll_bg_car_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPosition != helper.getAdapterPosition()) {
                        mPosition = helper.getAdapterPosition();
                        notifyDataSetChanged();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Name", item);
                    }


                }
            });


        }
    }

}
