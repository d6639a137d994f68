/*
 * Lets the user tip the rider of an order: it loads the rider's stats for the order passed in by
 * intent, lets the user pick a fixed amount (2, 5 or 10) or enter one in a popup, and on confirm
 * posts a tip order, then opens the payment screen with the returned order number and timeout. The
 * tipAmount field is the state shared between the handlers: each amount button sets it and
 * restyles all four buttons so only one shows the outline, and the confirm handler reads it.
 * submitTipOrder needs orderInfoEty, which initData sets from the intent.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.GlideImageUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.xpop.RewardMoneyPop;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.bean.CreateTipOrderSpBean;
import com.syrizo.fanmiaoshopmall.mvp.model.order.OrderInfoEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.RiderInfoBean;
import com.syrizo.fanmiaoshopmall.mvp.model.order.SubmitMallOrderResponse;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OrderService;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.payment.OrderPaymentActivity;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.noober.background.drawable.DrawableCreator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

/**
 * 打赏骑手
 */
public class RewardRiderActivity extends BaseActivity {
    @ViewInject(R.id.iv_top_back)
    private ImageView ivBack;
    @ViewInject(R.id.tv_two)
    private TextView tvTwo;
    @ViewInject(R.id.tv_five)
    private TextView tvFive;
    @ViewInject(R.id.tv_ten)
    private TextView tvTen;
    @ViewInject(R.id.tv_other)
    private TextView tvOther;

    @ViewInject(R.id.tv_reward_confirmation)
    private TextView tvRewardConfirmation;
    @ViewInject(R.id.tv_satisfaction)
    private TextView tvSatisfaction;
    @ViewInject(R.id.tv_duration)
    private TextView tvDuration;
    @ViewInject(R.id.tv_punctuality)
    private TextView tvPunctuality;
    @ViewInject(R.id.tv_name)
    private TextView tvName;
    @ViewInject(R.id.iv_head_img)
    private ImageView ivHeadImg;

    /**
     * Created anew on each tap of the "other" button, so each popup gets a fresh listener.
     */
    RewardMoneyPop rewardMoneyPop;

    /**
     * Shared by all four amount buttons; both have the same fill, and selectDrawable adds the
     * green outline that marks the chosen amount.
     */
    Drawable defaultDrawable, selectDrawable;
    /**
     * Amount as text, with the "¥" prefix in the UI showing it is in yuan. It is null until a
     * button or the popup sets it, is sent as-is in the request, and is parsed again for the
     * payment total.
     */
    private String tipAmount;
    /**
     * Order received through the intent; it supplies the order number for the tip request and the
     * arId used to look up the rider.
     */
    OrderInfoEty orderInfoEty;
    /**
     * Filled only by a successful rider lookup and null before that.
     */
    RiderInfoBean riderInfoBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reward_rider;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        defaultDrawable = new DrawableCreator.Builder()
                .setCornersRadius(25)
                .setSolidColor(ContextCompat.getColor(RewardRiderActivity.this, R.color.color_F4F5F7))
                .build();

        selectDrawable = new DrawableCreator.Builder()
                .setCornersRadius(25)
                .setSolidColor(ContextCompat.getColor(RewardRiderActivity.this, R.color.color_F4F5F7))
                .setStrokeColor(ContextCompat.getColor(RewardRiderActivity.this, R.color.color_0FD06A))
                .setStrokeWidth(2)
                .build();
        // All amount buttons start unselected, so no amount is shown as chosen until the user taps
        // one.
        tvTwo.setBackground(defaultDrawable);
        tvFive.setBackground(defaultDrawable);
        tvTen.setBackground(defaultDrawable);
        tvOther.setBackground(defaultDrawable);
    }

    @Override
    protected void initListener() {
        super.initListener();
        ivBack.setOnClickListener(view -> finish());
        // Each fixed amount sets tipAmount, resets the other three backgrounds so only the tapped
        // one is outlined, and enables the confirm button.
        tvTwo.setOnClickListener(view -> {
            tipAmount = "2";
            tvTwo.setBackground(selectDrawable);
            tvFive.setBackground(defaultDrawable);
            tvTen.setBackground(defaultDrawable);
            tvOther.setBackground(defaultDrawable);
            tvRewardConfirmation.setAlpha(1);
            tvRewardConfirmation.setEnabled(true);
        });
        tvFive.setOnClickListener(view -> {
            tipAmount = "5";
            tvTwo.setBackground(defaultDrawable);
            tvFive.setBackground(selectDrawable);
            tvTen.setBackground(defaultDrawable);
            tvOther.setBackground(defaultDrawable);
            tvRewardConfirmation.setAlpha(1);
            tvRewardConfirmation.setEnabled(true);
        });
        tvTen.setOnClickListener(view -> {
            tipAmount = "10";
            tvTwo.setBackground(defaultDrawable);
            tvFive.setBackground(defaultDrawable);
            tvTen.setBackground(selectDrawable);
            tvOther.setBackground(defaultDrawable);
            tvRewardConfirmation.setAlpha(1);
            tvRewardConfirmation.setEnabled(true);
        });
        // Confirm is enabled as soon as the popup opens, before any amount is entered. If the
        // popup is closed without a value, tipAmount keeps its earlier value or stays null, and
        // the confirm handler's empty check catches the null case.
        tvOther.setOnClickListener(view -> {
            rewardMoneyPop = new RewardMoneyPop(RewardRiderActivity.this);
            rewardMoneyPop.setListen(tipAmount -> {
                // The lambda parameter shadows the field, hence the qualified this. Entering 8
                // shows "¥8" on the button; that text stays even if a fixed amount is picked
                // later.
                RewardRiderActivity.this.tipAmount = tipAmount;
                tvOther.setText("¥" + RewardRiderActivity.this.tipAmount);
                tvTwo.setBackground(defaultDrawable);
                tvFive.setBackground(defaultDrawable);
                tvTen.setBackground(defaultDrawable);
                tvOther.setBackground(selectDrawable);
            });
            new XPopup.Builder(RewardRiderActivity.this)
                    .asCustom(rewardMoneyPop)
                    .show();
            tvRewardConfirmation.setAlpha(1);
            tvRewardConfirmation.setEnabled(true);
        });
        tvRewardConfirmation.setOnClickListener(view -> {
            // isEmpty covers both null and "", for example when the popup was opened but never
            // confirmed.
            if (TextUtils.isEmpty(tipAmount)) {
                ToastUtils.showCenterToast(mContext, "打赏金额不能为空");
                return;
            }
            submitTipOrder();
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // If no order comes with the intent, no rider lookup runs and the stats keep their layout
        // values.
        orderInfoEty = (OrderInfoEty) IntentUtil.get().getSerializableExtra(RewardRiderActivity.this);
        if (orderInfoEty != null) {
            getRiderInfo();
        }
    }

    /**
     * 提交打赏金额
     */
    private void submitTipOrder() {
        // Sends a JSON body such as {"mallOrderNo":"…","tipAmount":"5"}, with both values as
        // strings.
        Map<String, String> map = new HashMap<>();
        map.put("mallOrderNo", orderInfoEty.getOrderNo());
        map.put("tipAmount", tipAmount);

        String strEntity = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, strEntity);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).submitTipOrder(body), new RetrofitPresenter.IResponseListener<BaseResponse<CreateTipOrderSpBean>>() {
            @Override
            public void onSuccess(BaseResponse<CreateTipOrderSpBean> mResponse) {
                // Only code 1 with data counts as success; anything else shows the server's
                // exception message.
                if (1 == mResponse.getCode() && mResponse.getData() != null) {
                    CreateTipOrderSpBean data = mResponse.getData();
                    SubmitMallOrderResponse response = new SubmitMallOrderResponse();
                    // tipAmount must be numeric text: "5" becomes 5.0, while text BigDecimal
                    // cannot parse throws NumberFormatException here.
                    response.setPayTotalAmount(new BigDecimal(tipAmount).doubleValue());
                    response.setResult(true);
                    response.setTimeout(data.getPayTimeOut());
                    // The payment screen gets the tip order's own number from the server, not the
                    // mall order number.
                    List<String> list = new ArrayList<>();
                    list.add(data.getOrderNo());
                    response.setOrderNos(list);

                    // The "DATA" and "TYPE" keys, with REWARD_PLAY, are what the payment screen
                    // reads to treat this as a tip payment.
                    Intent intent = new Intent(RewardRiderActivity.this, OrderPaymentActivity.class);
                    intent.putExtra("DATA", response);
                    intent.putExtra("TYPE", OrderPaymentActivity.REWARD_PLAY);
                    IntentUtil.get().goActivity(RewardRiderActivity.this, intent);
                } else {
                    ToastUtils.showCenterToast(mContext, mResponse.getExceptionMsg());
                }
            }

            // On failure nothing is shown, and confirm stays enabled so the user can retry.
            @Override
            public void onFail(String mResult) {

            }
        });
    }

    /**
     * Looks up the rider by the order's arId and fills the stats. For example, a satisfaction rate
     * of 98 shows "98%", an average time of 30 shows "30分钟", and the avatar URL is loaded into the
     * head image.
     */
    private void getRiderInfo() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).getRiderInfo(orderInfoEty.getArId()), new RetrofitPresenter.IResponseListener<BaseResponse<RiderInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<RiderInfoBean> mResponse) {
                riderInfoBean = mResponse.getData();
                if (riderInfoBean != null) {
                    tvSatisfaction.setText(riderInfoBean.getCustomerSatisfactionRate() + "%");
                    tvDuration.setText(riderInfoBean.getAvgDeliveryTime() + "分钟");
                    tvPunctuality.setText(riderInfoBean.getDeliveryOnTimeRate() + "%");
                    tvName.setText(riderInfoBean.getName());
                    GlideImageUtils.display(getBaseContext(), riderInfoBean.getProfilePicUrl(), ivHeadImg);
                }
            }

            // On failure the stats keep whatever the layout shows.
            @Override
            public void onFail(String mResult) {

            }
        });
    }
}
