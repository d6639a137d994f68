/*
 * Shows a modal popup in the middle of the screen that cancels an order, or applies for a refund
 * when the order's playStatus is "COMPLETE". The constructor inflates and shows a separate inner
 * PopupWindow, popWindow, and dims the host activity's window until that popup closes. The confirm
 * button calls updApplyRefund or updCancelOrder. On success, each one posts a "refresh"
 * MessageEvent, which CancelOrderFragment listens for, and finishes the activity when status is
 * "finish". Every request outcome closes the popup.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.order;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;

import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OrderService;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import de.greenrobot.event.EventBus;

/**
 * 实现PopupWindow类
 */
public class CancelOrderPopup extends PopupWindow {
    /**
     * Context passed to the PopupWindow superclass; the dialog's views are inflated from parent's
     * context instead.
     */
    Context context;
    /**
     * Host activity whose window is dimmed and restored, which shows the toasts, and which may be
     * finished.
     */
    Activity activity;

    /**
     * 弹窗布局定义控件
     **/
    BiscuitButton bbtn_close, bbtn_submit;

    /**
     * The window that is actually shown and dismissed. The superclass instance itself is never
     * shown.
     */
    PopupWindow popWindow;
    View parent;//声明PopuWindow要依附的父布局
    /**
     * playStatus and status are compared with equals, so both must be non-null when a request
     * runs.
     */
    String OrderNo, status, playStatus;//status=="finish"时取消成功后关闭当前页面

    /**
     * Showing happens inside the constructor, so view must already be attached to a window and
     * activity must be non-null.
     */
    public CancelOrderPopup(Context context, View view, Activity activity, String OrderNo, String status, String playStatus) {
        super(context);
        parent = view;
        this.context = context;
        this.activity = activity;
        this.OrderNo = OrderNo;
        this.status = status;
        this.playStatus = playStatus;
        initview();
    }

    private void initview() {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_back, null);
        // The last argument makes the window focusable, so it takes key and touch focus while
        // open.
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        BiscuitButton btn_close = view.findViewById(R.id.bbtn_send);
        BiscuitButton btn_send = view.findViewById(R.id.bbtn_close);

        Animation animation = AnimationUtils.loadAnimation(parent.getContext(), R.anim.anim_circle_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        //确认按钮：已完成支付则申请退款，否则取消订单
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A paid order ("COMPLETE") goes to the refund request. Any other status cancels
                // the order.
                if (playStatus.equals("COMPLETE")) {
                    updApplyRefund(btn_send);
                } else {
                    updCancelOrder();
                }
            }
        });
        //关闭按钮：关闭弹窗
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        //设置Popupwindow的显示动画
        popWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popWindow.setFocusable(true);//取得焦点
        popWindow.setOutsideTouchable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//弹窗内容紧贴在输入法正上方

        // Dims the activity to half alpha while the popup is up; the dismiss listener below
        // restores it to full.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        //设置Popupwindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
        popWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        //设置Popupwindow关闭监听，当Popupwindow关闭，把透明度改回来
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * 申请退款
     */
    private void updApplyRefund(BiscuitButton btn_send) {
        LogUtils.e("CancelOrderPopup","mallOrderNo="+OrderNo);
        // Disabled while the request is in flight to block repeat taps. Both callbacks enable it
        // again.
        btn_send.setEnabled(false);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class)
                        .updApplyRefund(OrderNo),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {

                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        btn_send.setEnabled(true);
                        popWindow.dismiss();
                        // Success needs code 1 and non-null data. Otherwise the server's exception
                        // message is shown.
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            ToastUtils.showCenterToast(activity, "取消成功");
                            // Tells subscribers such as CancelOrderFragment to reload their lists.
                            EventBus.getDefault().post(new MessageEvent("refresh"));
                            if (status.equals("finish")) {
                                activity.finish();  //关闭当前页面
                            }
                        } else {
                            ToastUtils.showCenterToast(activity, mResponse.getExceptionMsg());

                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        // On transport failure the popup just closes, with no toast and no
                        // refresh.
                        btn_send.setEnabled(true);
                        popWindow.dismiss();
                    }

                });

    }


    /**
     * Unlike the refund path, the button is not disabled here. The outcome checks are the same:
     * success toasts, posts "refresh" and may finish the activity.
     */
    private void updCancelOrder() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class)
                        .updCancelOrder(OrderNo),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {

                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        popWindow.dismiss();
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            ToastUtils.showCenterToast(activity, "取消成功");
                            EventBus.getDefault().post(new MessageEvent("refresh"));
                            if (status.equals("finish")) {
                                activity.finish();  //关闭当前页面
                            }
                        } else {
                            ToastUtils.showCenterToast(activity, mResponse.getExceptionMsg());

                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        popWindow.dismiss();
                    }

                });

    }

}
