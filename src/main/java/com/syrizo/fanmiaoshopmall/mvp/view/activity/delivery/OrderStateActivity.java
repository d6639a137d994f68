/*
 * Shows an order's status screen with a cancel-order dialog, a selectable list of three payment
 * methods, and a compact top title bar that appears once the full title block has scrolled away. A
 * layout listener on bll_title stores the block's bottom edge in anchorTop1, and the scroll
 * listener compares each scroll offset with that value to show or hide ll_title_top. initData
 * builds dataB from the index-paired title and imgTitle arrays and hands it to dataAdapter, which
 * tracks one selected row in mPosition. Both back icons close the activity directly.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.delivery;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.CancelOrderdialog;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class OrderStateActivity extends BaseActivity {

    /**
     * Labels of the three payment options; row i uses title[i] with imgTitle[i], so both arrays
     * must keep the same length and order.
     */
    private static final String[] title = {"微信支付", "支付宝支付", "银联支付"};
    private static final int[] imgTitle = {R.mipmap.ic_wechat, R.mipmap.ic_zhifubao, R.mipmap.ic_yinlian};
    /**
     * Rows for the payment list, filled once in initData and then given to the adapter.
     */
    private List<exampleEty> dataB = new ArrayList<>();
    @ViewInject(R.id.list_data)
    RecyclerView list_data;
    @ViewInject(R.id.iv_back)
    ImageView iv_back;
    @ViewInject(R.id.iv_back_top)
    ImageView iv_back_top;
    @ViewInject(R.id.bbtn_cancel_order)
    BiscuitButton bbtn_cancel_order;
    @ViewInject(R.id.bll_title)
    private BiscuitLinearLayout bll_title;
    @ViewInject(R.id.scroll_view)
    private NestedScrollView scroll_view;
    @ViewInject(R.id.ll_title_top)
    private LinearLayout ll_title_top;
    /**
     * Stays 0 until the first layout pass, and is recomputed whenever bll_title is laid out again.
     */
    int anchorTop1;//bll_title锚点的顶部距离
    @Override
    protected void initListener() {
        super.initListener();

        // All three views register this activity, so their taps go through the single onClick
        // switch below.
        iv_back_top.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        bbtn_cancel_order.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The two back icons share one case, so the normal and the pinned title bar both close
            // the screen.
            case R.id.iv_back:
            case R.id.iv_back_top:
                finish();
                break;
            case R.id.bbtn_cancel_order:
                // A new dialog instance is created on every tap and passed a tag string.
                new CancelOrderdialog().showDialog(getSupportFragmentManager(),"CancelOrderdialog");
                break;

        }
    }

    @Override
    protected void initView() {
        super.initView();
        Utils.setStatusTextColor(true, this);
         // top is in the parent's coordinates, so top plus height is the block's bottom edge; for
         // example, top 300 and height 120 give anchorTop1 = 420.
         bll_title.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            anchorTop1 =  top+bll_title.getHeight();
        });

        // The cast picks NestedScrollView's own listener interface for the lambda rather than the
        // View one.
        scroll_view.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // With anchorTop1 = 420, scrollY 421 shows the pinned bar and scrollY 420 hides it,
            // because the comparison is strict.
            if (scrollY>anchorTop1){
                ll_title_top.setVisibility(View.VISIBLE);
            }else{
                ll_title_top.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 返回键弹窗
     */
    private void popupBack(View view) {
        // 用于PopupWindow的View
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_back, null, false);
        // 创建PopupWindow对象，指定宽度和高度
        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Both buttons are looked up in the inflated popup layout, not in the activity's view
        // tree.
        BiscuitButton bbtn_send = contentView.findViewById(R.id.bbtn_send);
        BiscuitButton bbtn_close = contentView.findViewById(R.id.bbtn_close);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_circle_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);

        // Dismissing before finishing lets the dismiss listener restore the window alpha before
        // the screen goes away.
        bbtn_close.setOnClickListener(v -> {
            window.dismiss();
            finish();
        });

        // This button only dismisses the popup, leaving the user on this screen.
        bbtn_send.setOnClickListener(v -> {
            window.dismiss();
        });

        // 设置动画效果
        window.setAnimationStyle(android.R.style.Animation_Dialog);
        window.setFocusable(true);
        // Touches outside do not dismiss the popup, so one of its two buttons must be used to
        // close it.
        window.setOutsideTouchable(false);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 设置好参数之后再show
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to half opacity behind the popup; the dismiss listener
        // sets alpha back to 1, so either button undoes the dimming.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        window.showAtLocation(view, Gravity.CENTER, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Builds one row per label; adding a label without a matching image would throw
        // ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < title.length; i++) {
            dataB.add(new exampleEty(imgTitle[i], title[i], "" + i, i));
        }
        adapter();
    }

    private void adapter() {
        dataAdapter dataAdapter = new dataAdapter(R.layout.item_pay_type, dataB);
        list_data.setAdapter(dataAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_state;
    }


    class dataAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {
        /**
         * Index of the selected row; it starts at 0, so the first payment option shows as selected
         * before any tap.
         */
        private int mPosition;

        public dataAdapter(int layoutResId, @Nullable List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {
            TextView tv_pay_name = helper.getView(R.id.tv_pay_name);
            ImageView iv_pay = helper.getView(R.id.iv_pay);
            ImageView iv_press = helper.getView(R.id.iv_press);
            LinearLayout ll_press = helper.getView(R.id.ll_press);
            //标题
            tv_pay_name.setText(item.getTitle());
            // getNum() is used as the drawable resource for the row's icon.
            iv_pay.setImageResource(item.getNum());
//选择状态
            if (mPosition == helper.getLayoutPosition()) {
                iv_press.setImageResource(R.mipmap.ic_jmbhz);
            } else {
                iv_press.setImageResource(R.mipmap.ic_mr2);
            }
//选择事件
            ll_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the already selected row does nothing; tapping row 2 while row 0 is
                    // selected sets mPosition to 2 and notifyDataSetChanged rebinds all three
                    // rows, so the selected icon moves.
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
