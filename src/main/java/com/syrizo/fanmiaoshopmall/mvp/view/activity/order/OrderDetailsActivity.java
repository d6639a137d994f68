/*
 * Shows the details of one shop order: the order number comes from the launching intent, the order
 * is fetched from OrderService, and the result fills the screen. The fetched OrderInfoEty sits in
 * a field that setOrderDetails, every layout method and their click handlers read, so nothing
 * order-specific works before the first successful response. setOrderDetails picks one of seven
 * ViewStubs from the order's global status, inflates it through a matching layout method, then
 * fills the shared price, goods, coupon and rider rows. Three of those layouts host a map view
 * whose lifecycle the activity forwards, and on which store, buyer and rider markers are placed.
 * Actions open payment, cancellation, chat, a status dialog, navigation and web pages, and
 * confirming receipt posts to the server, broadcasts a refresh event and closes the screen.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.order;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.dialog.LoadingDialog;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.MyLog;
import com.rallafen.mall.common.utils.OrderCountDownTimerUtils;
import com.rallafen.mall.common.utils.TimeUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.xpop.BaseCenterPop;
import com.rallafen.mall.common.xpop.NavigationSelectPop;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.compose.im.CreateConversationUtils;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.order.OrderInfoEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.RiderDataEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.SubmitMallOrderResponse;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.PolicyEty;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.WebviewEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OrderService;
import com.syrizo.fanmiaoshopmall.mvp.util.LocationUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.MapNavigationUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.QRCodeUtils;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.marker.MarkerUtils;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details.StroeDetailsMainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.payment.OrderPaymentActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.webview.WebviewActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.OrderStatusDialog;
import com.syrizo.fanmiaoshopmall.mvp.widget.CustomMapView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.tencent.mmkv.MMKV;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

/**
 * Registered as the marker-click listener on every map this screen sets up; its onMarkerClick
 * consumes every marker tap.
 */
public class OrderDetailsActivity extends BaseActivity implements AMap.OnMarkerClickListener {
    @ViewInject(R.id.tv_order_num)
    private TextView tvOrderNum;

    @ViewInject(R.id.tv_order_create)
    private TextView tvOrderCreate;

    @ViewInject(R.id.tv_pay_type)
    private TextView tvPayType;

    /**
     * Receives the discount of the first entry in the order's coupon list, with a minus prefix; it
     * is left as laid out when the list is null, empty or starts with null.
     */
    @ViewInject(R.id.tv_shop_coupon)
    private TextView tv_shop_coupon;

    @ViewInject(R.id.tv_shop_red_package)
    private TextView tvShopRedPackage;

    /**
     * Shows the first mall-activity discount; setting it is also what makes llDiscounts visible.
     */
    @ViewInject(R.id.store_money)
    private TextView storeMoney;

    /**
     * Shows the order's proDisAmount with a currency sign and, unlike the neighbouring discount
     * rows, no minus prefix.
     */
    @ViewInject(R.id.platform_red_envelope)
    private TextView platformRedEnvelope;

    /**
     * Receives the discount of the first mall red packet, following the same first-entry rule as
     * the coupon row.
     */
    @ViewInject(R.id.tv_platform_red_package)
    private TextView tvPlatformRedPackage;

    @ViewInject(R.id.tv_store_name)
    private TextView tvStoreName;

    /**
     * Activity-level text view that the pay countdown in layoutOrderWaitStatus writes into and
     * makes visible; several layout methods declare a local tvTime that hides this field within
     * their own bodies.
     */
    @ViewInject(R.id.tv_time)
    private TextView tvTime;

    @ViewInject(R.id.rv_goods)
    private RecyclerView rvGoods;

    @ViewInject(R.id.tv_delivery_fee)
    private TextView tvDeliveryFee;

    @ViewInject(R.id.tv_sell_price)
    private TextView tvSellPrice;

    @ViewInject(R.id.tv_baling_charge)
    private TextView tvBalingCharge;

    @ViewInject(R.id.tv_final_price)
    private TextView tvFinalPrice;

    @ViewInject(R.id.tv_total_price)
    private TextView tvTotalPrice;

    @ViewInject(R.id.tv_preferential)
    private TextView tvPreferential;

    @ViewInject(R.id.bbtn_cancel_order)
    private BiscuitButton bbtnCancelOrder;

    @ViewInject(R.id.bbtn_pay_order)
    private BiscuitButton bbtnPayOrder;

    /**
     * Made visible only for orders in PAYING status.
     */
    @ViewInject(R.id.ll_wait_pay_bottom)
    private LinearLayout llWaitPayBottom;

    /**
     * Each ViewStub below backs one status layout. ViewStub.inflate works once per stub, so the
     * layout method that inflates a stub must not run twice for the same activity instance.
     */
    @ViewInject(R.id.viewStub_order_status)
    private ViewStub viewStubOrderStatus;

    @ViewInject(R.id.viewStub_delivering_order)
    private ViewStub viewStubDeliveringOrder;

    @ViewInject(R.id.viewStub_wait_deli_order)
    private ViewStub viewStubWaitDeliOrder;

    @ViewInject(R.id.viewStub_complete_status)
    private ViewStub viewStubCompleteStatus;

    @ViewInject(R.id.viewStub_wait)
    private ViewStub viewStubOrderWait;

    @ViewInject(R.id.viewStub_wait_order)
    private ViewStub viewStubWaitOrder;


    @ViewInject(R.id.viewStub_pick_up_order)
    private ViewStub viewStubPickUpOrder;

    /**
     * Map controller taken from the map view by whichever map layout was inflated; the marker
     * callbacks and the rider lookup draw on it afterwards.
     */
    AMap aMap;
    /**
     * Stays null unless layoutOrderWaitDeliStatus, layoutOrderDeliveringStatus or
     * layoutOrderPickStatus ran, which is why the lifecycle methods check it before forwarding.
     */
    CustomMapView map;
    /**
     * Saved instance state kept from onCreate and handed to map.onCreate when a map layout is
     * inflated.
     */
    Bundle bundle;


    /**
     * Drives the title-bar visibility in initView and is passed to each map view through
     * setScrollView.
     */
    @ViewInject(R.id.nestedScrollView)
    private NestedScrollView nestedScrollView;

    @ViewInject(R.id.ll_top_title)
    private LinearLayout llTopTitle;

    @ViewInject(R.id.iv_back)
    private ImageView ivBack;

    @ViewInject(R.id.tv_title)
    private TextView tvTitle;

    @ViewInject(R.id.iv_top_back)
    private ImageView ivTopBack;

    @ViewInject(R.id.tv_remark)
    private TextView tvRemark;
    ////优惠券
    @ViewInject(R.id.ll_discounts)
    private LinearLayout llDiscounts;
    //骑手
    @ViewInject(R.id.ll_rider)
    private LinearLayout llRider;
    @ViewInject(R.id.tv_rider)
    private TextView tvRider;

    /**
     * Filled in initData from the intent and used as the key for the detail request.
     */
    String orderNo = "";


    /**
     * Holds the goods of the fetched order; unassigned until setOrderDetails, which also hands it
     * to the adapter.
     */
    List<OrderInfoEty.OrderItemListBean> goodList;
    GoodsAdapter goodsAdapter;
    /**
     * Null until getOrderInfo succeeds. Handlers set in initListener check it, while handlers
     * attached inside the layout methods can rely on it, because those methods only run after it
     * is set.
     */
    OrderInfoEty orderInfoEty;

    /**
     * Replaced with a new popup on every navigation tap.
     */
    private NavigationSelectPop navigationSelectPop;//地图选择弹窗

    /**
     * Set only when the refund countdown in layoutOrderWaitIngStatus starts with time left;
     * cancelled in onDestroy so it stops ticking once the activity goes away.
     */
    private CountDownTimer refundCountDownTimer;

    /**
     * Wires the controls that live in the activity layout itself; controls inside the status
     * layouts get their listeners when their stub is inflated.
     */
    @Override
    protected void initListener() {
        // Tapping the order number copies the text the view currently shows to the clipboard and
        // confirms with a toast; when that text is empty nothing is copied.
        tvOrderNum.setOnClickListener(waitingPop -> {
            String orderNumber = tvOrderNum.getText().toString();
            if (!TextUtils.isEmpty(orderNumber)) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", orderNumber));
                ToastUtils.showCenterToast(this, "订单编号已复制");
            }
        });
        ivBack.setOnClickListener(waitingPop -> finish());

        ivTopBack.setOnClickListener(waitingPop -> finish());
        // Cancel and store taps do nothing until the order has loaded. The cancel popup receives
        // the tapped view, the order number, the string "finish" and the pay status, and it is not
        // kept in a field.
        bbtnCancelOrder.setOnClickListener(waitingPop -> {
            if (orderInfoEty != null) {
                new CancelOrderPopup(OrderDetailsActivity.this, waitingPop, OrderDetailsActivity.this, orderInfoEty.getOrderNo(), "finish", orderInfoEty.getPayStatus());
            }
        });
        // Shares toPayOrder with the pay control inside the PAYING layout.
        bbtnPayOrder.setOnClickListener(waitingPop -> toPayOrder());
        // Opens the store page, passing the store id through IntentUtil.
        tvStoreName.setOnClickListener(waitingPop -> {
            if (orderInfoEty != null) {
                IntentUtil.get().goActivity(OrderDetailsActivity.this, StroeDetailsMainActivity.class, orderInfoEty.getStoreId());
            }
        });
    }

    /**
     * Repackages the loaded order as a SubmitMallOrderResponse holding a one-element order-number
     * list and starts OrderPaymentActivity in MALL_PLAY mode; does nothing before the order loads.
     */
    private void toPayOrder() {

        if (orderInfoEty != null) {
            SubmitMallOrderResponse response = new SubmitMallOrderResponse();
            // The total pay amount is routed through BigDecimal and stored as a double.
            response.setPayTotalAmount(new BigDecimal(orderInfoEty.getTotalPayAmount()).doubleValue());
            response.setResult(true);
            // Passes payTimeOut, the same deadline that layoutOrderWaitStatus counts down to.
            response.setTimeout(orderInfoEty.getPayTimeOut());
            List<String> strings = new ArrayList<>();
            strings.add(orderInfoEty.getOrderNo());
            response.setOrderNos(strings);
            Intent intent = new Intent(OrderDetailsActivity.this, OrderPaymentActivity.class);
            // The response travels under the "DATA" extra and the mode under "TYPE"; putExtra only
            // accepts SubmitMallOrderResponse because it is serializable or parcelable.
            intent.putExtra("DATA", response);
            intent.putExtra("TYPE", OrderPaymentActivity.MALL_PLAY);
            IntentUtil.get().goActivity(OrderDetailsActivity.this, intent);
        }
    }

    /**
     * Builds the goods list and makes the compact title bar appear once the page is scrolled.
     */
    @Override
    protected void initView() {
        super.initView();

        initGoodsAdapter();
        // The lambda's third argument is the new vertical scroll offset in pixels: at 201 the top
        // title bar shows, and at 200 or less it hides again.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (waitingPop, i, i1, i2, i3) -> {
            if (i1 > 200) {
                llTopTitle.setVisibility(View.VISIBLE);
            } else {
                llTopTitle.setVisibility(View.GONE);
            }
        });
    }

    private void initGoodsAdapter() {
        // A one-span vertical StaggeredGridLayoutManager lays the goods out as a single column.
        rvGoods.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // goodList has no value yet at this point; setOrderDetails later swaps in the fetched list
        // with setNewData.
        goodsAdapter = new GoodsAdapter(R.layout.item_order_info_goods, goodList);
        rvGoods.setAdapter(goodsAdapter);

    }


    /**
     * Resolves the order number and starts the detail request.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The order number is read first from IntentUtil's serializable extra; the cast expects a
        // String.
        orderNo = (String) IntentUtil.get().getSerializableExtra(this);
        MyLog.d("订单详情orderNo:" + orderNo);
        // When that yields nothing, falls back to a plain "orderNo" string extra, the path the log
        // line labels as a push launch.
        if (TextUtils.isEmpty(orderNo)) {
            Intent intent = getIntent();
            orderNo = intent.getStringExtra("orderNo");
            MyLog.d("推送订单详情orderNo:" + orderNo);
        }
        getOrderInfo();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = savedInstanceState;

    }


    @Override
    protected void onResume() {
        super.onResume();
        if (map != null) {
            map.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (map != null) {
            map.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refundCountDownTimer != null) {
            refundCountDownTimer.cancel();
        }
        if (map != null) {
            map.onDestroy();
        }
    }

    /**
     * 获取订单详情
     */
    private void getOrderInfo() {
        // Shows the base class's loading dialog, which both callbacks dismiss, then requests the
        // order details by orderNo.
        loadProgressDialog.show();
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).OrderGetOrderDetails(orderNo), new RetrofitPresenter.IResponseListener<BaseResponse<OrderInfoEty>>() {
            @Override
            public void onSuccess(BaseResponse<OrderInfoEty> mResponse) {
                loadProgressDialog.dismiss();
                // Only a code of 1 with a body counts as success; any other response just closes
                // the dialog and leaves the screen unfilled.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    orderInfoEty = mResponse.getData();

                    if (orderInfoEty != null) {
                        setOrderDetails();
                    }


                }
            }

            @Override
            public void onFail(String mResult) {
                loadProgressDialog.dismiss();
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    //设置订单信息
    private void setOrderDetails() {
        // Chooses the status section from globalStatus: PAYING gets the pay layout plus the bottom
        // pay bar; CANCEL, CANCEL_REFUNDING, CANCEL_REFUNDED and the three AS_ refund states share
        // the generic status layout; STOCK_UP and WAIT_PICK_UP share the pick-up layout;
        // DELIVERING and out-shopping WAITING use the delivery map layout; other WAITING orders
        // get the awaiting-receipt layout; WAIT_DELI and COMPLETE have their own. An unknown
        // status inflates nothing, but the rows below are still filled. globalStatus must be
        // non-null, since a String switch calls its hashCode.
        switch (orderInfoEty.getGlobalStatus()) {
            case "PAYING"://待支付订单
                llWaitPayBottom.setVisibility(View.VISIBLE);
                layoutOrderWaitStatus();
                break;
            case "CANCEL_REFUNDING":
                layoutOrderStatus();
                break;
            case "STOCK_UP"://备货中
                layoutOrderPickStatus();
                break;
            case "COMPLETE"://已完成
                layoutCompleteStatus();
                break;
            case "AS_REFUNDED":
                layoutOrderStatus();
                break;
            case "CANCEL_REFUNDED":
                layoutOrderStatus();
                break;
            case "WAIT_PICK_UP"://待取货
                layoutOrderPickStatus();
                break;
            case "DELIVERING"://配送中
                layoutOrderDeliveringStatus();
                break;
            case "AS_REFUND_FAILED":
                layoutOrderStatus();
                break;
            case "AS_REFUNDING":
                layoutOrderStatus();
                break;
            case "WAITING"://待收货
                // getDeliveryMethod must be non-null here; only OUT_SHOPPING orders go to the map
                // layout while waiting for receipt.
                if (orderInfoEty.getDeliveryMethod().equals("OUT_SHOPPING")) {
                    layoutOrderDeliveringStatus();
                } else {
                    layoutOrderWaitIngStatus();
                }
                break;
            case "WAIT_DELI"://待发货
                layoutOrderWaitDeliStatus();
                break;
            case "CANCEL":


                layoutOrderStatus();
                break;

        }
        // Both tvTotalPrice and tvFinalPrice show totalPayAmount, and tvPreferential puts its
        // label in front of the total discount.
        tvTotalPrice.setText(orderInfoEty.getTotalPayAmount()+"");//实付款总额
        tvPreferential.setText("已优惠¥"+orderInfoEty.getTotalDisAmount()+"");//总优惠
        tvStoreName.setText(orderInfoEty.getStoreName());
        // Replaces the adapter's data with the fetched items; setNewData is what fills the list,
        // because the adapter was built before any goods existed.
        goodList = orderInfoEty.getOrderItemList();
        goodsAdapter.setNewData(goodList);


        tvSellPrice.setText("¥"+orderInfoEty.getProPayAmount());//商品合计

        tvBalingCharge.setText("¥"+orderInfoEty.getPackPayAmount());//打包费
        tvDeliveryFee.setText("¥"+orderInfoEty.getDelRealAmount());//配送费
        platformRedEnvelope.setText("¥" + orderInfoEty.getProDisAmount());//平台补贴
        tvFinalPrice.setText(orderInfoEty.getTotalPayAmount() + "");//最终支付
        tvRemark.setText(orderInfoEty.getRemark());//备注
        tvOrderNum.setText(orderInfoEty.getOrderNo());
        tvOrderCreate.setText(orderInfoEty.getCreateTime());
        tvPayType.setText(orderInfoEty.getPayTypeDesc());

        // Only the first coupon is shown even when several are attached; a null or empty list, or
        // a null first entry, leaves the row untouched.
        if (orderInfoEty.getOrderCoupons() != null && orderInfoEty.getOrderCoupons().size() > 0) {
            if (orderInfoEty.getOrderCoupons().get(0) != null) {
                tv_shop_coupon.setText("-¥" + orderInfoEty.getOrderCoupons().get(0).getDisAmount());
            }
        }

        if (orderInfoEty.getMallRedPacks() != null && orderInfoEty.getMallRedPacks().size() > 0) {
            if (orderInfoEty.getMallRedPacks().get(0) != null) {
                tvPlatformRedPackage.setText("-¥" + orderInfoEty.getMallRedPacks().get(0).getDisAmount());
            }
        }

        // The discount block is revealed only when a mall activity exists, and it then shows the
        // first activity's amount.
        if (orderInfoEty.getMallActivity() != null && orderInfoEty.getMallActivity().size() > 0) {
            storeMoney.setText("-¥" + orderInfoEty.getMallActivity().get(0).getDisAmount());
            llDiscounts.setVisibility(View.VISIBLE);
        }
        // The rider row appears only with a non-empty rider name, so orders without a rider keep
        // it hidden.
        if (TextUtils.isEmpty(orderInfoEty.getRiderName())) {
            llRider.setVisibility(View.GONE);
        } else {
            tvRider.setText(orderInfoEty.getRiderName());
            llRider.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds the awaiting-receipt section for WAITING orders that are not OUT_SHOPPING: a refund
     * countdown, buyer and store details, the receiver barcode, and the contact, cancel,
     * navigation and service-text controls.
     */
    @SuppressLint("SetTextI18n")
    private void layoutOrderWaitIngStatus() {
        //待收货订单
        View view = viewStubWaitOrder.inflate();
        TextView tvAddress = view.findViewById(R.id.tv_address);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        TextView tvDeliveryTime = view.findViewById(R.id.tv_delivery_time);
        TextView tvDeliveryMethod = view.findViewById(R.id.tv_delivery_method);
        TextView tvDelPayAmount = view.findViewById(R.id.tv_delPayAmount);
        ImageView ivCode = view.findViewById(R.id.iv_code);
        TextView tvCode = view.findViewById(R.id.tv_code);
        TextView tvSelfAddress = view.findViewById(R.id.tv_self_address);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvSelfPhone = view.findViewById(R.id.tv_self_phone);
        TextView tvTcp = view.findViewById(R.id.tv_tcp);
        TextView tvContact = view.findViewById(R.id.tv_contact);
        TextView tvCancelOrder = view.findViewById(R.id.tv_cancel_order);
        TextView tvReceiving = view.findViewById(R.id.tv_receiving);
        tvReceiving.setVisibility(View.GONE);
        TextView tvNavigation = view.findViewById(R.id.tv_navigation);
        TextView tvChangeInfo = view.findViewById(R.id.tv_change_info);
        TextView tvContact2 = view.findViewById(R.id.tv_contact2);
        TextView tvCancelOrder2 = view.findViewById(R.id.tv_cancel_order2);
        LinearLayout llOutShopping = view.findViewById(R.id.ll_out_shopping);
        LinearLayout llPick = view.findViewById(R.id.ll_pick);
        LinearLayout llDelivery = view.findViewById(R.id.ll_delivery);
        LinearLayout llDeliveryTime = view.findViewById(R.id.ll_delivery_time);
        LinearLayout llDelPayAmount = view.findViewById(R.id.ll_delPayAmount);
        LinearLayout llExpressDeliveryTcp = view.findViewById(R.id.ll_express_delivery_tcp);
        LinearLayout llSelf = view.findViewById(R.id.ll_self);
        LinearLayout llMail = view.findViewById(R.id.ll_mail);

        TextView tv_remaining_time = view.findViewById(R.id.tv_remaining_time);

        // The refund countdown measures how much of storeRefundSeconds is left since createTime.
        // createTime is parsed as yyyy-MM-dd HH:mm:ss in Asia/Shanghai time whatever the device
        // zone, so it lines up with the epoch-based System.currentTimeMillis; parse errors are
        // only printed.
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));

        Date date = null;
        try {
            date = sdf.parse(orderInfoEty.getCreateTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Integer division truncates: an order created 150.9 s ago counts as 150 s, so with
        // storeRefundSeconds 600 the remaining value is 450.
        long timeDifference = (currentTimeMillis - date.getTime()) / 1000;
        int remainingSeconds = (int) (orderInfoEty.getStoreRefundSeconds() - timeDifference);

        // With time left, a one-second CountDownTimer runs for remainingSeconds * 1000 ms, and the
        // L suffix keeps that product in long; at zero or below the label shows the timeout text
        // immediately.
        if (remainingSeconds > 0) {
            refundCountDownTimer = new CountDownTimer(remainingSeconds * 1000L, 1000) {
                @SuppressLint("DefaultLocale")
                @Override
                public void onTick(long millisUntilFinished) {
                    // 计算剩余时间的小时、分钟和秒
                    long totalSeconds = millisUntilFinished / 1000;
                    // Splits the remaining milliseconds into hours, minutes and seconds: 3 725 000
                    // ms gives 3725 s, hence 1 h, 2 min and 5 s.
                    int hours = (int) (totalSeconds / 3600);
                    int minutes = (int) ((totalSeconds % 3600) / 60);
                    int seconds = (int) (totalSeconds % 60);

                    // Leading zero units are dropped: 3725 s prints "1:02:05", 125 s prints
                    // "02:05" and 45 s prints "45". Hours are not padded, while minutes and
                    // seconds always take two digits.
                    StringBuilder timeText = new StringBuilder();
                    if (hours > 0) {
                        timeText.append(hours).append(":");
                    }
                    if (hours > 0 || minutes > 0) {
                        timeText.append(String.format("%02d", minutes)).append(":");
                    }
                    timeText.append(String.format("%02d", seconds));

                    // 更新TextView以显示剩余时间
                    tv_remaining_time.setText(timeText.toString());
                }

                @Override
                public void onFinish() {
                    // When the timer runs out, the label shows the same timeout text as the
                    // already-expired branch.
                    tv_remaining_time.setText("已超时");
                }
            }.start();
        } else {
            tv_remaining_time.setText("已超时");
        }
        // The address joins the area and detail parts with no separator.
        tvAddress.setText(orderInfoEty.getMemberAreaAddress() + orderInfoEty.getMemberAddress());
        tvName.setText(orderInfoEty.getMemberName());
        tvPhone.setText(orderInfoEty.getMemberPhone());
        tvDeliveryTime.setText(orderInfoEty.getEndCompleteTime());
        try {
            // Draws receiverCode as an 800×160 barcode bitmap; if generation throws, the image
            // stays blank while tvCode still shows the code as text.
            ivCode.setImageBitmap(QRCodeUtils.BarcodeFormatCode(orderInfoEty.getReceiverCode(), 800, 160));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvCode.setText(orderInfoEty.getReceiverCode());
        tvSelfAddress.setText(orderInfoEty.getStoreAddress());
        tvTime.setText(orderInfoEty.getEndCompleteTime());
        tvSelfPhone.setText(orderInfoEty.getMemberPhone());
        // SELF_FETCH reveals the pick-up and self-fetch blocks; MAIL_DEL reveals the out-shopping,
        // delivery-fee, courier-terms and mail blocks and hides the delivery time. Any other
        // method keeps the layout's default visibility and delivery-method text.
        if (orderInfoEty.getDeliveryMethod().equals("SELF_FETCH")) {
            tvDeliveryMethod.setText("到店自提");
            llPick.setVisibility(View.VISIBLE);
            llSelf.setVisibility(View.VISIBLE);
        } else if (orderInfoEty.getDeliveryMethod().equals("MAIL_DEL")) {
            tvDeliveryMethod.setText("快递运输");
            tvDelPayAmount.setText("¥" + orderInfoEty.getDelPayAmount());
            llOutShopping.setVisibility(View.VISIBLE);
            llDeliveryTime.setVisibility(View.GONE);
            llDelPayAmount.setVisibility(View.VISIBLE);
            llExpressDeliveryTcp.setVisibility(View.VISIBLE);
            llMail.setVisibility(View.VISIBLE);
        }
        // Both terms links open fixed web pages through goPickTcp and goDeliveryTcp, whichever
        // block is visible.
        tvTcp.setOnClickListener(v -> {
            goPickTcp();
        });
        TextView tvExpressDeliveryTcp = view.findViewById(R.id.tv_express_delivery_tcp);
        tvExpressDeliveryTcp.setOnClickListener(v -> {
            goDeliveryTcp();
        });
        // Editing is refused with a toast in every layout that offers a change-info control.
        tvChangeInfo.setOnClickListener(v -> {
            ToastUtils.showCenterToast(OrderDetailsActivity.this, "此订单不可修改");
        });
        // Both contact controls open a chat with the store's scUserId through
        // CreateConversationUtils.
        tvContact.setOnClickListener(v -> {
            //"联系商家"
            CreateConversationUtils.INSTANCE.createConversationByScuserId(OrderDetailsActivity.this, orderInfoEty.getStoreScUserId());
        });
        tvContact2.setOnClickListener(v -> {
            //"联系商家"
            CreateConversationUtils.INSTANCE.createConversationByScuserId(OrderDetailsActivity.this, orderInfoEty.getStoreScUserId());
        });

        // The two cancel controls build the same popup as the bottom cancel button, each passing
        // the tapped view.
        tvCancelOrder.setOnClickListener(waitingPop -> {
            // 取消订单
            new CancelOrderPopup(OrderDetailsActivity.this, waitingPop, OrderDetailsActivity.this, orderInfoEty.getOrderNo(), "finish", orderInfoEty.getPayStatus());
        });
        tvCancelOrder2.setOnClickListener(waitingPop -> {
            // 取消订单
            new CancelOrderPopup(OrderDetailsActivity.this, waitingPop, OrderDetailsActivity.this, orderInfoEty.getOrderNo(), "finish", orderInfoEty.getPayStatus());
        });

        // Reuses the base class's centerPop: title, description and callbacks are reset on each
        // tap, and only confirm calls confirmOrderReceipt.
        tvReceiving.setOnClickListener(waitingPop -> {
            centerPop.setTitle("是否确认收货？");
            centerPop.setDes("请确认您已收到货并验收无误");
            centerPop.setListen(new BaseCenterPop.CallBack() {
                @Override
                public void cancelCallBack() {
                    centerPop.dismiss();
                }

                @Override
                public void confirmCallBack() {
                    centerPop.dismiss();
                    confirmOrderReceipt(orderInfoEty.getOrderNo());
                }
            });
            new XPopup.Builder(OrderDetailsActivity.this).asCustom(centerPop).show();
        });
        // Store coordinates are parsed on each tap; the selection popup hands them to
        // MapNavigationUtils for a Gaode or Baidu route, and its cancel does nothing.
        tvNavigation.setOnClickListener(v -> {
            //导航
            LatLng location = parseLatLngFromString(orderInfoEty.getStoreLongLat());
            navigationSelectPop = new NavigationSelectPop(this);
            navigationSelectPop.setListen(new NavigationSelectPop.CallBack() {
                @Override
                public void gaodeCallBack() {
                    //高德
                    MapNavigationUtils.gaodeGuide(mContext, location);
                }

                @Override
                public void baiduCallBack() {
                    //百度
                    MapNavigationUtils.baiduGuide(mContext, location);
                }

                @Override
                public void cancelCallBack() {

                }
            });
            new XPopup.Builder(this).asCustom(navigationSelectPop).show();
        });

    }


    /**
     * Builds the PAYING section: a pay countdown tied to payTimeOut, buyer and store details, the
     * receiver barcode, and the pay, cancel, contact and terms controls.
     */
    @SuppressLint("SetTextI18n")
    private void layoutOrderWaitStatus() {
        //待支付订单
        View view = viewStubOrderWait.inflate();
        TextView tvPayWaitTime = view.findViewById(R.id.tv_pay_wait_time);
        TextView tvAddress = view.findViewById(R.id.tv_address);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        TextView tvDeliveryTime = view.findViewById(R.id.tv_delivery_time);
        TextView tvDeliveryMethod = view.findViewById(R.id.tv_delivery_method);
        TextView tvPlayNow = view.findViewById(R.id.tv_play_now);
        TextView tvChangeInfo = view.findViewById(R.id.tv_change_info);
        TextView tvContact = view.findViewById(R.id.tv_contact);
        TextView tvCancelOrder = view.findViewById(R.id.tv_cancel_order);
        TextView tvDelPayAmount = view.findViewById(R.id.tv_delPayAmount);

        LinearLayout llOutShopping = view.findViewById(R.id.ll_out_shopping);
        LinearLayout llPick = view.findViewById(R.id.ll_pick);
        LinearLayout llDelivery = view.findViewById(R.id.ll_delivery);
        LinearLayout llDeliveryTime = view.findViewById(R.id.ll_delivery_time);
        LinearLayout llDelPayAmount = view.findViewById(R.id.ll_delPayAmount);
        LinearLayout llExpressDeliveryTcp = view.findViewById(R.id.ll_express_delivery_tcp);

        // Remaining pay time is the millisecond difference TimeUtils computes between the current
        // time, formatted with TEST_DATE_FORMAT, and payTimeOut; no timer is registered when it is
        // zero or negative.
        String payTimeOut = orderInfoEty.getPayTimeOut();
        String now = TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.TEST_DATE_FORMAT);
        long payTime = TimeUtils.getTimeDifferenceInMillis(now, payTimeOut);
        if (payTime > 0) {
            // The callback is set on the shared OrderCountDownTimerUtils instance, and a timer is
            // stored under this order's number; ticks carry that key as hashId, and only a match
            // updates this screen.
            OrderCountDownTimerUtils.getInstance().setCallBack(new OrderCountDownTimerUtils.CountDownTimerCallBack() {
                @Override
                public void onTick(long millisUntilFinished, String hashId) {
                    if (orderInfoEty.getOrderNo().equals(hashId)) {
                        tvPayWaitTime.setText(TimeUtils.convertMillisToMMSS(millisUntilFinished));
                        // tvTime here resolves to the activity field, because this method's local
                        // tvTime is declared further down and is not in scope inside the callback.
                        tvTime.setText("剩余支付时间：" + TimeUtils.convertMillisToMMSS(millisUntilFinished));
                        tvTime.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFinish(String hashId) {
                    // On finish both labels show the timeout text, and the finished timer's entry
                    // is removed from the singleton's map whether or not its key matched this
                    // order.
                    if (orderInfoEty.getOrderNo().equals(hashId)) {
                        tvPayWaitTime.setText("支付时间已超时");
                        tvTime.setText("支付时间已超时");
                        tvTime.setVisibility(View.VISIBLE);
                    }
                    OrderCountDownTimerUtils.getInstance().getHashMapCountDownTimer().remove(hashId);
                }
            });
            OrderCountDownTimerUtils.getInstance().putCountDownTimer(orderInfoEty.getOrderNo(), payTime);

        }

        tvAddress.setText(orderInfoEty.getMemberAreaAddress() + orderInfoEty.getMemberAddress());
        tvName.setText(orderInfoEty.getMemberName());
        tvPhone.setText(orderInfoEty.getMemberPhone());

        tvDeliveryTime.setText(orderInfoEty.getEndCompleteTime());
        ImageView ivCode = view.findViewById(R.id.iv_code);
        TextView tvCode = view.findViewById(R.id.tv_code);
        TextView tvSelfAddress = view.findViewById(R.id.tv_self_address);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvSelfPhone = view.findViewById(R.id.tv_self_phone);
        TextView tvTcp = view.findViewById(R.id.tv_tcp);
        try {
            ivCode.setImageBitmap(QRCodeUtils.BarcodeFormatCode(orderInfoEty.getReceiverCode(), 800, 160));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvCode.setText(orderInfoEty.getReceiverCode());
        tvSelfAddress.setText(orderInfoEty.getStoreAddress());
        tvTime.setText(orderInfoEty.getEndCompleteTime());
        tvSelfPhone.setText(orderInfoEty.getMemberPhone());

        // The delivery-method branch decides which blocks show: OUT_SHOPPING swaps the delivery
        // block for the out-shopping block, SELF_FETCH opens the pick-up block, and MAIL_DEL adds
        // the delivery fee and courier terms and hides the delivery time.
        if (orderInfoEty.getDeliveryMethod().equals("OUT_SHOPPING")) {
            tvDeliveryMethod.setText("外卖配送");
            llDelivery.setVisibility(View.GONE);
            llOutShopping.setVisibility(View.VISIBLE);
        } else if (orderInfoEty.getDeliveryMethod().equals("SELF_FETCH")) {
            tvDeliveryMethod.setText("到店自提");
            llPick.setVisibility(View.VISIBLE);
        } else if (orderInfoEty.getDeliveryMethod().equals("MAIL_DEL")) {
            tvDeliveryMethod.setText("快递运输");
            tvDelPayAmount.setText("¥" + orderInfoEty.getDelPayAmount());
            llOutShopping.setVisibility(View.VISIBLE);
            llDeliveryTime.setVisibility(View.GONE);
            llDelPayAmount.setVisibility(View.VISIBLE);
            llExpressDeliveryTcp.setVisibility(View.VISIBLE);
        }
        tvTcp.setOnClickListener(v -> {
            goPickTcp();
        });
        TextView tvExpressDeliveryTcp = view.findViewById(R.id.tv_express_delivery_tcp);
        tvExpressDeliveryTcp.setOnClickListener(v -> {
            goDeliveryTcp();
        });
        // The pay control inside this section and the bottom pay button both go through
        // toPayOrder.
        tvPlayNow.setOnClickListener(waitingPop -> toPayOrder());

        tvChangeInfo.setOnClickListener(waitingPop -> ToastUtils.showCenterToast(OrderDetailsActivity.this, "此订单不可修改"));

        tvContact.setOnClickListener(waitingPop -> {
            //"联系商家"
            CreateConversationUtils.INSTANCE.createConversationByScuserId(OrderDetailsActivity.this, orderInfoEty.getStoreScUserId());
        });

        tvCancelOrder.setOnClickListener(waitingPop -> {
            // 取消订单
            new CancelOrderPopup(OrderDetailsActivity.this, waitingPop, OrderDetailsActivity.this, orderInfoEty.getOrderNo(), "finish", orderInfoEty.getPayStatus());
        });

    }

    /**
     * Generic status section used for the cancelled and refund states; its status label opens
     * OrderStatusDialog, and it offers contact and terms links but no cancel or pay control.
     */
    @SuppressLint("SetTextI18n")
    private void layoutOrderStatus() {
        View view = viewStubOrderStatus.inflate();
        TextView tvState = view.findViewById(R.id.tv_state);
        TextView tvAddress = view.findViewById(R.id.tv_address);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        TextView tvDeliveryMethod = view.findViewById(R.id.tv_delivery_method);
        TextView tvDeliveryTime = view.findViewById(R.id.tv_delivery_time);
        TextView tvContact = view.findViewById(R.id.tv_contact);

        // Shows the server's description of the status rather than a local label, since several
        // statuses share this layout.
        tvState.setText(orderInfoEty.getGlobalStatusDesc());
        tvAddress.setText(orderInfoEty.getMemberAreaAddress() + orderInfoEty.getMemberAddress());
        tvName.setText(orderInfoEty.getMemberName());
        tvPhone.setText(orderInfoEty.getMemberPhone());

        tvDeliveryTime.setText(orderInfoEty.getEndCompleteTime());
        LinearLayout llOutShopping = view.findViewById(R.id.ll_out_shopping);
        LinearLayout llPick = view.findViewById(R.id.ll_pick);
        LinearLayout llDelivery = view.findViewById(R.id.ll_delivery);
        LinearLayout llDeliveryTime = view.findViewById(R.id.ll_delivery_time);
        LinearLayout llDelPayAmount = view.findViewById(R.id.ll_delPayAmount);
        LinearLayout llExpressDeliveryTcp = view.findViewById(R.id.ll_express_delivery_tcp);

        TextView tvDelPayAmount = view.findViewById(R.id.tv_delPayAmount);
        TextView tvRewardRider = view.findViewById(R.id.tv_reward_rider);

        ImageView ivCode = view.findViewById(R.id.iv_code);
        TextView tvCode = view.findViewById(R.id.tv_code);
        TextView tvSelfAddress = view.findViewById(R.id.tv_self_address);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvSelfPhone = view.findViewById(R.id.tv_self_phone);
        TextView tvTcp = view.findViewById(R.id.tv_tcp);
        TextView tvExpressDeliveryTcp = view.findViewById(R.id.tv_express_delivery_tcp);
        try {
            ivCode.setImageBitmap(QRCodeUtils.BarcodeFormatCode(orderInfoEty.getReceiverCode(), 800, 160));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvCode.setText(orderInfoEty.getReceiverCode());
        tvSelfAddress.setText(orderInfoEty.getStoreAddress());
        tvTime.setText(orderInfoEty.getEndCompleteTime());
        tvSelfPhone.setText(orderInfoEty.getMemberPhone());

        // The rider-reward link is hidden for SELF_FETCH and MAIL_DEL, leaving it only for other
        // methods such as OUT_SHOPPING.
        if (orderInfoEty.getDeliveryMethod().equals("OUT_SHOPPING")) {
            tvDeliveryMethod.setText("外卖配送");
            llDelivery.setVisibility(View.GONE);
            llOutShopping.setVisibility(View.VISIBLE);
        } else if (orderInfoEty.getDeliveryMethod().equals("SELF_FETCH")) {
            tvDeliveryMethod.setText("到店自提");
            tvRewardRider.setVisibility(View.GONE);
            llPick.setVisibility(View.VISIBLE);
        } else if (orderInfoEty.getDeliveryMethod().equals("MAIL_DEL")) {
            tvDeliveryMethod.setText("快递运输");
            tvDelPayAmount.setText("¥" + orderInfoEty.getDelPayAmount());
            tvRewardRider.setVisibility(View.GONE);
            llOutShopping.setVisibility(View.VISIBLE);
            llDeliveryTime.setVisibility(View.GONE);
            llDelPayAmount.setVisibility(View.VISIBLE);
            llExpressDeliveryTcp.setVisibility(View.VISIBLE);
        }
        // Each status label opens OrderStatusDialog with the order number in a Bundle under
        // "orderNo"; inside the lambda the local Bundle hides the activity's saved-state field of
        // the same name.
        tvState.setOnClickListener(waitingPop -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderNo", orderInfoEty.getOrderNo());
            OrderStatusDialog orderStatusDialog = new OrderStatusDialog();
            orderStatusDialog.showDialog(getSupportFragmentManager(), bundle, "OrderStatusDialog");
        });
        tvTcp.setOnClickListener(v -> {
            goPickTcp();
        });
        tvExpressDeliveryTcp.setOnClickListener(v -> {
            goDeliveryTcp();
        });
        tvContact.setOnClickListener(waitingPop -> {
            //"联系商家"
            CreateConversationUtils.INSTANCE.createConversationByScuserId(OrderDetailsActivity.this, orderInfoEty.getStoreScUserId());
        });


    }

    /**
     * Builds the WAIT_DELI section: a map with store and buyer markers, buyer details, and cancel,
     * contact and change-info controls, plus the delivery fee and courier terms for MAIL_DEL.
     */
    private void layoutOrderWaitDeliStatus() {
        /*
         * 待发货
         * */
        View view = viewStubWaitDeliOrder.inflate();
        // Assigning the field lets onResume, onPause and onDestroy reach this map view.
        map = view.findViewById(R.id.map);
        TextView tvOrderStatus = view.findViewById(R.id.tv_order_status);
        TextView tvAddress = view.findViewById(R.id.tv_address);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        TextView tvDeliveryTime = view.findViewById(R.id.tv_delivery_time);
        TextView tvContact = view.findViewById(R.id.tv_contact);
        TextView tvCancelOrder = view.findViewById(R.id.tv_cancel_order);
        TextView tvChangeInfo = view.findViewById(R.id.tv_change_info);

        //配送方式
        TextView tvDeliveryMethodTitle = view.findViewById(R.id.tv_delivery_method_title);
        TextView tvDeliveryMethod = view.findViewById(R.id.tv_delivery_method);

        LinearLayout llDeliveryTime = view.findViewById(R.id.ll_delivery_time);
        TextView tvDeliveryTimeTitle = view.findViewById(R.id.tv_delivery_time_title);
        TextView tvDelPayAmount = view.findViewById(R.id.tv_delPayAmount);
        LinearLayout llDelPayAmount = view.findViewById(R.id.ll_delPayAmount);
        LinearLayout llExpressDeliveryTcp = view.findViewById(R.id.ll_express_delivery_tcp);
        TextView tvExpressDeliveryTcp = view.findViewById(R.id.tv_express_delivery_tcp);

        //写入自动地图中
        map.setScrollView(nestedScrollView);
        // getMap is only called after map.onCreate has received the saved state, the order the map
        // SDK expects.
        map.onCreate(bundle);
        aMap = map.getMap();
        // The map starts at zoom 19 with the my-location layer off, zoom buttons hidden, and
        // rotate and tilt gestures disabled.
        aMap.setOnMarkerClickListener(this);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(19));
        aMap.setMyLocationEnabled(false);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        // 禁止地图旋转手势操作
        uiSettings.setRotateGesturesEnabled(false);
        // 禁止地图倾斜手势操作
        uiSettings.setTiltGesturesEnabled(false);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // With store coordinates, markers go on the store and buyer positions; otherwise the
        // camera centres on the last saved device location at zoom 18.
        if (orderInfoEty != null && orderInfoEty.getStoreLongLat() != null) {
            LatLng location = parseLatLngFromString(orderInfoEty.getStoreLongLat());
            //先加载门店头像
            MarkerUtils.INSTANCE.createLogoMarker(orderInfoEty.getStoreLogoUrl(), markerOptions -> {
                // Inside the store-marker callback the camera jumps to the store at zoom 18,
                // replacing the initial zoom of 19. The callback has to return a value, hence
                // return null.
                markerOptions.position(location);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 18f));
                aMap.addMarker(markerOptions);
                return null;
            });
            // Coordinates arrive as "lng,lat" strings and go through parseLatLngFromString, which
            // returns null on malformed input.
            LatLng memberLocation = parseLatLngFromString(orderInfoEty.getMemberLongLat());


            // The buyer marker comes from the same helper with an empty logo URL; in this layout
            // the camera stays on the store.
            MarkerUtils.INSTANCE.createLogoMarker("", markerOptions -> {
                markerOptions.position(memberLocation);
                aMap.addMarker(markerOptions);
                return null;
            });

        } else {
            // The fallback reads Location_Lat_key and Location_Lon_key from the default MMKV
            // store, defaulting to MyApplication.LocationLat and LocationLon; requireNonNull
            // throws if a value comes back null, and parseDouble throws on text that is not a
            // number.
            LatLng location = new LatLng(Double.parseDouble(Objects.requireNonNull(MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat))), Double.parseDouble(Objects.requireNonNull(MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon))));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 18f));
        }

        // The location style is applied with type 0 while the my-location layer stays disabled.
        myLocationStyle.myLocationType(0);
        aMap.setMyLocationStyle(myLocationStyle);

        // Only MAIL_DEL changes this layout: the method row and delivery fee appear, the delivery
        // time is hidden and the courier-terms link is wired. Other methods keep the layout's
        // defaults.
        if (orderInfoEty.getDeliveryMethod().equals("MAIL_DEL")) {
            tvDeliveryMethodTitle.setVisibility(View.VISIBLE);
            tvDeliveryMethod.setVisibility(View.VISIBLE);
            tvDeliveryMethod.setText("快递运输");
            tvDeliveryTimeTitle.setVisibility(View.GONE);
            llDeliveryTime.setVisibility(View.GONE);
            llDelPayAmount.setVisibility(View.VISIBLE);
            tvDelPayAmount.setText("¥" + orderInfoEty.getDelPayAmount());
            llExpressDeliveryTcp.setVisibility(View.VISIBLE);
            tvExpressDeliveryTcp.setOnClickListener(v -> {
                goDeliveryTcp();
            });
        }
        // The status label shows the server's description and, below, opens the status dialog on
        // tap.
        tvOrderStatus.setText(orderInfoEty.getGlobalStatusDesc());
        tvAddress.setText(orderInfoEty.getMemberAreaAddress() + orderInfoEty.getMemberAddress());
        tvName.setText(orderInfoEty.getMemberName());
        tvPhone.setText(orderInfoEty.getMemberPhone());
        tvDeliveryTime.setText(orderInfoEty.getEndCompleteTime());

        tvOrderStatus.setOnClickListener(waitingPop -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderNo", orderInfoEty.getOrderNo());
            OrderStatusDialog orderStatusDialog = new OrderStatusDialog();
            orderStatusDialog.showDialog(getSupportFragmentManager(), bundle, "OrderStatusDialog");
        });

        tvChangeInfo.setOnClickListener(waitingPop -> ToastUtils.showCenterToast(OrderDetailsActivity.this, "此订单不可修改"));

        tvCancelOrder.setOnClickListener(waitingPop -> {
            // 取消订单
            new CancelOrderPopup(OrderDetailsActivity.this, waitingPop, OrderDetailsActivity.this, orderInfoEty.getOrderNo(), "finish", orderInfoEty.getPayStatus());
        });

        tvContact.setOnClickListener(waitingPop -> {
            //"联系商家"
            CreateConversationUtils.INSTANCE.createConversationByScuserId(OrderDetailsActivity.this, orderInfoEty.getStoreScUserId());
        });
    }

    /**
     * Builds the COMPLETE section with buyer details, the receiver barcode, the after-sale,
     * rider-reward and contact links, and the status and terms handlers.
     */
    private void layoutCompleteStatus() {
        /*
         * 已完成订单
         * */
        View view = viewStubCompleteStatus.inflate();
        TextView tvOrderStatus = view.findViewById(R.id.tv_order_status);
        TextView tvAddress = view.findViewById(R.id.tv_address);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        LinearLayout llDelivery = view.findViewById(R.id.ll_delivery);
        LinearLayout llOutShopping = view.findViewById(R.id.ll_out_shopping);
        LinearLayout llDeliveryTime = view.findViewById(R.id.ll_delivery_time);
        LinearLayout llDelPayAmount = view.findViewById(R.id.ll_delPayAmount);
        LinearLayout llExpressDeliveryTcp = view.findViewById(R.id.ll_express_delivery_tcp);
         LinearLayout llPick=view.findViewById(R.id.ll_pick);
          LinearLayout llDes=view.findViewById(R.id.ll_des);
          LinearLayout llCode=view.findViewById(R.id.ll_code);
          LinearLayout llComplete=view.findViewById(R.id.ll_complete);
          TextView tvLine=view.findViewById(R.id.line);

        //配送方式
        TextView tvDeliveryMethod = view.findViewById(R.id.tv_delivery_method);
        TextView tvDeliveryTime = view.findViewById(R.id.tv_delivery_time);
        TextView tvRewardRider = view.findViewById(R.id.tv_reward_rider);
        TextView tvCallShop = view.findViewById(R.id.tv_call_shop);
        TextView tvAfter = view.findViewById(R.id.tv_after);

        TextView tvDelPayAmount = view.findViewById(R.id.tv_delPayAmount);
        TextView tvExpressDeliveryTcp = view.findViewById(R.id.tv_express_delivery_tcp);


        // The after-sale link follows the hasShowAfterSale flag, but the SELF_FETCH branch below
        // hides it again, so the order of these two steps matters.
        if(orderInfoEty.isHasShowAfterSale()){
            tvAfter.setVisibility(View.VISIBLE);
        }else {
            tvAfter.setVisibility(View.GONE);
        }
        tvOrderStatus.setText(orderInfoEty.getGlobalStatusDesc());
        tvAddress.setText(orderInfoEty.getMemberAreaAddress() + orderInfoEty.getMemberAddress());
        tvName.setText(orderInfoEty.getMemberName());
        tvPhone.setText(orderInfoEty.getMemberPhone());




        ImageView ivCode = view.findViewById(R.id.iv_code);
        TextView tvCode = view.findViewById(R.id.tv_code);
        TextView tvSelfAddress = view.findViewById(R.id.tv_self_address);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvSelfPhone = view.findViewById(R.id.tv_self_phone);
        TextView tvTcp = view.findViewById(R.id.tv_tcp);

        TextView tvSeat=view.findViewById(R.id.tv_seat);

        try {
            ivCode.setImageBitmap(QRCodeUtils.BarcodeFormatCode(orderInfoEty.getReceiverCode(), 800, 160));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvCode.setText(orderInfoEty.getReceiverCode());
        tvSelfAddress.setText(orderInfoEty.getStoreAddress());
        tvTime.setText(orderInfoEty.getEndCompleteTime());
        tvSelfPhone.setText(orderInfoEty.getMemberPhone());

        if (orderInfoEty.getDeliveryMethod().equals("OUT_SHOPPING")) {
            tvDeliveryMethod.setText("外卖配送");
            llDelivery.setVisibility(View.GONE);
            llOutShopping.setVisibility(View.VISIBLE);
        } else if (orderInfoEty.getDeliveryMethod().equals("SELF_FETCH")) {
            // Completed self-fetch orders show the completion block instead of the description,
            // code, seat and separator rows, and never offer after-sale or rider reward.
            tvDeliveryMethod.setText("到店自提");
            tvRewardRider.setVisibility(View.GONE);
            llPick.setVisibility(View.VISIBLE);
            llDes.setVisibility(View.GONE);
            llCode.setVisibility(View.GONE);
            llComplete.setVisibility(View.VISIBLE);
            tvSeat.setVisibility(View.GONE);
            tvLine.setVisibility(View.GONE);
tvAfter.setVisibility(View.GONE);
        } else if (orderInfoEty.getDeliveryMethod().equals("MAIL_DEL")) {
            tvDeliveryMethod.setText("快递运输");
            tvDelPayAmount.setText("¥" + orderInfoEty.getDelPayAmount());
            tvRewardRider.setVisibility(View.GONE);
            llOutShopping.setVisibility(View.VISIBLE);
            llDeliveryTime.setVisibility(View.GONE);
            llDelPayAmount.setVisibility(View.VISIBLE);
            llExpressDeliveryTcp.setVisibility(View.VISIBLE);
        }

        tvDeliveryTime.setText(orderInfoEty.getEndCompleteTime());


        tvOrderStatus.setOnClickListener(waitingPop -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderNo", orderInfoEty.getOrderNo());
            OrderStatusDialog orderStatusDialog = new OrderStatusDialog();
            orderStatusDialog.showDialog(getSupportFragmentManager(), bundle, "OrderStatusDialog");
        });

        // The rider-reward page receives the whole OrderInfoEty through IntentUtil; the call-shop
        // link opens a chat with the store.
        tvRewardRider.setOnClickListener(waitingPop -> IntentUtil.get().goActivity(OrderDetailsActivity.this, RewardRiderActivity.class, orderInfoEty));
        tvCallShop.setOnClickListener(waitingPop -> CreateConversationUtils.INSTANCE.createConversationByScuserId(OrderDetailsActivity.this, orderInfoEty.getStoreScUserId()));
        // The after-sale page is a web view: a PolicyEty carries a relative H5 path with this
        // order's number and an app marker as query parameters, wrapped in a WebviewEty titled by
        // its code.
        tvAfter.setOnClickListener(waitingPop -> {
            //退款售后
            PolicyEty policyEty=new PolicyEty();
            WebviewEty wEty=new WebviewEty();
            wEty.setCode("退款售后");
            policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/mall/page/saleAfsale/index?orderNo="+orderInfoEty.getOrderNo()+"&mark=app");
            wEty.setData(policyEty);
            IntentUtil.get().goActivity(OrderDetailsActivity.this, WebviewActivity.class,wEty);


        });

        tvTcp.setOnClickListener(v -> {
            goPickTcp();
        });

        tvExpressDeliveryTcp.setOnClickListener(v -> {
            goDeliveryTcp();
        });

    }

    /**
     * Builds the map section for DELIVERING orders and for OUT_SHOPPING orders in WAITING; the
     * contact target and the receipt control depend on which of the two applies.
     */
    private void layoutOrderDeliveringStatus() {
        /*
         * 配送中
         * */
        View view = viewStubDeliveringOrder.inflate();
        map = view.findViewById(R.id.map);
        TextView tvOrderStatus = view.findViewById(R.id.tv_order_status);
        TextView tvAddress = view.findViewById(R.id.tv_address);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        TextView tvDeliveryMethod = view.findViewById(R.id.tv_delivery_method);
        TextView tvDeliveryTime = view.findViewById(R.id.tv_delivery_time);
        TextView tvContact = view.findViewById(R.id.tv_contact);
        TextView tvCancelOrder = view.findViewById(R.id.tv_cancel_order);
        TextView tvReceiving = view.findViewById(R.id.tv_receiving);
        TextView tvChangeInfo = view.findViewById(R.id.tv_change_info);
        tvOrderStatus.setText(orderInfoEty.getGlobalStatusDesc());
        tvAddress.setText(orderInfoEty.getMemberAreaAddress() + orderInfoEty.getMemberAddress());
        tvName.setText(orderInfoEty.getMemberName());
        tvPhone.setText(orderInfoEty.getMemberPhone());
        TextView tvYuyue = view.findViewById(R.id.tv_yuyue);
        // MAIL_DEL hides the appointment label; OUT_SHOPPING in WAITING relabels contact to the
        // store, hides confirm-receipt and shows change-info.
        if (orderInfoEty.getDeliveryMethod().equals("MAIL_DEL")) {
            tvDeliveryMethod.setText("快递运输");
            tvYuyue.setVisibility(View.GONE);
        } else if (orderInfoEty.getDeliveryMethod().equals("SELF_FETCH")) {
            tvDeliveryMethod.setText("到店自提");
        } else if (orderInfoEty.getDeliveryMethod().equals("OUT_SHOPPING")) {
            tvDeliveryMethod.setText("外卖配送");
            //外卖配送并且状态为WAITING
            if (orderInfoEty.getGlobalStatus().equals("WAITING")) {
                tvContact.setText("联系商家");
                tvReceiving.setVisibility(View.GONE);
                tvChangeInfo.setVisibility(View.VISIBLE);
            }
        }
        tvDeliveryTime.setText(orderInfoEty.getEndCompleteTime());

        // Same map setup as the WAIT_DELI section: saved state in, then getMap, zoom 19, no
        // my-location layer, and no rotate or tilt gestures.
        map.setScrollView(nestedScrollView);
        map.onCreate(bundle);
        aMap = map.getMap();
        aMap.setOnMarkerClickListener(this);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(19));
        aMap.setMyLocationEnabled(false);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        // 禁止地图旋转手势操作
        uiSettings.setRotateGesturesEnabled(false);
        // 禁止地图倾斜手势操作
        uiSettings.setTiltGesturesEnabled(false);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        if (orderInfoEty != null && orderInfoEty.getStoreLongLat() != null) {
            LatLng location = parseLatLngFromString(orderInfoEty.getStoreLongLat());
            //先加载门店头像
            MarkerUtils.INSTANCE.createLogoMarker(orderInfoEty.getStoreLogoUrl(), storeMarkerOptions -> {
                // Here both marker callbacks move the camera, first to the store and then to the
                // buyer, so the view ends on whichever callback runs last; a rider fetch can move
                // it again.
                storeMarkerOptions.position(location);
                aMap.addMarker(storeMarkerOptions);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 18f));
                return null;
            });
            LatLng memberLocation = parseLatLngFromString(orderInfoEty.getMemberLongLat());

            MarkerUtils.INSTANCE.createLogoMarker("", markerOptions -> {
                markerOptions.position(memberLocation);
                aMap.addMarker(markerOptions);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(memberLocation, 18f));
                return null;
            });
            // With a rider assignment id the rider's position is fetched and drawn; without one
            // the store gets a green pin with an info window instead.
            if (orderInfoEty.getArId() != null) {
                getRiderLongLat(orderInfoEty.getArId());
            } else {

                CustomInfoWinAdapter customInfoWinAdapter = null;
                // OUT_SHOPPING orders also give the info-window adapter createTime and
                // storeRefundSeconds, the same inputs as the refund countdown; other methods pass
                // only status and method.
                if (orderInfoEty.getDeliveryMethod().equals("OUT_SHOPPING")) {
                    customInfoWinAdapter = new CustomInfoWinAdapter(orderInfoEty.getCreateTime(), orderInfoEty.getStoreRefundSeconds(), orderInfoEty.getGlobalStatus(), orderInfoEty.getDeliveryMethod());
                } else {
                    customInfoWinAdapter = new CustomInfoWinAdapter(orderInfoEty.getGlobalStatus(), orderInfoEty.getDeliveryMethod());
                }
                aMap.setInfoWindowAdapter(customInfoWinAdapter);
                // The pin is anchored at its bottom centre (0.5, 1.0), offsets its info window by
                // (10, 40), carries the store logo URL as its title, and opens its info window at
                // once.
                aMap.addMarker(new MarkerOptions().anchor(0.5f, 1.0f).position(location).setInfoWindowOffset(10, 40).title(orderInfoEty.getStoreLogoUrl()).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_green_point))).showInfoWindow();
            }


        } else {
            // Without store coordinates, the same MMKV fallback as the WAIT_DELI section centres
            // the camera at zoom 18.
            LatLng location = new LatLng(Double.parseDouble(Objects.requireNonNull(MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat))), Double.parseDouble(Objects.requireNonNull(MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon))));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 18f));
        }

        myLocationStyle.myLocationType(0);
        aMap.setMyLocationStyle(myLocationStyle);
        tvChangeInfo.setOnClickListener(waitingPop -> ToastUtils.showCenterToast(OrderDetailsActivity.this, "此订单不可修改"));

        tvOrderStatus.setOnClickListener(waitingPop -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderNo", orderInfoEty.getOrderNo());
            OrderStatusDialog orderStatusDialog = new OrderStatusDialog();
            orderStatusDialog.showDialog(getSupportFragmentManager(), bundle, "OrderStatusDialog");
        });

        tvContact.setOnClickListener(waitingPop -> {
            //"联系商家"
            if (orderInfoEty.getGlobalStatus().equals("WAITING")) {
                // In WAITING the chat goes to the store; in every other state handled here it goes
                // to the rider's scUserId.
                CreateConversationUtils.INSTANCE.createConversationByScuserId(OrderDetailsActivity.this, orderInfoEty.getStoreScUserId());
            } else {
                CreateConversationUtils.INSTANCE.createConversationByScuserId(OrderDetailsActivity.this, orderInfoEty.getRiderScUserId());
            }
        });

        tvCancelOrder.setOnClickListener(waitingPop -> {
            // 取消订单
            new CancelOrderPopup(OrderDetailsActivity.this, waitingPop, OrderDetailsActivity.this, orderInfoEty.getOrderNo(), "finish", orderInfoEty.getPayStatus());
        });

        // Confirmation goes through the shared centerPop as in the other layouts; confirm closes
        // the popup before confirmOrderReceipt starts.
        tvReceiving.setOnClickListener(waitingPop -> {
            // 确认收货
            centerPop.setTitle("是否确认收货？");
            centerPop.setDes("请确认您已收到货并验收无误");
            centerPop.setListen(new BaseCenterPop.CallBack() {
                @Override
                public void cancelCallBack() {
                    centerPop.dismiss();
                }

                @Override
                public void confirmCallBack() {
                    centerPop.dismiss();
                    confirmOrderReceipt(orderInfoEty.getOrderNo());

                }
            });
            new XPopup.Builder(OrderDetailsActivity.this).asCustom(centerPop).show();
        });

    }

    /**
     * Builds the section for STOCK_UP and WAIT_PICK_UP: receiver barcode, buyer and store details,
     * a map centred on the store, and contact, cancel, receipt, navigation and terms controls.
     */
    private void layoutOrderPickStatus() {
        /*
         * 待取货
         * */
        View view = viewStubPickUpOrder.inflate();
        map = view.findViewById(R.id.map);
        TextView tvOrderStatus = view.findViewById(R.id.tv_order_status);
        ImageView ivCode = view.findViewById(R.id.iv_code);
        TextView tvCode = view.findViewById(R.id.tv_code);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvTcp = view.findViewById(R.id.tv_tcp);
        TextView tvContact = view.findViewById(R.id.tv_contact);
        TextView tvCancelOrder = view.findViewById(R.id.tv_cancel_order);
        TextView tvReceiving = view.findViewById(R.id.tv_receiving);
        TextView tvNavigation = view.findViewById(R.id.tv_navigation);


        TextView tvAddress = view.findViewById(R.id.tv_address);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        TextView tvDeliveryTime = view.findViewById(R.id.tv_delivery_time);

        TextView tvDeliveryMethod = view.findViewById(R.id.tv_delivery_method);
        TextView tvDelPayAmount = view.findViewById(R.id.tv_delPayAmount);
        TextView tvSelfAddress = view.findViewById(R.id.tv_self_address);

        TextView tvSelfPhone = view.findViewById(R.id.tv_self_phone);
        TextView tvChangeInfo = view.findViewById(R.id.tv_change_info);
        TextView tvContact2 = view.findViewById(R.id.tv_contact2);
        TextView tvCancelOrder2 = view.findViewById(R.id.tv_cancel_order2);
        LinearLayout llOutShopping = view.findViewById(R.id.ll_out_shopping);
        LinearLayout llPick = view.findViewById(R.id.ll_pick);
        LinearLayout llDelivery = view.findViewById(R.id.ll_delivery);
        LinearLayout llDeliveryTime = view.findViewById(R.id.ll_delivery_time);
        LinearLayout llDelPayAmount = view.findViewById(R.id.ll_delPayAmount);
        LinearLayout llExpressDeliveryTcp = view.findViewById(R.id.ll_express_delivery_tcp);
        LinearLayout llSelf = view.findViewById(R.id.ll_self);
        LinearLayout llMail = view.findViewById(R.id.ll_mail);


        tvOrderStatus.setText(orderInfoEty.getGlobalStatusDesc());
        tvAddress.setText(orderInfoEty.getMemberAreaAddress() + orderInfoEty.getMemberAddress());
        tvName.setText(orderInfoEty.getMemberName());
        tvPhone.setText(orderInfoEty.getMemberPhone());
        tvDeliveryTime.setText(orderInfoEty.getEndCompleteTime());
        try {
            ivCode.setImageBitmap(QRCodeUtils.BarcodeFormatCode(orderInfoEty.getReceiverCode(), 800, 160));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvCode.setText(orderInfoEty.getReceiverCode());
        tvSelfAddress.setText(orderInfoEty.getStoreAddress());
        tvTime.setText(orderInfoEty.getEndCompleteTime());
        tvSelfPhone.setText(orderInfoEty.getMemberPhone());
        // OUT_SHOPPING and MAIL_DEL both reveal the mail block; SELF_FETCH reveals the self and
        // pick blocks and relabels the receipt button as confirm pickup.
        if (orderInfoEty.getDeliveryMethod().equals("OUT_SHOPPING")) {
            tvDeliveryMethod.setText("外卖配送");
            llDelivery.setVisibility(View.GONE);
            llOutShopping.setVisibility(View.VISIBLE);
            llMail.setVisibility(View.VISIBLE);
        } else if (orderInfoEty.getDeliveryMethod().equals("SELF_FETCH")) {
            tvDeliveryMethod.setText("到店自提");
            llSelf.setVisibility(View.VISIBLE);
            llPick.setVisibility(View.VISIBLE);
            tvReceiving.setText("确认提货");
        } else if (orderInfoEty.getDeliveryMethod().equals("MAIL_DEL")) {
            tvDeliveryMethod.setText("快递运输");
            tvDelPayAmount.setText("¥" + orderInfoEty.getDelPayAmount());
            llOutShopping.setVisibility(View.VISIBLE);
            llDeliveryTime.setVisibility(View.GONE);
            llDelPayAmount.setVisibility(View.VISIBLE);
            llExpressDeliveryTcp.setVisibility(View.VISIBLE);
            llMail.setVisibility(View.VISIBLE);
        }
        // While stock is still being prepared, the receipt button is hidden whatever the delivery
        // method.
        if (orderInfoEty.getGlobalStatus().equals("STOCK_UP")) {
            tvReceiving.setVisibility(View.GONE);
        }
        map.setScrollView(nestedScrollView);
        map.onCreate(bundle);
        aMap = map.getMap();
        aMap.setOnMarkerClickListener(this);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(19));
        aMap.setMyLocationEnabled(false);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        // 禁止地图旋转手势操作
        uiSettings.setRotateGesturesEnabled(false);
        // 禁止地图倾斜手势操作
        uiSettings.setTiltGesturesEnabled(false);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        if (orderInfoEty != null && orderInfoEty.getStoreLongLat() != null) {
            LatLng location = parseLatLngFromString(orderInfoEty.getStoreLongLat());
            // The camera goes to the store at zoom 19 right away; neither marker callback moves it
            // afterwards.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 19f));
            //先加载门店头像
            MarkerUtils.INSTANCE.createLogoMarker(orderInfoEty.getStoreLogoUrl(), markerOptions -> {
                markerOptions.position(location);
                aMap.addMarker(markerOptions);
                return null;
            });
            LatLng memberLocation = parseLatLngFromString(orderInfoEty.getMemberLongLat());

            MarkerUtils.INSTANCE.createLogoMarker("", markerOptions -> {
                markerOptions.position(memberLocation);
                aMap.addMarker(markerOptions);
                return null;
            });
        } else {
            // Without store coordinates, the MMKV fallback location is used at zoom 18.
            LatLng location = new LatLng(Double.parseDouble(Objects.requireNonNull(MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat))), Double.parseDouble(Objects.requireNonNull(MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon))));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 18f));
        }

        myLocationStyle.myLocationType(0);
        aMap.setMyLocationStyle(myLocationStyle);

        tvOrderStatus.setOnClickListener(waitingPop -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderNo", orderInfoEty.getOrderNo());
            OrderStatusDialog orderStatusDialog = new OrderStatusDialog();
            orderStatusDialog.showDialog(getSupportFragmentManager(), bundle, "OrderStatusDialog");
        });

        tvTcp.setOnClickListener(v -> {
            goPickTcp();
        });

        tvChangeInfo.setOnClickListener(waitingPop -> ToastUtils.showCenterToast(OrderDetailsActivity.this, "此订单不可修改"));

        tvContact.setOnClickListener(waitingPop -> {
            //"联系商家"
            CreateConversationUtils.INSTANCE.createConversationByScuserId(OrderDetailsActivity.this, orderInfoEty.getStoreScUserId());
        });
        tvContact2.setOnClickListener(waitingPop -> {
            //"联系商家"
            CreateConversationUtils.INSTANCE.createConversationByScuserId(OrderDetailsActivity.this, orderInfoEty.getStoreScUserId());
        });

        tvCancelOrder.setOnClickListener(waitingPop -> {
            // 取消订单
            new CancelOrderPopup(OrderDetailsActivity.this, waitingPop, OrderDetailsActivity.this, orderInfoEty.getOrderNo(), "finish", orderInfoEty.getPayStatus());
        });
        tvCancelOrder2.setOnClickListener(waitingPop -> {
            // 取消订单
            new CancelOrderPopup(OrderDetailsActivity.this, waitingPop, OrderDetailsActivity.this, orderInfoEty.getOrderNo(), "finish", orderInfoEty.getPayStatus());
        });

        tvReceiving.setOnClickListener(waitingPop -> {
            // 确认收货
            centerPop.setTitle("是否确认收货？");
            centerPop.setDes("请确认您已收到货并验收无误");
            centerPop.setListen(new BaseCenterPop.CallBack() {
                @Override
                public void cancelCallBack() {
                    centerPop.dismiss();
                }

                @Override
                public void confirmCallBack() {
                    centerPop.dismiss();
                    confirmOrderReceipt(orderInfoEty.getOrderNo());

                }
            });
            new XPopup.Builder(OrderDetailsActivity.this).asCustom(centerPop).show();
        });

        // Navigation works as in the awaiting-receipt layout: coordinates are parsed per tap, and
        // Gaode or Baidu is chosen in the popup.
        tvNavigation.setOnClickListener(v -> {
            //导航
            LatLng location = parseLatLngFromString(orderInfoEty.getStoreLongLat());
            navigationSelectPop = new NavigationSelectPop(this);
            navigationSelectPop.setListen(new NavigationSelectPop.CallBack() {
                @Override
                public void gaodeCallBack() {
                    //高德
                    MapNavigationUtils.gaodeGuide(mContext, location);
                }

                @Override
                public void baiduCallBack() {
                    //百度
                    MapNavigationUtils.baiduGuide(mContext, location);
                }

                @Override
                public void cancelCallBack() {

                }
            });
            new XPopup.Builder(this).asCustom(navigationSelectPop).show();
        });

    }

    /**
     * 获取骑手坐标
     */
    private void getRiderLongLat(String arId) {
        // Fetches the rider's current position for the given assignment id and draws a rider
        // marker labelled with its distance from the buyer; failures are ignored and nothing is
        // drawn.
        LogUtils.e(TAG, "骑手id:" + arId);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).getRiderLongLat(arId), new RetrofitPresenter.IResponseListener<BaseResponse<RiderDataEty>>() {
            @Override
            public void onSuccess(BaseResponse<RiderDataEty> mResponse) {

                if (mResponse.getCode() == 1 && mResponse.getData() != null) {

                    // curLongLat uses the same "lng,lat" form as the store and buyer coordinates.
                    LatLng location = parseLatLngFromString(mResponse.getData().getCurLongLat());

                    // The distance from LocationUtils is cast to int before it becomes the label,
                    // which drops the fraction: 152.8 becomes "152".
                    String distance = String.valueOf((int) LocationUtils.calculateDistance(parseLatLngFromString(orderInfoEty.getMemberLongLat()), location));

                    // The rider-marker callback centres the camera on the rider at zoom 18, which
                    // is the last camera move in the delivering layout when this response arrives
                    // after the other markers.
                    MarkerUtils.INSTANCE.createRiderMarker(mResponse.getData().getProfilePicUrl(), distance, markerOptions -> {
                        markerOptions.position(location);
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 18f));
                        aMap.addMarker(markerOptions);
                        return null;
                    });

                }
            }

            @Override
            public void onFail(String mResult) {

            }
        });

    }

    // 转换方法：从字符串格式的地理坐标解析为LatLng
    private LatLng parseLatLngFromString(String latLngStr) {
        // Expects longitude first: "116.4,39.9" gives LatLng(39.9, 116.4), and parts after the
        // second are ignored. Any exception, such as from null input, a missing comma or
        // non-numeric text, is printed and yields null.
        try {
            String[] parts = latLngStr.split(",");
            double lat = Double.parseDouble(parts[1]);
            double lng = Double.parseDouble(parts[0]);
            return new LatLng(lat, lng);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected int getLayoutResId() {
        // Layout that holds the injected views and all seven status stubs.
        return R.layout.activity_order_details;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true marks every marker tap as handled, so AMap skips its default reaction of
        // centring on the marker and opening its info window.
        return true;
    }


    /*
     * 确认收货
     * */
    private void confirmOrderReceipt(String orderNo) {
        // Creates a new LoadingDialog in a local that hides the inherited field of the same name.
        LoadingDialog loadProgressDialog = new LoadingDialog(this, "");
        loadProgressDialog.show();
        // The body is the JSON object {"orderNo": orderNo}, built with Gson and sent as
        // application/json.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).updCompleteOrder(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                loadProgressDialog.dismiss();
                // Success needs code 1 and a non-null body whose text is exactly "true", as from a
                // Boolean true or the string "true"; any other body shows the failure toast, and a
                // different code or null data shows the server's exceptionMsg.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (mResponse.getData().toString().equals("true")) {
                        ToastUtils.showCenterToast(mContext, "确认成功");
                        // A "refresh" MessageEvent is posted on the default EventBus before the
                        // screen finishes, so subscribers hear of the change.
                        EventBus.getDefault().post(new MessageEvent("refresh"));
                        finish();
                    } else {
                        ToastUtils.showCenterToast(mContext, "确认失败");
                    }
                } else {
                    ToastUtils.showCenterToast(mContext, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                // Network failures only close the dialog and leave the user on the page.
                loadProgressDialog.dismiss();
            }
        });
    }

    /*
     * 快递运输tcp
     * */
    private void goDeliveryTcp() {
        // Opens the courier-terms text in WebviewActivity: the WebviewEty carries the title code
        // and a PolicyEty whose relative H5 path selects the express-home text.
        WebviewEty wEty=new WebviewEty();
        wEty.setCode("快递运输");
        PolicyEty policyEty=new PolicyEty();
        policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_EXPRESSHOME");
        wEty.setData(policyEty);
        IntentUtil.get().goActivity(this, WebviewActivity.class,wEty);
    }

    /*
     * 到店自提tcp
     * */
    private void goPickTcp() {
        // Follows the same pattern as goDeliveryTcp, with the self-fetch title and the pick-up
        // service text type.
        WebviewEty wEty=new WebviewEty();
        wEty.setCode("到店自提");
        PolicyEty policyEty=new PolicyEty();
        policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_PICKUPSERVICE");
        wEty.setData(policyEty);
        IntentUtil.get().goActivity(this, WebviewActivity.class,wEty);
    }
}
