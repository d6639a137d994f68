/*
 * Shows the details of one shop order and offers actions that depend on the order's status.
 * initData reads the order number from the launching intent, and initView uses it to request the
 * order details, so that number must already be set when initView runs. A successful response
 * replaces orderInfoEty and calls SetData. SetData renders the prices, address and status panels,
 * and it also builds a cart request used for reordering and a payment object passed to the payment
 * page. Click handlers read these shared fields, so before the fetch succeeds they act on
 * default-constructed objects. For an order awaiting payment, a Timer counts seconds down on the
 * UI thread, and onDestroy cancels it.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.order;

import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.CopyButtonLibrary;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.compose.im.CreateConversationUtils;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.order.AckMallOrderEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ConfirmOrderEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.OrderInfoEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderRequest;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.PolicyEty;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.WebviewEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OrderService;
import com.syrizo.fanmiaoshopmall.mvp.util.PayGoodUtils;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.payment.ConfirmOrderMainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.payment.OrderPaymentActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.webview.WebviewActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.OrderStatusDialog;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.view.annotation.ViewInject;

public class WaitPayOrderActivity extends BaseActivity {

    @ViewInject(R.id.iv_top_back)
    private ImageView iv_top_back;

    @ViewInject(R.id.iv_back)
    private ImageView iv_back;

    @ViewInject(R.id.bbtn_cancel_order)
    private BiscuitButton bbtn_cancel_order;

    @ViewInject(R.id.bbtn_pay_order)
    private BiscuitButton bbtn_pay_order;

    @ViewInject(R.id.bbtn_delete_order)
    private BiscuitButton bbtn_delete_order;

    @ViewInject(R.id.bbtn_agan_order)
    private BiscuitButton bbtn_agan_order;

    @ViewInject(R.id.ll_top_img)
    private LinearLayout ll_top_img;


    @ViewInject(R.id.iv_pay)
    private ImageView iv_pay;

    @ViewInject(R.id.iv_pay_status)
    private ImageView iv_pay_status;

    @ViewInject(R.id.tv_goods_show)
    private TextView tv_goods_show;

    @ViewInject(R.id.tv_progress)
    private TextView tv_progress;

    @ViewInject(R.id.tv_name)
    private TextView tv_name;

    @ViewInject(R.id.tv_address)
    private TextView tv_address;

    @ViewInject(R.id.tv_phone)
    private TextView tv_phone;

    @ViewInject(R.id.tv_delivery_time)
    private TextView tv_delivery_time;

    @ViewInject(R.id.tv_origan_price)
    private TextView tv_origan_price;

    @ViewInject(R.id.tv_sell_price)
    private TextView tv_sell_price;

    @ViewInject(R.id.tv_baling_charge)
    private TextView tv_baling_charge;

    @ViewInject(R.id.tv_delivery_fee)
    private TextView tv_delivery_fee;

    @ViewInject(R.id.tv_reward_rider)
    private TextView tv_reward_rider;

    @ViewInject(R.id.tv_final_price)
    private TextView tv_final_price;

    @ViewInject(R.id.platform_red_envelope)
    private TextView platformRedEnvelope;

    @ViewInject(R.id.tv_shop_red_package)
    private TextView tv_shop_red_package;

    @ViewInject(R.id.tv_remark)
    private TextView tv_remark;

    @ViewInject(R.id.tv_order_num)
    private TextView tv_order_num;

    @ViewInject(R.id.tv_order_create)
    private TextView tv_order_create;

    @ViewInject(R.id.tv_pay_type)
    private TextView tv_pay_type;

    @ViewInject(R.id.tv_total_price)
    private TextView tv_total_price;

    @ViewInject(R.id.rv_goods)
    private RecyclerView rv_goods;

    @ViewInject(R.id.tv_preferential)
    private TextView tv_preferential;

    @ViewInject(R.id.tv_pay_wait_time)
    private TextView tv_pay_wait_time;

    @ViewInject(R.id.tv_pay_status)
    private TextView tv_pay_status;

    @ViewInject(R.id.nestedScrollView)
    private NestedScrollView nestedScrollView;

    @ViewInject(R.id.tv_call_stroe)
    private TextView tv_call_stroe;

    @ViewInject(R.id.tv_all_order)
    private TextView tv_all_order;


    @ViewInject(R.id.tv_remain)
    private TextView tv_remain;

    @ViewInject(R.id.ll_top_title)
    private LinearLayout ll_top_title;

    @ViewInject(R.id.ll_complete)
    private LinearLayout ll_complete;

    @ViewInject(R.id.ll_wait_four)
    private LinearLayout ll_wait_four;

    @ViewInject(R.id.ll_cancel)
    private LinearLayout ll_cancel;

    @ViewInject(R.id.ll_pay_price)
    private LinearLayout ll_pay_price;

    @ViewInject(R.id.tv_return_sale)
    private TextView tv_return_sale;

    @ViewInject(R.id.ll_wait_pay)
    private LinearLayout ll_wait_pay;

    @ViewInject(R.id.tv_after)
    private TextView tv_after;

    public static WaitPayOrderActivity waitPayOrderActivity;


    /**
     * Created in initView. SetData gives it either the full item list or the first three items,
     * and tapping tv_goods_show gives it the full list again.
     */
    GoodsAdapter goodsAdapter;

    /**
     * Used only by the countdown task. It is scheduled only in the PAYING branch of SetData and
     * cancelled when recLen reaches zero or in onDestroy. A Timer and a TimerTask can each be
     * scheduled only once, so that branch must run at most once per page.
     */
    Timer timer = new Timer();

    /**
     * Always starts at 300, which is five minutes. Nothing in the shown code sets it from the
     * order's creation time.
     */
    private int recLen = 300;//倒计时时间，单位为秒


    /**
     * Replaced by the server's data after a successful fetch. Until then, every click handler
     * reads this default-constructed instance.
     */
    OrderInfoEty orderInfoEty = new OrderInfoEty();

    ConfirmOrderEty confirmOrderEty = new ConfirmOrderEty();

    /**
     * SetData fills this with at most one store holding the order's first item. The reorder button
     * checks it and then forwards it to ConfirmOrderMainActivity.
     */
    ShopCartAckMallOrderRequest shopCartAckMallOrderRequest = new ShopCartAckMallOrderRequest();

    /**
     * This is the key for the details request, so it must be filled before getOrderInfo runs.
     */
    String orderNo = "";

    /**
     * Holds only the order number and the total pay amount, both set in SetData, and is passed
     * unchanged to OrderPaymentActivity.
     */
    AckMallOrderEty ackMallOrderEty = new AckMallOrderEty();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Each new instance overwrites this static reference, so it holds the most recently
        // created page until that page is destroyed.
        waitPayOrderActivity = this;
        // The serializable extra is cast to String, so the caller must pass the order number as a
        // String. Any other type throws ClassCastException here.
        orderNo = (String) IntentUtil.get().getSerializableExtra(this);

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep posting text updates to a destroyed page.
        // Calling cancel again on a timer that was never scheduled or is already cancelled has no
        // effect.
        timer.cancel();
        // Clears the static handle only if a newer page has not already replaced it.
        if (waitPayOrderActivity == this) {
            waitPayOrderActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wait_pay_order;
    }

    @Override
    protected void initView() {
        super.initView();
        // SetData calls goodsAdapter.setNewData, so the response callback must run after the
        // adapter below has been created.
        getOrderInfo();
        // A staggered grid with a single vertical column lays the items out as a plain vertical
        // list.
        rv_goods.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Starts with no data. SetData supplies the items once the order arrives.
        goodsAdapter = new GoodsAdapter(R.layout.item_order_info_goods, null);
        rv_goods.setAdapter(goodsAdapter);

        // i1 is the new vertical scroll offset in pixels. Past 200 the compact top title bar
        // appears: at 250 it shows, and scrolling back to 150 hides it again.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            if (i1 > 200) {
                ll_top_title.setVisibility(View.VISIBLE);
            } else {
                ll_top_title.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Every registered view routes its clicks to onClick below, which picks the action by view
        // id.
        bbtn_cancel_order.setOnClickListener(this);
        bbtn_pay_order.setOnClickListener(this);
        bbtn_delete_order.setOnClickListener(this);
        bbtn_agan_order.setOnClickListener(this);
        iv_top_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_goods_show.setOnClickListener(this);
        tv_pay_status.setOnClickListener(this);
        tv_remain.setOnClickListener(this);
        tv_call_stroe.setOnClickListener(this);
        tv_order_num.setOnClickListener(this);
        tv_all_order.setOnClickListener(this);
        tv_return_sale.setOnClickListener(this);
        tv_after.setOnClickListener(this);
        tv_progress.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bbtn_cancel_order:
            case R.id.tv_return_sale:
                // Both the cancel button and the return-sale text open the same cancel popup. It
                // receives this activity, the tapped view, the order number and the current pay
                // status.
                new CancelOrderPopup(this, v, this, orderInfoEty.getOrderNo(), "finish", orderInfoEty.getPayStatus());
                break;
            case R.id.bbtn_pay_order:
            case R.id.tv_all_order:
                // Both paths open the payment page with the payment object that SetData prepared.
                CreateOrder();
                break;
            case R.id.bbtn_delete_order:
                // The delete popup is anchored on the delete button whichever view triggered it,
                // and it deletes by the order number of the current order.
                popupDeleteData(bbtn_delete_order, orderInfoEty.getOrderNo());
                break;
            case R.id.bbtn_agan_order:
                // The reorder request is validated first. Only a passing check opens the order
                // confirmation page, so a failed check keeps the user on this page.
                PayGoodUtils.requestCheckGoods(mContext, shopCartAckMallOrderRequest, (checkSuccess) -> {
                    if (checkSuccess) {
                        IntentUtil.get().goActivity(mContext, ConfirmOrderMainActivity.class, shopCartAckMallOrderRequest);
                    }
                });

                break;
            case R.id.iv_back:
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_call_stroe:
            case R.id.tv_remain:
                // Both the call-store text and the reminder text open a chat with the store's user
                // id.
                CreateConversationUtils.INSTANCE.createConversationByScuserId(this, orderInfoEty.getStoreScUserId());
                break;
            case R.id.tv_goods_show:
                // Restores the full list that SetData trimmed to three items and hides the expand
                // link, so it cannot be used twice.
                goodsAdapter.setNewData(orderInfoEty.getOrderItemList());
                tv_goods_show.setVisibility(View.GONE);
                break;
            case R.id.tv_after:
                // The code and the relative page path are wrapped together and handed to
                // WebviewActivity, which opens the after-sales page.
                WebviewEty webviewEty_sale = new WebviewEty();
                PolicyEty policyEty_sale = new PolicyEty();
                webviewEty_sale.setCode("退款/售后");
                policyEty_sale.setPolicyUrl("gamma-h5/pages/DisH5Item/mall/page/saleAf/index");
                webviewEty_sale.setData(policyEty_sale);
                IntentUtil.get().goActivity(this, WebviewActivity.class, webviewEty_sale);
                break;
            case R.id.tv_order_num:
                // Copies the order number from the text view's current content.
                new CopyButtonLibrary(mContext, tv_order_num).init();
                break;
            case R.id.tv_pay_status:
                // The status dialog receives the order number under the "orderNo" key.
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderNo", orderInfoEty.getOrderNo());
                new OrderStatusDialog().showDialog(getSupportFragmentManager(), bundle, "OrderStatusDialog");
                break;
            case R.id.tv_progress:
                // This page is passed the store's user id, not the order number.
                IntentUtil.get().goActivity(this, ModifyOrderInformationActivity.class, orderInfoEty.getStoreScUserId());
                break;
        }
    }

    /**
     * The Timer runs this once per second on its own background thread. The body is posted to the
     * UI thread because views may only be changed there.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // UI thread
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // After the tick that brings recLen to 0, the next run cancels the timer
                    // without decrementing further. The display therefore stops at zero minutes
                    // zero seconds.
                    if (recLen <= 0) {
                        timer.cancel();
                        return;
                    }
                    // The value is decremented before it is displayed, so the first tick, one
                    // second after scheduling, shows 299 seconds.
                    recLen--;
                    // The seconds part is recLen minus whole minutes, which equals recLen modulo
                    // 60. For example, recLen 125 gives 125/60 = 2 minutes and 125 - 120 = 5
                    // seconds, shown as 2 minutes 5 seconds.
                    tv_pay_wait_time.setText("支付剩余：" + recLen / 60 + "分 " + (recLen - recLen / 60 * 60) + "秒");
                }
            });
        }
    };


    private void getOrderInfo() {
        // The loading dialog is dismissed in both the success and the failure callback.
        loadProgressDialog.show();
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).OrderGetOrderDetails(orderNo), new RetrofitPresenter.IResponseListener<BaseResponse<OrderInfoEty>>() {
            @Override
            public void onSuccess(BaseResponse<OrderInfoEty> mResponse) {
                loadProgressDialog.dismiss();

                Log.e("OrderGetOrderDetails", new Gson().toJson(mResponse));
                // Only a response code of 1 with non-null data updates the page. Any other
                // response leaves all fields and views on their defaults.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    orderInfoEty = mResponse.getData();
                    if (orderInfoEty != null) {
                        SetData();
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                loadProgressDialog.dismiss();
                // A failure is only logged; the user sees no message and the page stays on its
                // defaults.
                LogUtils.e(TAG, "=========" + mResult);
            }
        });

    }

    private void SetData() {

        // The reorder request is rebuilt from the first order item only: one store with one SKU
        // carrying that item's quantity, SKU id and attribute name. If the order has no items, the
        // store list stays empty.
        List<ShopCartAckMallOrderRequest.StoresBean> list = new ArrayList<>();
        List<ShopCartAckMallOrderRequest.StoresBean.SkusBean> listSku = new ArrayList<>();
        if (orderInfoEty.getOrderItemList() != null && orderInfoEty.getOrderItemList().size() > 0) {
            ShopCartAckMallOrderRequest.StoresBean storesBean = new ShopCartAckMallOrderRequest.StoresBean();
            ShopCartAckMallOrderRequest.StoresBean.SkusBean skusBean = new ShopCartAckMallOrderRequest.StoresBean.SkusBean();
            skusBean.setSkuNum(orderInfoEty.getOrderItemList().get(0).getNum());
            skusBean.setId(orderInfoEty.getOrderItemList().get(0).getSsId());
            skusBean.setSkuNoSaleAttr(orderInfoEty.getOrderItemList().get(0).getSnsName());
            listSku.add(skusBean);
            storesBean.setSkus(listSku);
            storesBean.setId(orderInfoEty.getStoreId());
            list.add(storesBean);
        }

        // Replaces any earlier store list, so the request reflects the most recently fetched
        // order.
        shopCartAckMallOrderRequest.setStores(list);
        Log.e("waitPayString",new Gson().toJson(shopCartAckMallOrderRequest));

        // The payment page gets the order number and the total pay amount, the same amount shown
        // as the final price.
        ackMallOrderEty.setOrderNo(orderInfoEty.getOrderNo());
        ackMallOrderEty.setPayTotalAmount(orderInfoEty.getTotalPayAmount());
        // The full list is set first, and the expand link stays hidden when there are three items
        // or fewer.
        goodsAdapter.setNewData(orderInfoEty.getOrderItemList());
        tv_goods_show.setVisibility(View.GONE);
        // With more than three items, only the first three are shown and the link counts the rest.
        // For example, five items show three, and the link offers to expand two more.
        if (orderInfoEty.getOrderItemList() != null && orderInfoEty.getOrderItemList().size() > 3) {
            tv_goods_show.setText("展开剩余" + (orderInfoEty.getOrderItemList().size() - 3) + "件商品");
            goodsAdapter.setNewData(orderInfoEty.getOrderItemList().subList(0, 3));
            tv_goods_show.setVisibility(View.VISIBLE);
        }

        // The area part and the street part of the address are joined with no separator.
        tv_address.setText(orderInfoEty.getMemberAreaAddress() + orderInfoEty.getMemberAddress());
        tv_name.setText(orderInfoEty.getMemberName());
        tv_phone.setText(orderInfoEty.getMemberPhone());
        tv_delivery_time.setText(orderInfoEty.getBeginCompleteTime());
        tv_origan_price.setText("￥" + orderInfoEty.getTotalAmount());
        // setFlags replaces all paint flags, so anti-aliasing is set again alongside the
        // strike-through that marks the original pre-discount total.
        tv_origan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_sell_price.setText("￥" + orderInfoEty.getProPayAmount());
        tv_baling_charge.setText("￥" + orderInfoEty.getPackPayAmount());
        tv_delivery_fee.setText("￥" + orderInfoEty.getDelPayAmount());
        tv_final_price.setText("￥" + orderInfoEty.getTotalPayAmount());
        // getMallRedPacks must not return null here. Only the first red packet's discount is
        // shown, and an empty list leaves the text as laid out.
        if(!orderInfoEty.getMallRedPacks().isEmpty()){
            platformRedEnvelope.setText("-¥"+orderInfoEty.getMallRedPacks().get(0).getDisAmount());
        }
        // A null remark shows the placeholder text. An empty string is shown as it is.
        tv_remark.setText(orderInfoEty.getRemark() == null ? "暂无备注" : orderInfoEty.getRemark());
        tv_order_num.setText(orderInfoEty.getOrderNo());
        tv_order_create.setText(orderInfoEty.getCreateTime());
        // Any non-null pay method other than WX_PAY is labelled as Alipay, and a null method shows
        // a dash.
        if (orderInfoEty.getPayMethod() != null) {
            if (orderInfoEty.getPayMethod().equals("WX_PAY")) {
                tv_pay_type.setText("微信支付");
            } else {
                tv_pay_type.setText("支付宝支付");
            }
        } else {
            tv_pay_type.setText("-");
        }
        tv_total_price.setText(orderInfoEty.getTotalPayAmount());
        // A null discount total is displayed as 0.
        tv_preferential.setText("已优惠¥" + (orderInfoEty.getTotalDisAmount() == null ? "0" : orderInfoEty.getTotalDisAmount()));
        // getGlobalStatus must not be null, because switching on a null String throws
        // NullPointerException. Statuses not listed below change no views.
        String status = orderInfoEty.getGlobalStatus();
        switch (status) {
            // These statuses only show the wait panel and hide the cancel panel. The header image
            // and the status text keep their layout defaults.
            case "WAITING":
            case "WAIT_DELI":
            case "STOCK_UP":
            case "DELIVERING":
                ll_wait_pay.setVisibility(View.VISIBLE);
                ll_cancel.setVisibility(View.GONE);
                break;
            case "PAYING":
                tv_pay_status.setText("订单待支付");
                ll_top_img.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ll_iv2));
                iv_pay_status.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_yinhangka));
                iv_pay.setVisibility(View.VISIBLE);
                tv_pay_wait_time.setVisibility(View.VISIBLE);
                // The countdown starts one second after rendering and ticks every second after
                // that.
                timer.schedule(task, 1000, 1000);
                iv_pay_status.setVisibility(View.VISIBLE);
                tv_pay_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                ll_pay_price.setVisibility(View.VISIBLE);
                break;
            // Completed orders keep the status icon visible but swap the header image. The price
            // bar is made INVISIBLE rather than GONE, so it keeps its space.
            case "COMPLETE":
                tv_pay_status.setText("订单完成");
                ll_complete.setVisibility(View.VISIBLE);
                ll_wait_four.setVisibility(View.GONE);
                ll_cancel.setVisibility(View.VISIBLE);
                ll_wait_pay.setVisibility(View.GONE);
                ll_top_img.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ll_iv3));
                iv_pay_status.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_songda));
                iv_pay.setVisibility(View.GONE);
                tv_pay_wait_time.setVisibility(View.GONE);
                iv_pay_status.setVisibility(View.VISIBLE);
                tv_pay_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                ll_pay_price.setVisibility(View.INVISIBLE);
                break;
            case "CANCEL":
                tv_pay_status.setText("订单已取消");
                ll_complete.setVisibility(View.GONE);
                ll_wait_four.setVisibility(View.GONE);
                ll_cancel.setVisibility(View.VISIBLE);
                ll_wait_pay.setVisibility(View.GONE);
                ll_top_img.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ll_iv4));
                iv_pay_status.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_songda));
                iv_pay.setVisibility(View.GONE);
                tv_pay_wait_time.setVisibility(View.GONE);
                // Unlike a completed order, a cancelled order also hides the status icon, even
                // though its background was just set.
                iv_pay_status.setVisibility(View.GONE);
                tv_pay_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                ll_pay_price.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void CreateOrder() {
        // Sends the payment object to OrderPaymentActivity. Before SetData has run, that object
        // holds only its default values.
        IntentUtil.get().goActivity(this, OrderPaymentActivity.class, ackMallOrderEty);

    }

    /**
     * Shows a centred confirmation popup and dims the activity window to half opacity. On success,
     * confirming closes the popup, posts a "refresh" event through EventBus and finishes this
     * page. A rejected response shows the server's message and leaves the popup open.
     */
    private void popupDeleteData(BiscuitButton v, String OrderNo) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_delete_order, null);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and true makes the popup
        // focusable.
        final PopupWindow popWindow = new PopupWindow(contentView, -1, -2, true);
        BiscuitButton bbtn_cancel = contentView.findViewById(R.id.bbtn_cancel);
        BiscuitButton bbtn_confirm = contentView.findViewById(R.id.bbtn_confirm);
        bbtn_cancel.setOnClickListener(v1 -> {
            popWindow.dismiss();
        });
        bbtn_confirm.setOnClickListener(v13 -> {
            RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).deleteMyOrder(OrderNo), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                @Override
                public void onSuccess(BaseResponse<Object> mResponse) {
                    // Deletion counts as successful only when the code is 1 and the data is
                    // non-null. A success with null data takes the error-toast branch.
                    if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                        popWindow.dismiss();
                        ToastUtils.showCenterToast(mContext, "删除成功");
                        EventBus.getDefault().post(new MessageEvent("refresh"));
                        finish();
                    } else {
                        ToastUtils.showCenterToast(mContext, mResponse.getExceptionMsg());
                    }

                }

                @Override
                public void onFail(String mResult) {
                    ProgressDialogUtil.dismissProgressDialog();
                    LogUtils.e(TAG, "=========" + mResult);
                }
            });
        });
        popWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the whole activity behind the popup. The dismiss listener registered below undoes
        // this.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        // Restores full window opacity however the popup is closed, whether by cancel, by a
        // successful delete or otherwise.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Formats a number of seconds as HH:MM:SS, padding each part below 10 with a zero. For
     * example, 3725 gives hour 3725/3600 = 1, minute (3725 % 3600)/60 = 2 and second 3725 % 60 =
     * 5, so the result is 01:02:05. Null or negative input returns 00:00:00.
     */
    public String secondConvertHourMinSecond(Long second) {
        if (second != null && second >= 0) {
            String hms = "";
            long hour = second / 3600;
            if (hour > 0) {
                // Hours from 10 up are printed with all their digits, so 100 hours gives 100 and
                // the result is longer than eight characters.
                hms = (hour < 10 ? "0" + hour : hour) + ":";
            } else {
                hms += "00:";
            }
            long minute = (second % 3600) / 60;
            hms += (minute < 10 ? "0" + minute : minute) + ":";
            long sec = second % 60;
            hms += (sec < 10 ? "0" + sec : sec) + "";
            return hms;
        } else {
            return "00:00:00";
        }
    }
}
