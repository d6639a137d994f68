/*
 * Shows the payment screen for orders that were already submitted: the SubmitMallOrderResponse
 * comes from the "DATA" intent extra and the flow (mall or reward) from "TYPE". It shows the total
 * amount and a countdown to the order's timeout, and lists the two payment methods through the
 * nested PayAdapter, which keeps exactly one row selected in the list it shares with dataB. On
 * confirm, the index of the selected row picks the route. Index 1 posts the order numbers with
 * payMethod ALI_PAY to the mall or reward endpoint and passes the returned bean to
 * LklPayUtils.toAlipay. Any other index builds an LklWxPaySubmitOrderBean for
 * LklPayUtils.toWXMiniProgramPay without a server call here. Both routes finish the activity once
 * they hand off.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.utils.AppUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.CommonConstants;
import com.syrizo.fanmiaoshopmall.mvp.bean.LklAliPayOrderBean;
import com.syrizo.fanmiaoshopmall.mvp.bean.LklWxPaySubmitOrderBean;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.AckMallOrderEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.PayMallOrderResponce;
import com.syrizo.fanmiaoshopmall.mvp.model.order.SubmitMallOrderResponse;
import com.syrizo.fanmiaoshopmall.mvp.pay.LklPayUtils;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OrderService;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

/**
 * 付款页面
 */
public class OrderPaymentActivity extends BaseActivity {

    @ViewInject(R.id.order_pay_price)
    private TextView order_pay_price;

    @ViewInject(R.id.tv_pay_time)
    private TextView tv_pay_time;

    /**
     * Parallel to imgTitle, index for index; the order here fixes what the selected position means
     * in onClick, where 0 is WeChat Pay and 1 is Alipay.
     */
    private static final String[] title = {"微信支付", "支付宝支付"};
    private static final int[] imgTitle = {R.mipmap.ic_wechat, R.mipmap.ic_zhifubao2};
    @ViewInject(R.id.rv_data)
    private RecyclerView rv_data;
    /**
     * Backing list for the payment rows; PayAdapter receives this same list object, so selection
     * changes made there are read back through payAdapter.exampleEtyData.
     */
    private final List<exampleEty> dataB = new ArrayList<>();
    private int type;

    @ViewInject(R.id.bbtn_send)
    private BiscuitButton bbtn_send;
    /**
     * Matched against the "TYPE" intent extra, which defaults to MALL_PLAY when absent; other
     * values make the confirm button store the type and do nothing else.
     */
    public static int MALL_PLAY = 0;
    public static int REWARD_PLAY = 1;
    PayAdapter payAdapter;
    public static OrderPaymentActivity orderPaymentActivit;
    AckMallOrderEty ackMallOrderEty = new AckMallOrderEty();
    private List<String> orderNos = new ArrayList<String>(16);
    public static int payType;

    private SubmitMallOrderResponse submitMallOrderResponse;
    String totalPay; //支付总金额
    CountDownTimer countDownTimer = null;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_payment;
    }

    @Override
    protected void initView() {
        super.initView();
        // Publishes this instance through a static field, reassigned by every new instance in
        // initView.
        orderPaymentActivit = this;
        Utils.setStatusTextColor(true, this);
        setTitle3("确认订单", R.mipmap.ic_back, "", this);
        submitMallOrderResponse = (SubmitMallOrderResponse) getIntent().getSerializableExtra("DATA");
        // Must run after submitMallOrderResponse is read, since the countdown is computed from its
        // timeout string; it does not depend on type.
        PayTime();
        type = getIntent().getIntExtra("TYPE", MALL_PLAY);
        // Formats the total to two decimals in the default locale, e.g. an amount of 12.5 is shown
        // as 12.50.
        order_pay_price.setText(String.format("%.2f", Double.valueOf(submitMallOrderResponse.getPayTotalAmount())));
    }

    @Override
    protected void initListener() {
        super.initListener();
        bbtn_send.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Builds one row per payment method from the two parallel arrays, passing the loop index
        // as the last argument.
        for (int i = 0; i < title.length; i++) {
            dataB.add(new exampleEty(imgTitle[i], title[i], title[i], i));
        }
        // Preselects the first row (WeChat Pay), so a fresh screen has exactly one selected entry.
        dataB.get(0).setSelect(true);
        DataAdapter();
    }


    private void DataAdapter() {
        payAdapter = new PayAdapter(R.layout.item_payment, dataB, this);
        rv_data.setAdapter(payAdapter);
        // Adds the spacing decoration only once, so calling DataAdapter again does not stack extra
        // gaps between rows.
        if (rv_data.getItemDecorationCount() == 0) {
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(1);
            rv_data.addItemDecoration(spacesItemDecoration);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.bbtn_send) {
            // Stores the flow type in the default MMKV store before paying, because every payment
            // route below finishes this activity and the value must outlive it.
            MMKV.defaultMMKV().encode("from_pay_type", type);
            // Counts rows up to the first selected one; with row 0 selected pos stays 0, and if no
            // row were selected pos would end at the list size (2) and take the WeChat branch.
            int pos = 0;
            if (payAdapter != null && payAdapter.exampleEtyData != null) {
                Iterator<exampleEty> iterator = payAdapter.exampleEtyData.iterator();
                while (iterator.hasNext()) {
                    exampleEty ety = iterator.next();
                    if (ety.isSelect()) {
                        break;
                    }
                    pos++;
                }
            }

            if (type == MALL_PLAY) {
                // Position 1 is the Alipay row and goes through the server; every other position
                // uses the WeChat mini program route below.
                if (pos == 1) {
                    submitData();
                } else {
                    // The WeChat route needs no server call here: it copies the order numbers,
                    // timeout and total from the submitted order into the bean, tagged "MALL" as
                    // the delivery type.
                    LklWxPaySubmitOrderBean lklWxPaySubmitOrderBean = new LklWxPaySubmitOrderBean();
                    lklWxPaySubmitOrderBean.setDeliveryType("MALL");
                    lklWxPaySubmitOrderBean.setOrderNos(submitMallOrderResponse.getOrderNos());
                    lklWxPaySubmitOrderBean.setPayOutTime(submitMallOrderResponse.getTimeout());
                    lklWxPaySubmitOrderBean.setPayTotalAmount(submitMallOrderResponse.getPayTotalAmount());
                    LklPayUtils.INSTANCE.toWXMiniProgramPay(this, lklWxPaySubmitOrderBean);
                    // Closes the screen right after the hand-off, without waiting for any payment
                    // result.
                    finish();
                }
            } else if (type == REWARD_PLAY) {
                if (pos == 1) {
                    payTipOrder();
                } else {
                    LklWxPaySubmitOrderBean lklWxPaySubmitOrderBean = new LklWxPaySubmitOrderBean();
                    // Same as the mall route except for the "REWARD_PLAY" delivery type.
                    lklWxPaySubmitOrderBean.setDeliveryType("REWARD_PLAY");
                    lklWxPaySubmitOrderBean.setOrderNos(submitMallOrderResponse.getOrderNos());
                    lklWxPaySubmitOrderBean.setPayOutTime(submitMallOrderResponse.getTimeout());
                    lklWxPaySubmitOrderBean.setPayTotalAmount(submitMallOrderResponse.getPayTotalAmount());
                    LklPayUtils.INSTANCE.toWXMiniProgramPay(this, lklWxPaySubmitOrderBean);
                    finish();
                }
            }
        } else if (id == R.id.iv_left) {
            // Returns result code 1 with an empty intent to the caller before closing.
            setResult(1, new Intent());
            finish();
        }
    }

    /**
     * 打赏再下单支付
     */
    private void payTipOrder() {
        loadProgressDialog.show();
        Map<String, String> map = new HashMap<>(16);
        // Without a response or with an empty order number list there is nothing to pay, so the
        // dialog is closed and a toast shown instead of sending a request.
        if (submitMallOrderResponse != null && CollectionUtils.isNotEmpty(submitMallOrderResponse.getOrderNos())) {
            // The reward payment request carries only the first order number, unlike submitData,
            // which sends the whole list.
            map.put("orderNo", submitMallOrderResponse.getOrderNos().get(0));
        } else {
            loadProgressDialog.dismiss();
            ToastUtils.showCenterToast(this, "订单号获取失败");
            return;
        }
        map.put("payChannel", "APP");
        map.put("payMethod", "ALI_PAY");
        // Produces a JSON object with the keys orderNo, payChannel ("APP") and payMethod
        // ("ALI_PAY"), sent as an application/json body.
        String orderNo = new Gson().toJson(map);
        LogUtils.e(TAG, orderNo);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json"), orderNo);

        RetrofitPresenter.request(RetrofitPresenter
                .getAppApiProject(OrderService.class)
                .payTipOrder(body), new RetrofitPresenter.IResponseListener<BaseResponse<LklAliPayOrderBean>>() {
            @Override
            public void onSuccess(BaseResponse<LklAliPayOrderBean> mResponse) {
                loadProgressDialog.dismiss();
                // Only code 1 with a non-null data bean counts as success; any other reply shows
                // the server's exception message and keeps the screen open.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    try {
                        // Tags the returned bean as a reward payment before handing it to
                        // toAlipay; the mall path in submitData leaves this field as the server
                        // returned it.
                        mResponse.getData().setDeliveryType("REWARD_PLAY");
                        LklPayUtils.INSTANCE.toAlipay(OrderPaymentActivity.this, mResponse.getData());
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showCenterToast(OrderPaymentActivity.this, mResponse.getExceptionMsg());
                }
            }

            // A transport failure only closes the progress dialog, with no message to the user.
            @Override
            public void onFail(String mResult) {
                loadProgressDialog.dismiss();
            }
        });
    }

    private void submitData() {
        loadProgressDialog.show();
        PayMallOrderRequest payMallOrderRequest = new PayMallOrderRequest();
        // Same guard as in payTipOrder, but here every order number is sent so several orders are
        // paid at once.
        if (submitMallOrderResponse != null && CollectionUtils.isNotEmpty(submitMallOrderResponse.getOrderNos())) {
            payMallOrderRequest.setOrderNos(submitMallOrderResponse.getOrderNos());
        } else {
            loadProgressDialog.dismiss();
            ToastUtils.showCenterToast(this, "订单号获取失败");
            return;
        }
        payMallOrderRequest.setPayChannel("APP");
        payMallOrderRequest.setPayMethod("ALI_PAY");
        String orderNo = new Gson().toJson(payMallOrderRequest);
        LogUtils.e(TAG, orderNo);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json"), orderNo);

        RetrofitPresenter.request(RetrofitPresenter
                .getAppApiProject(OrderService.class)
                .payMallOrder(body), new RetrofitPresenter.IResponseListener<BaseResponse<LklAliPayOrderBean>>() {
            @Override
            public void onSuccess(BaseResponse<LklAliPayOrderBean> mResponse) {
                loadProgressDialog.dismiss();
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    try {
                        // The bean goes to toAlipay exactly as the server returned it; finish runs
                        // only if that call does not throw.
                        LklPayUtils.INSTANCE.toAlipay(OrderPaymentActivity.this, mResponse.getData());
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showCenterToast(OrderPaymentActivity.this, mResponse.getExceptionMsg());
                }
            }

            // As in payTipOrder, a failed request only dismisses the dialog.
            @Override
            public void onFail(String mResult) {
                loadProgressDialog.dismiss();
            }
        });
    }

    private void JumpPayType(PayMallOrderResponce.AppCombinePayVoBean data, int type) {
        Gson map = new Gson();
        if (type == REWARD_PLAY) {
            data.getFrontendParam().setAppScheme("com.syrizo.fanmiaoshopmall.reward.rider");
        } else {
            data.getFrontendParam().setAppScheme("com.syrizo.fanmiaoshopmall");
        }
        String aliMsg = map.toJson(data.getFrontendParam());
        LogUtils.e("getFrontendParam", String.valueOf(data.getFrontendParam()));
        if (payType == 1) {
            if (AppUtil.isAppInstalled(this, "com.eg.android.AlipayGphone")) {
                //支付宝
                LogUtils.e("aliMsg-----", aliMsg);
                com.chinaums.pppay.unify.UnifyPayRequest payRequest = new UnifyPayRequest();
                payRequest.payChannel = "04";
                payRequest.payData = aliMsg;
                UnifyPayPlugin.getInstance(this).sendPayRequest(payRequest);
            } else {
                ToastUtils.showCenterToast(this, "请先安装支付宝");
            }
        } else {
            data.getFrontendParam().setClient("ANDROID");
            data.getFrontendParam().setChannelEnum("MALL_SYS");
            data.getFrontendParam().setMoney(totalPay);
            aliMsg = map.toJson(data.getFrontendParam());
            //微信小程序-商城-支付
            if (AppUtil.isAppInstalled(this, "com.tencent.mm")) {
                JumpWchat(aliMsg);
            } else {
                ToastUtils.showCenterToast(this, "请先安装微信");
            }
        }
    }

    private void JumpWchat(String map) {
        IWXAPI api;
        //微信支付
        api = WXAPIFactory.createWXAPI(mContext, CommonConstants.appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = CommonConstants.wxid_fm;
        req.path = "/pages/AnzIosPay/pay?parms=" + map;
        // 0代表正式版
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    /**
     * 支付倒计时
     */
    private void PayTime() {
        // 定义日期时间格式
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        // The current time is formatted and parsed back so both ends use the same second precision
        // before the difference is taken; a timeout string that is null or not in yyyy-MM-dd
        // HH:mm:ss lands in the catch, and then no countdown is shown.
        try {
            // 获取当前时间
            LocalDateTime now = LocalDateTime.now();

            // 转换为目标格式
            String currentFormattedTime = now.format(formatter);

            // 解析日期时间字符串
            LocalDateTime startTime = LocalDateTime.parse(currentFormattedTime, formatter);
            LocalDateTime endTime = LocalDateTime.parse(submitMallOrderResponse.getTimeout(), formatter);

            // 计算两个日期之间的时间差
            Duration duration = Duration.between(startTime, endTime);

            // 获取时间差的秒数
            long seconds = duration.getSeconds();

            // 初始化CountDownTimer
            if (countDownTimer == null) {
                // Runs for the whole remaining time and ticks once per second; a timeout already
                // in the past gives a negative span.
                countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // 计算剩余的分钟和秒
                        long minutes = (millisUntilFinished / 1000) / 60;
                        long seconds = (millisUntilFinished / 1000) % 60;

                        // 格式化为 "分钟:秒" 格式
                        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

                        // 更新TextView
                        tv_pay_time.setText(timeLeftFormatted);
                    }

                    @Override
                    public void onFinish() {
                        // Shown when the countdown reaches zero; only the label changes, and the
                        // pay button stays active.
                        tv_pay_time.setText("已超时");
                    }
                };
            }

            // 开始倒计时
            countDownTimer.start();
        } catch (Exception e) {
            System.out.println("日期时间字符串解析失败: " + e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating tv_pay_time after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Binds each payment row and handles selection; it is static and gets the row list and the
     * activity through its constructor.
     */
    public static class PayAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {


        List<exampleEty> exampleEtyData;

        Activity activity;

        public PayAdapter(int layoutResId, List<exampleEty> data, OrderPaymentActivity confirmOrderActivity) {
            super(layoutResId, data);
            // Keeps the list reference passed in, which the activity passes as dataB, so onClick
            // sees the current selection through this field.
            exampleEtyData = data;
            activity = confirmOrderActivity;
        }


        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {
            ImageView iv_pay = helper.getView(R.id.iv_pay);
            ImageView iv_staus = helper.getView(R.id.iv_staus);
            TextView tv_pay = helper.getView(R.id.tv_pay);

            iv_pay.setImageResource(item.getNum());
            tv_pay.setText(item.getTitle());

            // ic_mr marks the selected row and ic_mr2 the others; both branches set an image, so
            // reused row views never keep a stale mark.
            if (item.isSelect()) {
                iv_staus.setImageResource(R.mipmap.ic_mr);
            } else {
                iv_staus.setImageResource(R.mipmap.ic_mr2);
            }
            helper.itemView.setOnClickListener((View view) -> {
                //点击之后所有数据变成未选择
                for (exampleEty datum : getData()) {
                    datum.setSelect(false);
                }
                item.setSelect(true);
                // Rebinds all rows so the old and new selection marks are redrawn together.
                notifyDataSetChanged();
            });
        }
    }
}
