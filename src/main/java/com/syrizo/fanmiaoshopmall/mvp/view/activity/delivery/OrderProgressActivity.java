/*
 * Shows a delivery order's progress with a header that brings up a fixed top bar once scrolled
 * past, buttons that open cancel and edit dialogs or a reminder popup, and a single-choice list of
 * three payment methods. initView stores the header's bottom edge in anchorTop1 on each layout,
 * and the scroll listener compares the scroll offset with it. initData builds dataB from the
 * parallel title and imgTitle arrays and then attaches dataAdapter. Clicks from the five views
 * registered in initListener are all handled in onClick.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.delivery;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.CancelOrderdialog;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.EditOrderDialog;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class OrderProgressActivity extends BaseActivity {

    @ViewInject(R.id.bll_title)
    private BiscuitLinearLayout bll_title;
    @ViewInject(R.id.scroll_view)
    private NestedScrollView scroll_view;
    @ViewInject(R.id.ll_title_top)
    private LinearLayout ll_title_top;
    /**
     * Bottom edge of bll_title (top plus height), refreshed on every layout; it is 0 until the
     * first layout, so until then any positive scroll shows the top bar.
     */
    int anchorTop1;
    @ViewInject(R.id.iv_back_top)
    ImageView iv_back_top;
    @ViewInject(R.id.iv_back)
    ImageView iv_back;
    @ViewInject(R.id.bbtn_cancel_order)
    BiscuitButton bbtn_cancel_order;
    @ViewInject(R.id.tv_reminder)
    TextView tv_reminder;
    @ViewInject(R.id.bbtn_edit)
    BiscuitButton bbtn_edit;
    @ViewInject(R.id.list_data)
    RecyclerView list_data;
    private List<exampleEty> dataB = new ArrayList<>();

    /**
     * Parallel to imgTitle: entry i pairs with icon i, and initData loops over title.length, so
     * both arrays must have the same length.
     */
    private static final String[] title = {"微信支付", "支付宝支付", "银联支付"};
    private static final int[] imgTitle = {R.mipmap.ic_wechat, R.mipmap.ic_zhifubao, R.mipmap.ic_yinlian};

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_progress;
    }

    @Override
    protected void initListener() {
        super.initListener();
        iv_back_top.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        bbtn_cancel_order.setOnClickListener(this);
        tv_reminder.setOnClickListener(this);
        bbtn_edit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first, then this switch handles only this screen's views.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.bbtn_cancel_order: // 取消订单
                CancelOrderdialog cancelOrder = new CancelOrderdialog();
                cancelOrder.showDialog(getSupportFragmentManager(), "CancelOrderdialog");
                break;

            case R.id.iv_back:
            // Both back icons, the one in the scrolling header and the one in the fixed top bar,
            // close the activity.
            case R.id.iv_back_top:
                finish();
                break;
            case R.id.tv_reminder:
                popupReminder(view);
                break;
            case R.id.bbtn_edit:
                EditOrderDialog editOrderDialog = new EditOrderDialog();
                editOrderDialog.showDialog(getSupportFragmentManager(), "EditOrderDialog");
                break;
            default:
                break;
        }
    }

    /**
     * 提醒PopupWindow
     *
     * @param view 弹窗所依附的视图
     */
    private void popupReminder(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_reminder, null);
        // -2 is WRAP_CONTENT for both width and height, and true makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(contentView, -2, -2, true);

        ImageView iv_close = contentView.findViewById(R.id.iv_close);

        iv_close.setOnClickListener(
                view1 -> {
                    popupWindow.dismiss();
                }
        );
        //动画效果
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        //获取焦点
        popupWindow.setFocusable(true);
        //点击外部不消失
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 软键盘模式
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //改变透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the popup is open; onDismiss
        // restores alpha 1, so closing by the icon or any other way brings the window back.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        // Centred in the window; the clicked view is used only to get the window to attach to.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();

                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();

        Utils.setStatusTextColor(true, this);

        //标题栏完全不透明后，显示色块
        bll_title.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Example: top 0 and height 120 give anchorTop1 120, so the top bar appears from
            // scrollY 121 and hides again at 120 or less.
            anchorTop1 = top + bll_title.getHeight();
        });
        //滑动显示或隐藏顶部标题栏
        scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > anchorTop1) {
                    ll_title_top.setVisibility(View.VISIBLE);
                } else {
                    ll_title_top.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        for (int i = 0; i < title.length; i++) {
            // Each entry takes icon i and name i; convert later shows getTitle as text and getNum
            // as the icon resource.
            dataB.add(new exampleEty(imgTitle[i], title[i], "" + i, i));
        }
        adapter();
    }


    class dataAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {


        /**
         * Index of the selected row; it starts at 0, so the first payment method is selected when
         * the list first shows.
         */
        private int mPosition;

        public dataAdapter(int layoutId, List<exampleEty> data) {
            super(layoutId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {

            TextView tv_pay_name = helper.getView(R.id.tv_pay_name);
            ImageView iv_pay = helper.getView(R.id.iv_pay);
            ImageView iv_press = helper.getView(R.id.iv_press);
            LinearLayout ll_press = helper.getView(R.id.ll_press);


            tv_pay_name.setText(item.getTitle());
            iv_pay.setImageResource(item.getNum());

            // The selected row gets the ic_jmbhz mark and every other row ic_mr2.
            if (mPosition == helper.getLayoutPosition()) {
                iv_press.setImageResource(R.mipmap.ic_jmbhz);

            } else {
                iv_press.setImageResource(R.mipmap.ic_mr2);
            }


            ll_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle;
                    // Tapping the row that is already selected does nothing; otherwise the new
                    // index is stored and notifyDataSetChanged rebinds every row, so the previous
                    // row loses its mark.
                    if (mPosition != helper.getAdapterPosition()) {
                        mPosition = helper.getAdapterPosition();
                        notifyDataSetChanged();
                        bundle = new Bundle();
                        bundle.putSerializable("Name", item);
                    }

                }
            });
        }
    }

    private void adapter() {
        dataAdapter adapter = new dataAdapter(R.layout.item_pay_type, dataB);

        list_data.setAdapter(adapter);
    }
}
