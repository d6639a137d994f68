/*
 * Shows a bottom sheet with a four-column grid of fourteen delivery task choices, each an icon and
 * a label, plus a button that closes the sheet. loadData builds the item list from two parallel
 * static arrays, looks up the views and then hands the list to the adapter. The views must be
 * found before dataAdapter runs, because it uses list_data. The adapter keeps a single selected
 * position and repaints every row on each click to move the highlight.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import java.util.ArrayList;
import java.util.List;

public class SelectThingDialog extends BaseBottomSheetDialog {
    /**
     * Labels and icons are paired by index, and imgTitle is read with title.length as the bound,
     * so it must have at least as many entries as title.
     */
    private static final String[] title = {"送礼盒", "取送文件", "送数码", "送服饰", "送生鲜", "取钥匙", "送鲜花", "取送眼镜", "送日用品", "送建材", "三轮送货", "三轮搬家", "取快递","其他服务"};
    private static final int[] imgTitle = {R.mipmap.ic_slh, R.mipmap.ic_qswj, R.mipmap.ic_shuma, R.mipmap.ic_fushi, R.mipmap.ic_shengxian, R.mipmap.ic_yaoshi, R.mipmap.ic_xianhua, R.mipmap.ic_yanjin, R.mipmap.ic_riyongpin, R.mipmap.ic_jiancai, R.mipmap.ic_songhuo, R.mipmap.ic_banjia, R.mipmap.ic_kuaidi, R.mipmap.ic_qita};
    RecyclerView list_data;
    BiscuitButton bbtn_submit;

    /**
     * Filled by loadData, which does not clear it first, so a second call would append another
     * fourteen entries.
     */
    private List<exampleEty> dataB = new ArrayList<>();

    @Override
    protected void initView(View bottomSheetView) {

    }

    @Override
    protected int layoutResId() {
        return R.layout.dialog_select_thing;
    }

    @Override
    protected void loadData(Bundle data) {
        for (int i = 0; i < (title.length); i++) {
            dataB.add(new exampleEty(imgTitle[i], title[i], i + "", i));
        }
        list_data = findViewById(R.id.list_data);
        bbtn_submit = findViewById(R.id.bbtn_submit);
        bbtn_submit.setOnClickListener(v -> {
            dismiss();
        });
        dataAdapter();
    }

    private void dataAdapter() {
        // Four columns stacked vertically, so fourteen items fill three full rows and two cells of
        // a fourth.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        list_data.setLayoutManager(gridLayoutManager);
        dataAdapter youthLiveAdapter = new dataAdapter(R.layout.item_deliver_server, dataB);
        list_data.setAdapter(youthLiveAdapter);
    }

    class dataAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {
        /**
         * -1 means no row is highlighted until the first click.
         */
        int mPosition = -1;

        public dataAdapter(int layoutResId, @Nullable List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, exampleEty item) {
            helper.setText(R.id.tv_title, item.getTitle());
            ImageView ivImg = helper.getView(R.id.iv_img);
            // getNum() is used as a drawable resource id, so the entity must carry an icon id
            // here, not a plain count.
            ivImg.setBackground(ContextCompat.getDrawable(mContext, item.getNum()));
            TextView tvTitle = helper.getView(R.id.tv_title);
            LinearLayout llBgCarPress = helper.getView(R.id.ll_bg_car_press);
            // Compared with the layout position at bind time. The matching row gets green text,
            // the stroked background and a red tint on the icon, and every other row is reset.
            if (mPosition == helper.getLayoutPosition()) {
                tvTitle.setTextColor(getResources().getColor(com.rallafen.mall.common.R.color.color_07B658));
                llBgCarPress.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_radius8_1stroke));
                ivImg.setColorFilter(Color.RED);
            } else {
                tvTitle.setTextColor(getResources().getColor(R.color.color_9B9C9C));
                llBgCarPress.setBackgroundColor(getResources().getColor(com.rallafen.mall.common.R.color.tv_gray_F9FAFB));
                llBgCarPress.setBackground(getResources().getDrawable(R.color.white));
                ivImg.clearColorFilter();
            }

            llBgCarPress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the highlighted row again does nothing, so the selection can move
                    // but never be cleared. notifyDataSetChanged rebinds every row so the old
                    // highlight is repainted in the plain style.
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
