/*
 * Runs the order confirmation screen for items coming from the shopping cart. It reads a cart
 * request from the launching intent, asks the server for a priced preview of the order, and shows
 * goods, fees, red packets, store coupons, delivery times and the pickup map from that preview.
 * Each user choice (delivery tab, address, time slot, red packet, coupon, remark) is written into
 * the shared shopCartAckMallOrderRequest, and most choices resend it through
 * getShopCartAckMallOrder. The newest preview is kept in shopCartAckMallOrderResponce for the
 * click handlers. Submitting builds a separate SubmitMallOrderRequest from both, then opens the
 * payment screen and closes this one.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseApplication;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.SharedPreferencesUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.bean.StoreCouponDetailsBean;
import com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet.CouponRedPacketSelectBean;
import com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet.couponbottomsheet.CouponRedPacketSelectModalBottomSheetUtils;
import com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet.couponbottomsheet.CouponRedPacketSelectModalBottomSheetViewModel;
import com.syrizo.fanmiaoshopmall.mvp.compose.storeaddressmap.StoreAddressMapActivity;
import com.syrizo.fanmiaoshopmall.mvp.compose.utils.CollectionKtUtils;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.address.MyAddressEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ConfirmOrderEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.GoodsOrderSubmitEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderRequest;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderResponce;
import com.syrizo.fanmiaoshopmall.mvp.model.order.SubmitMallOrderRequest;
import com.syrizo.fanmiaoshopmall.mvp.model.order.SubmitMallOrderResponse;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.PolicyEty;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.WebviewEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.AddressService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OrderService;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.LocationUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.StringUtils;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.order.OrderMainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.webview.WebviewActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.RedPacketSelectDialog;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.SelectAddressDialog;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.selectTimeDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mmkv.MMKV;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

//确认订单
public class ConfirmOrderMainActivity extends BaseActivity implements AMap.OnMapClickListener, AMap.OnMarkerDragListener, AMap.OnCameraChangeListener,
        LocationSource, PoiSearchV2.OnPoiSearchListener {
    @ViewInject(R.id.nestedScrollView)
    private NestedScrollView nestedScrollView;
    @ViewInject(R.id.ll_top_title)
    private LinearLayout ll_top_title;
    @ViewInject(R.id.composeView)
    private ComposeView composeView;
    @ViewInject(R.id.ll_top_title_tex)
    private TextView ll_top_title_tex;
    @ViewInject(R.id.ll_remarks)
    private LinearLayout ll_remarks;
    @ViewInject(R.id.ll_top_title_tex_back)
    private ImageView ll_top_title_tex_back;
    @ViewInject(R.id.ll_stockout)
    private LinearLayout ll_stockout;
    @ViewInject(R.id.ll_invoice)
    private LinearLayout ll_invoice;
    @ViewInject(R.id.iv_stroe)
    private ImageView iv_stroe;
    @ViewInject(R.id.tv_stroe_name)
    private TextView tv_stroe_name;
    @ViewInject(R.id.rv_goods)
    private RecyclerView rv_goods;
    @ViewInject(R.id.tv_good_num)
    private TextView tv_good_num;
    @ViewInject(R.id.tv_goods_price)
    private TextView tv_goods_price;
    @ViewInject(R.id.tv_goods_packing_fee)
    private TextView tv_goods_packing_fee;
    @ViewInject(R.id.tv_delfee)
    private TextView tv_delfee;
    @ViewInject(R.id.tv_red_packet)
    private TextView tv_red_packet;
    @ViewInject(R.id.tv_discounts)
    private TextView tv_discounts;
    @ViewInject(R.id.tv_total_price)
    private TextView tv_total_price;
    @ViewInject(R.id.tv_price)
    private TextView tv_price;
    @ViewInject(R.id.bbtn_submit)
    private BiscuitButton bbtn_submit;
    @ViewInject(R.id.bbtn_submit2)
    private BiscuitButton bbtnSubmit2;
    @ViewInject(R.id.tv_order_desc)
    private TextView tvOrderDesc;
    @ViewInject(R.id.ll_delivery)
    private LinearLayout ll_delivery;
    @ViewInject(R.id.order_address_foot_title)
    private LinearLayout order_address_foot_title;
    @ViewInject(R.id.order_address_foot_title_address_tex)
    private TextView order_address_foot_title_address_tex;
    @ViewInject(R.id.order_address_foot_title_phone_tex)
    private TextView order_address_foot_title_phone_tex;
    //地图设置
    @ViewInject(R.id.order_coll_map_lin)
    private LinearLayout order_coll_map_lin;
    @ViewInject(R.id.order_coll_map_lin_address)
    private TextView order_coll_map_lin_address;
    @ViewInject(R.id.order_coll_map_lin_distance)
    private TextView order_coll_map_lin_distance;
    @ViewInject(R.id.order_coll_map_lin_store_ima)
    private ImageView order_coll_map_lin_store_ima;
    @ViewInject(R.id.order_remark)
    private TextView order_remark;

    @ViewInject(R.id.tv_expect_time)
    private TextView tv_expect_time;
    @ViewInject(R.id.ac_confir_order_recyclerView)
    private RecyclerView ac_confir_order_recyclerView;
    @ViewInject(R.id.ac_confirm_order_information_lin)
    private LinearLayout ac_confirm_order_information_lin;
    @ViewInject(R.id.ac_confirm_order_note_lin)
    private LinearLayout ac_confirm_order_note_lin;
    @ViewInject(R.id.order_type_lin)
    private LinearLayout order_type_lin;
    @ViewInject(R.id.order_type_name)
    private TextView order_type_name;
    @ViewInject(R.id.confirm_select_reservePhone)
    private EditText confirm_select_reservePhone;
    @ViewInject(R.id.order_pick_time)
    private LinearLayout order_pick_time;
    @ViewInject(R.id.order_prepickuptimestart)
    private TextView order_prepickuptimestart;

    /**
     * Single-store goods list adapter; goodsAdapter() replaces it on every single-store preview,
     * so it always wraps the current response list.
     */
    OrderGoodsAdapter goodsAdapter;
    @ViewInject(R.id.tv_time_type)
    private TextView tv_time_type;

    @ViewInject(R.id.confirm_but_lin)
    private LinearLayout confirm_but_lin;
    @ViewInject(R.id.bt_reservation_days)
    private TextView bt_reservation_days;

    /**
     * Created anew in the multi-store branch of each preview. The result launcher and the time
     * dialog callback also use it to update one store row by its index.
     */
    private MultiMerchantOrderGoodsAdapter multi_merchantOrderGoodsAdapter;
    /**
     * Only its address id and store id are used here; the store id is the prefix of the preference
     * keys written in getStoreDelMethod.
     */
    ConfirmOrderEty confirmOrderEty = new ConfirmOrderEty();
    /**
     * Central request state. initData replaces this default instance with the intent extra. Click
     * handlers, dialogs and the phone watcher then change it in place, and every preview call
     * serialises it again. Code that indexes getStores() assumes the intent supplied at least one
     * store.
     */
    ShopCartAckMallOrderRequest shopCartAckMallOrderRequest = new ShopCartAckMallOrderRequest();
    /**
     * Static handle that onCreate sets and onDestroy clears; the multi-store time callback uses it
     * as the context for its popup.
     */
    public static ConfirmOrderMainActivity confirmOrderMainActivity;

    @ViewInject(R.id.bt_reservation_days)
    private BiscuitTextView btReservationDays;
    @ViewInject(R.id.btv_lable)
    private BiscuitTextView btv_lable;

    @ViewInject(R.id.ll_discounts)
    private LinearLayout llDiscounts;
    @ViewInject(R.id.store_money)
    private TextView storeMoney;

    @ViewInject(R.id.ac_confirm_order_go_lin)
    private LinearLayout ac_confirm_order_go_lin;

    /**
     * These three flags are set to true only in getStoreDelMethod, from the methods the store
     * reports. The tab-background choice in the self-pickup click case reads them later.
     */
    private boolean isOUT_SHOPPING = false;//返回是否支持外卖配送
    private boolean isSELF_FETCH = false;//返回是否支持门店自提
    private boolean isMAIL_DEL = false;//返回是否支持邮寄配送
    //地图
    AMap aMap;
    /**
     * Holds the savedInstanceState that initData receives, so it can be passed to mapview.onCreate
     * in initMap; it stays null until initData has run.
     */
    Bundle bundle;
    /**
     * Parsed from the store's pickup coordinates in the SELF_FETCH preview branch. Both the
     * location callback and that branch use them for the "distance to you" label.
     */
    private String storelatitude, storelongitude;
    @ViewInject(R.id.order_coll_map)
    private MapView mapview;

    @ViewInject(R.id.order_collection_time_ima)//到店自提
            ImageView order_collection_time_ima;

    @ViewInject(R.id.order_collection_phone_ima)//到店自提
            ImageView order_collection_phone_ima;

    @ViewInject(R.id.order_delivery_agreement_tex)//快递到家服务协议
            TextView order_delivery_agreement_tex;


    @ViewInject(R.id.order_collection_agreement_tex)//到店自提服务协议
            TextView order_collection_agreement_tex;

    //外卖
    @ViewInject(R.id.order_takeout_title_lin)
    private LinearLayout order_takeout_title_lin;
    @ViewInject(R.id.order_takeout_title_lin_tex)
    private TextView order_takeout_title_lin_tex;
       //到店自提
    @ViewInject(R.id.order_collection_title_LinearLayout)
    private LinearLayout order_collection_title_LinearLayout;
    @ViewInject(R.id.order_collection_check)//到店自提
    private CheckBox order_collection_check;
    @ViewInject(R.id.order_collection_title_lin)
    private LinearLayout order_collection_title_lin;
    @ViewInject(R.id.order_collection_title_lin_tex)
    private TextView order_collection_title_lin_tex;

    //快递
    @ViewInject(R.id.order_delivery_lin)
    private LinearLayout order_delivery_lin;
    @ViewInject(R.id.order_delivery_check)
    private CheckBox order_delivery_check;
    @ViewInject(R.id.order_delivery_title_lin)
    private LinearLayout order_delivery_title_lin;
    @ViewInject(R.id.order_delivery_title_lin_tex)
    private TextView order_delivery_title_lin_tex;
    @ViewInject(R.id.order_delivery_money_tex)
    private TextView order_delivery_money_tex;

    /**
     * Replaced by the address list response; only the default entry in it is used to fill the
     * address views.
     */
    List<MyAddressEty> myAddressEtyList = new ArrayList<>();
    @ViewInject(R.id.order_takeout_title_LinearLayout)
    private LinearLayout order_takeout_title_LinearLayout;

    @ViewInject(R.id.order_tv_address)
    private TextView order_tv_address;

    @ViewInject(R.id.order_tv_address_foot)
    private TextView order_tv_address_foot;
    /**
     * Decides whether the pinned address bar appears once the page scrolls past 50 px. Delivery
     * tabs set it to true and self pickup sets it to false.
     */
    private boolean isShowTitleAddress;

    @ViewInject(R.id.ll_select_address)
    private LinearLayout ll_select_address;
    private double latitude, longitude;

    private LocationManager locationManager;//位置服务
    @ViewInject(R.id.ll_coupon_store)
    private LinearLayout ll_coupon_store;
    @ViewInject(R.id.tv_coupon_store)
    private TextView tv_coupon_store;

    @ViewInject(R.id.ll_coupon_platform)
    private LinearLayout ll_coupon_platform;

    /**
     * Starts as an empty bean and is replaced by the address event (code 121). initMap reads its
     * latLong to centre the map, falling back to the saved location when that is null.
     */
    MyAddressEty myAddressEty = new MyAddressEty();
    /**
     * Address id as text. It comes from the default address or the address event, and it is parsed
     * to a Long each time it goes into a request, so it has to be numeric.
     */
    private String addressId;
    /**
     * Shared by the remark screens and the payment screen; createActivityResultLauncher decides
     * how each result is handled.
     */
    public ActivityResultLauncher<Intent> launcherResult;

    GoodsOrderSubmitEty goodsOrderSubmitEty = new GoodsOrderSubmitEty();
    /**
     * The immediate delivery or pickup time from the latest single-store preview. The time dialogs
     * use it as their "as soon as possible" option and refuse to open while it is empty.
     */
    private String expectTime;
    /**
     * Last delivery method sent to the server. Refreshes after an address, red packet, coupon or
     * result change resend this same value.
     */
    private String DeliveryMethod;//配送方式
    private UiSettings mUiSettings;

    /**
     * Registered in onCreate because registerForActivityResult must be called before the activity
     * starts. One callback serves every launch. RESULT_OK with TYPE 0 updates the single-store
     * remark, and RESULT_OK with another TYPE stores a per-store remark. Result code 1, which
     * differs from RESULT_OK (-1), resets the red packet label and refreshes the preview.
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultcode = result.getResultCode();
                // Any result without data stops here, so the code-1 branch below also runs only
                // when the closing screen returned an intent.
                if (result.getData() == null) {
                    return;
                }
                if (resultcode == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    // TYPE defaults to 0, so a result without TYPE is treated as the single-store
                    // remark.
                    int aIntExtra = intent.getIntExtra("TYPE", 0);
                    if (aIntExtra == 0) {
                        order_remark.setText(intent.getStringExtra("DATA"));
                    } else {
                        // INDEX is the store row that opened the remark screen. It must fall
                        // inside the current preview's store list, or the get(position) below
                        // throws.
                        int position = intent.getIntExtra("INDEX", 0);
                        String remark = intent.getStringExtra("DATA");
                        // The remark is written onto the preview response bean, not the request;
                        // in multi-store mode getSubmitMallOrder reads it back from there for each
                        // store's remark.
                        shopCartAckMallOrderResponce.get(0).getData().getStores().get(position).setRemark(remark);
                        multi_merchantOrderGoodsAdapter.setNewData(shopCartAckMallOrderResponce.get(0).getData().getStores());
                    }
                } else if (resultcode == 1) {
                    tv_red_packet.setText("无可用红包");
                    tv_red_packet.setTextColor(getColor(R.color.color_97989A));
                    getShopCartAckMallOrder(DeliveryMethod);
                }
            }
        });
    }

    /**
     * Gives the order-type strip a background: one rectangle filled with a translucent colour and
     * inset 10 px from the top, so the strip's upper edge shows through.
     */
    @Override
    protected void initView() {
        super.initView();
        GradientDrawable gd2 = new GradientDrawable();
        gd2.setShape(GradientDrawable.RECTANGLE);
        gd2.setColor(Color.parseColor("#e6f7fffb"));
        // Corner radii come in pairs in the order top-left, top-right, bottom-right, bottom-left,
        // so only the two top corners are rounded by 20 px.
        gd2.setCornerRadii(new float[]{20, 20, 20, 20, 0, 0, 0, 0});
        LayerDrawable layerDrawable = new LayerDrawable(new GradientDrawable[]{gd2});
        layerDrawable.setLayerInset(0, 0, 10, 0, 0);
        LinearLayout ll = findViewById(R.id.order_type_lin);
        ll.setBackground(layerDrawable);
        Utils.setStatusTextColor(true, this);
        // Installs the scroll listener that recolours the title bar and toggles the pinned
        // address.
        scrollview();
    }

    /**
     * MapView has no lifecycle of its own, so onResume and onPause are forwarded to it here to
     * keep map rendering in step with the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
        Log.e("getShopCartAckMallOrder", "getShopCartAckMallOrder3");
    }

    /**
     * Pairs with onResume above; without it the map keeps rendering while the screen is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

    /**
     * Routes every tappable view to this activity's onClick, which tells them apart by view id.
     */
    @Override
    protected void initListener() {
        super.initListener();
        // Each listener added here needs a matching case in onClick; a view without a case only
        // loses focus from the phone field.
        ll_top_title_tex_back.setOnClickListener(this);
        ll_select_address.setOnClickListener(this);
        order_address_foot_title.setOnClickListener(this);
        ll_coupon_platform.setOnClickListener(this);
        ll_coupon_store.setOnClickListener(this);
        ll_remarks.setOnClickListener(this);
        bbtn_submit.setOnClickListener(this);
        tv_good_num.setOnClickListener(this);
        order_delivery_agreement_tex.setOnClickListener(this);
        order_collection_time_ima.setOnClickListener(this);
        order_collection_phone_ima.setOnClickListener(this);
        order_collection_agreement_tex.setOnClickListener(this);
        order_takeout_title_lin_tex.setOnClickListener(this);
        order_collection_agreement_tex.setOnClickListener(this);
        order_collection_title_lin.setOnClickListener(this);
        order_delivery_title_lin.setOnClickListener(this);
        order_takeout_title_lin.setOnClickListener(this);
        order_delivery_lin.setOnClickListener(this);
        ac_confirm_order_go_lin.setOnClickListener(this);
        order_takeout_title_LinearLayout.setOnClickListener(this);
        order_coll_map_lin.setOnClickListener(this);
        order_pick_time.setOnClickListener(this);
        ll_stockout.setOnClickListener(this);
        ll_invoice.setOnClickListener(this);
        //预留电话号码同步到请求参数
        confirm_select_reservePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on each edit, including the programmatic setText from a SELF_FETCH preview,
                // and always writes to the first store. getSubmitMallOrder later copies the
                // reserve phone from the request stores.
                shopCartAckMallOrderRequest.getStores().get(0).setReservePhone(s.toString().trim());
            }
        });
    }

    /**
     * Builds the initial state. It starts the address list request, loads the cart request from
     * the intent, and then either fixes the delivery method to takeout for several stores or asks
     * the server which methods the single store offers. Both network calls are asynchronous and
     * neither waits for the other. Any exception, such as a missing or empty extra, is only
     * logged, which leaves the screen without a preview.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Stored so that initMap can hand the saved state to the MapView.
        bundle = savedInstanceState;
        try {
            // Started first, but its callback can arrive after the first preview request. The
            // preview call copies addressId again each time it runs, so the default address
            // reaches the next preview either way.
            getMyAddressList();
            // Overwrites the placeholder request created at field initialisation; from here on all
            // handlers share this instance.
            shopCartAckMallOrderRequest = (ShopCartAckMallOrderRequest) IntentUtil.get().getSerializableExtra(this);
            // hasAutoCalcDis starts as true for a single store; the red packet and coupon handlers
            // set it to false once the user picks by hand.
            if (shopCartAckMallOrderRequest.getStores().size() == 1) {
                shopCartAckMallOrderRequest.getStores().get(0).setHasAutoCalcDis(true);
            }
            Log.e("initShopCartAckMallOrderRequest", new Gson().toJson(shopCartAckMallOrderRequest));
            // With more than one store, only takeout is offered: the other tabs and the order-type
            // strip are hidden and the preview is requested directly as OUT_SHOPPING.
            if (shopCartAckMallOrderRequest.getStores().size() > 1) {
                //有多个商家 下单场景下走外卖的配送方式下单
                order_takeout_title_lin.setVisibility(View.VISIBLE);
                order_collection_title_lin.setVisibility(View.GONE);
                order_delivery_title_lin.setVisibility(View.GONE);
                isShowTitleAddress = true;
                order_type_lin.setVisibility(View.GONE);
                order_delivery_lin.setVisibility(View.GONE);
                order_collection_title_LinearLayout.setVisibility(View.GONE);
                order_takeout_title_LinearLayout.setVisibility(View.VISIBLE);
                getShopCartAckMallOrder("OUT_SHOPPING");
            } else {
                //只有一个商家 需要去查询下该商家支持的配送方式
                getStoreDelMethod();
            }
        } catch (Exception e) {
            // Failures while reading the intent or building the first request end up here; the
            // activity stays open with no preview.
            Log.e("getStoreDelMethod", e + "+");
        }
    }

    /**
     * Registers for events, creates the result launcher and sets up the map after the base class
     * has done its creation work.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        confirmOrderMainActivity = this;
        // Registered here and unregistered in onDestroy, so address changes (121) and the jump to
        // the order list (2226) reach only a live screen.
        EventBus.getDefault().register(this);//先确保注册
        // Must happen during creation; a launcher registered after the activity has started
        // throws.
        launcherResult = createActivityResultLauncher();//结果处理
        // Builds the map and starts the one-shot location request.
        initMap();//地图信息
    }

    //地图信息
    private void initMap() {
        // The MapView is looked up directly and fed the saved bundle, and mapview.onCreate must
        // come before getMap and any other map call.
        mapview = findViewById(R.id.order_coll_map);
        mapview.onCreate(bundle);
        aMap = mapview.getMap();
        aMap.setLocationSource(this);
        // This zoom 19 is replaced right after by the zoom-18 move to the address or the saved
        // location.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(19));
        aMap.setMyLocationEnabled(true);
        aMap.setOnMapClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerDragListener(this);
        aMap.setOnCameraChangeListener(this);
        //地图功能配制
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(true);//放大缩小
        mUiSettings.setRotateGesturesEnabled(false);//不允许旋转角度
        mUiSettings.setTiltGesturesEnabled(false);//不允许倾斜角度

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //移动到收货地址或已保存的定位位置
        if (myAddressEty != null && myAddressEty.getLatLong() != null) {
            // latLong is stored as "longitude,latitude", so index 1 becomes the latitude; for
            // example "10.5,20.25" centres on latitude 20.25, longitude 10.5.
            String[] ia = myAddressEty.getLatLong().split(",");
            LatLng latLng = new LatLng(Double.parseDouble(ia[1]), Double.parseDouble(ia[0]));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        }else {
            // Falls back to the last saved coordinates in MMKV, with defaults from MyApplication;
            // requireNonNull makes a missing value throw instead of passing null to parseDouble.
            String lat = MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat);
            String lon = MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon);
            LatLng latLng = new LatLng(Double.parseDouble(Objects.requireNonNull(lat)), Double.parseDouble(Objects.requireNonNull(lon)));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        }

        //显示定位小圆点
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        // LOCATION_TYPE_SHOW draws the user's location dot without making the camera follow it.
        aMap.setMyLocationStyle(myLocationStyle);
        // Runs after the map is set up, so the location callback can fill the distance label.
        initLocation();
    }

    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    //初始化位置信息和权限
    Location currentlocation = null;
    private AMapLocationClient mLocationClient;

    /**
     * Sets up a single high-accuracy location fix. Its only result is the "distance to you" label
     * for self pickup, computed here if the store coordinates have already arrived, or later by
     * the preview otherwise.
     */
    private void initLocation() {
        // The map and location SDKs check these privacy flags, so they are set before the location
        // client is constructed below.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        //初始化定位
        try {
            // The constructor can throw, and the surrounding catch only prints the stack trace,
            // leaving the screen without a location fix.
            mLocationClient = new AMapLocationClient(this);
            // The lambda parameter shadows the field, so it is copied into the field first for the
            // preview branch to reuse.
            mLocationClient.setLocationListener(currentlocation -> {
                this.currentlocation = currentlocation;
                try {
                    // Requires store coordinates from a SELF_FETCH preview; any parse error or
                    // null fix is swallowed by the empty catch.
                    if (StringUtils.isNotEmpty(storelatitude)) {
                        order_coll_map_lin_distance.setText("距您" + LocationUtils.calculateDoubleDistanceKm(this.currentlocation.getLatitude(), this.currentlocation.getLongitude(), Double.parseDouble(storelatitude), Double.parseDouble(storelongitude)) + "km");
                    }
                } catch (Exception e) {

                }
            });
            //初始化定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //只定位一次
            mLocationOption.setOnceLocationLatest(true);
            // Together with setOnceLocationLatest, the client reports one fix and stops, so the
            // distance is not refreshed while the screen is open.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setNeedAddress(true);
            //单位是毫秒
            mLocationOption.setHttpTimeOut(20000);
            //设置是否开启缓存
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void updateMapCenter(LatLng latLng) {
        aMap.clear();
        aMap.getMapScreenMarkers().clear();
        TextView textView = new TextView(this);
        textView.setBackgroundResource(R.mipmap.ic_openmap_mark);
        Bitmap textBmp = convertViewToBitmap(textView);
        Marker marker2 = aMap.addMarker(new MarkerOptions().position(latLng)
                .snippet("")
                .icon(BitmapDescriptorFactory.fromBitmap(textBmp)));
        CameraPosition position = new CameraPosition(latLng, aMap.getCameraPosition().zoom, 0, 0);//修改位置
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(position);//调整
        aMap.moveCamera(cameraUpdate); // 移动地图
        aMap.animateCamera(cameraUpdate);
        jumpPoint(marker2);
    }

    //标记点从上方弹跳落下的动画
    public void jumpPoint(final Marker marker) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection projection = aMap.getProjection();
        final LatLng markerLatlng = marker.getPosition();
        Point markerPoint = projection.toScreenLocation(markerLatlng);
        markerPoint.offset(0, -100);
        final LatLng startLatLng = projection.fromScreenLocation(markerPoint);
        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation(elapsed / 1500.0F);
                double lng = t * markerLatlng.longitude + (1.0F - t) * startLatLng.longitude;
                double lat = t * markerLatlng.latitude + (1.0F - t) * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    /**
     * Handles app events on the main thread. Code 121 takes a new address, fills every address
     * view, puts the id into the request and refreshes the preview with the current delivery
     * method. Code 2226 opens the order list and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(EventbusEty<Object> event) {
        // Codes other than 121 and 2226 are ignored.
        switch (event.getCode()) {
            // The event data must be a MyAddressEty, or the cast throws.
            case 121://刷新地址
                myAddressEty = (MyAddressEty) event.getData();
                LogUtils.e("myAddressEty", new Gson().toJson(myAddressEty));
                confirmOrderEty.setAddressId(myAddressEty.getId());
                // The id goes into the request at once as a Long, so a non-numeric id throws
                // before any view is updated.
                shopCartAckMallOrderRequest.setAddressId(Long.parseLong(myAddressEty.getId()));
                if (myAddressEty != null) {
                    order_address_foot_title_phone_tex.setText(myAddressEty.getName() + "  " + myAddressEty.getPhone());
                    order_address_foot_title_address_tex.setText(myAddressEty.getDetailsAddress());
                    btv_lable.setVisibility(View.VISIBLE);
                    order_tv_address.setText(myAddressEty.getDetailsAddress());
                    order_tv_address_foot.setVisibility(View.GONE);
                    tv_name.setText(myAddressEty.getName());
                    tv_phone.setText(myAddressEty.getPhone());
                    addressId = myAddressEty.getId();
                    Log.e("addressId", addressId + "_");
                    //判断label类型设置标签
                    String label = myAddressEty.getLabel();
                    // Maps the address label to its tag text: HOME and COMPANY get their own
                    // words, and any other value gets the generic "other" tag.
                    switch (label) {
                        case "HOME":
                            btv_lable.setText("家");
                            break;
                        case "COMPANY":
                            btv_lable.setText("公司");
                            break;
                        default:
                            btv_lable.setText("其他");
                            break;
                    }
                }
                // Resends the request so fees and availability are recalculated for the new
                // address under the same delivery method.
                getShopCartAckMallOrder(DeliveryMethod);
                Log.e("getShopCartAckMallOrder", "getShopCartAckMallOrder2");//刷新地址的时候
                break;
            // Leaves for the order list page; finish() removes this screen from the back stack.
            case 2226://跳转订单列表
                IntentUtil.get().goActivity(mContext, OrderMainActivity.class, 0);
                finish();
                break;
        }
    }


    /**
     * Watches the page scroll and swaps the title bar between a transparent style near the top and
     * a solid white style further down.
     */
    private void scrollview() {
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 50 px is the switch point; for example scrollY 51 gives the white bar with the dark
            // back icon, and scrollY 50 keeps the transparent style.
            if (scrollY > 50) {
                ll_top_title.setBackgroundColor(ContextCompat.getColor(ConfirmOrderMainActivity.this, R.color.white));
                ll_top_title_tex.setTextColor(getResources().getColor(R.color.color_333333));
                Glide.with(ConfirmOrderMainActivity.this).load(R.mipmap.ic_back3).into(ll_top_title_tex_back);
                // The pinned address shows only for delivery modes; self pickup keeps it
                // invisible, not gone, so the header keeps its space.
                if (isShowTitleAddress) {//快递显示地址吸顶
                    order_address_foot_title.setVisibility(View.VISIBLE);//吸顶地址展示
                } else {
                    order_address_foot_title.setVisibility(View.INVISIBLE);
                }
            } else {
                // Back near the top, the pinned address is always hidden, whatever the delivery
                // mode.
                ll_top_title.setBackgroundColor(ContextCompat.getColor(ConfirmOrderMainActivity.this, com.chinaums.pppay.R.color.transparent));
                ll_top_title_tex.setTextColor(getResources().getColor(R.color.white));
                order_address_foot_title.setVisibility(View.INVISIBLE);//吸顶地址隐藏
                Glide.with(ConfirmOrderMainActivity.this).load(R.mipmap.ic_back2).into(ll_top_title_tex_back);
            }
        });
    }


    /**
     * Releases the map and stops the location client before the base class is torn down, then
     * drops the event registration and the static reference.
     */
    @Override
    protected void onDestroy() {
        // MapView needs this destroy call to free its native resources.
        mapview.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
        // Unregistering ends delivery of events to a screen that is being destroyed.
        EventBus.getDefault().unregister(this);
        confirmOrderMainActivity = null;
    }

    @Override
    public void deactivate() {

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }


    /**
     * 激活定位
     */

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    private void queryPOI(LatLng markerPosition) throws AMapException {
        PoiSearchV2.Query query = new PoiSearchV2.Query("", "", "");
        query.setPageSize(5);
        PoiSearchV2 poiSearch = new PoiSearchV2(this, query);
        poiSearch.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(markerPosition.latitude, markerPosition.longitude), 10000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResultV2 poiResultV2, int i) {

    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

    }

    /**
     * Handles every tap. It first takes focus away from the reserve-phone field, then branches on
     * the view id for navigation, dialogs, delivery-tab switching and order submission.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Any tap outside the phone field clears its focus, which closes editing without an
        // explicit done action.
        if (confirm_select_reservePhone != null) {
            if (confirm_select_reservePhone.getId() != view.getId()) {
                confirm_select_reservePhone.clearFocus();//清除焦点
            }
        }
        // Ids without a case do nothing beyond the focus clearing above.
        switch (view.getId()) {
            case R.id.ll_top_title_tex_back:
                finish();
                break;
            // Opens the single-store takeout time picker. It needs a preview with at least one
            // store and a reservation config, and the config must say reservations are open.
            case R.id.ac_confirm_order_go_lin:
                // With no preview yet, or no config, the tap is silently ignored.
                if (shopCartAckMallOrderResponce.size() > 0 && shopCartAckMallOrderResponce.get(0).getData().getStores().size() > 0 && shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).getReservationConfig() != null) {
                    if (shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).getReservationConfig().isHasOpen()) {
                        // The dialog is built once and reused, so it keeps the expectTime, config
                        // and business hours from the preview that was current when it was first
                        // opened.
                        if (dialog == null) {
                            if (StringUtils.isEmpty(expectTime)) {
                                ToastUtils.showCenterToast(this, "立即配送时间不存在");
                                return;
                            }
                            // Index 0 tells the dialog callback to write the chosen time into the
                            // first request store.
                            dialog = getSelectTimeDialog(0, "", expectTime, shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).getReservationConfig(), shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).businessTime);
                        }
                        new XPopup.Builder(this).asCustom(dialog).show();
                    } else {
                        ToastUtils.showCenterToast(this, "该店铺不支持预约时间");
                    }
                }
                break;
            // Validates according to which panel is visible and then submits. Self pickup needs an
            // 11-character phone and the pickup agreement. Express needs a chosen address and the
            // express agreement. Takeout needs only an address.
            case R.id.bbtn_submit: //提交订单
                Log.e("CreateOrderbbtn_submit", "CreateOrder");
                // The visible panel stands in for the delivery method here, the same way
                // getSubmitMallOrder decides which method to send.
                if (order_collection_title_LinearLayout.getVisibility() == View.VISIBLE) {
                    // Only the length is checked; for example a 10-character entry is rejected
                    // while any 11-character entry passes.
                    if (confirm_select_reservePhone.getText().length() != 11) {
                        ToastUtils.showCenterToast(this, "请输入11位预留电话号码");
                        return;
                    }
                    // The agreement checkbox must be ticked, otherwise a reminder toast is shown
                    // and nothing is sent.
                    if (order_collection_check.isChecked()) {
                        getSubmitMallOrder();
                    } else {
                        Toast.makeText(mContext, "请同意并接受到店自提服务协议", Toast.LENGTH_SHORT).show();
                    }
                } else if (order_delivery_lin.getVisibility() == View.VISIBLE) {
                    // The address line still showing its "select delivery address" placeholder
                    // text means no address has been chosen yet.
                    if (order_tv_address.getText().equals("选择收货地址")) {
                        Toast.makeText(mContext, "请选择收货地址", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (order_delivery_check.isChecked()) {
                        getSubmitMallOrder();
                    } else {
                        Toast.makeText(mContext, "请同意并接受快递到家服务协议", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Takeout has no agreement checkbox; a chosen address is the only check.
                    if (order_tv_address.getText().equals("选择收货地址")) {
                        Toast.makeText(mContext, "请选择收货地址", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    getSubmitMallOrder();
                }
                break;
            // Red packets come from the first store of the latest preview; with no preview or a
            // null list a "none available" toast is shown instead.
            case R.id.ll_coupon_platform:
                // An empty but non-null list still opens the dialog.
                if (shopCartAckMallOrderResponce.size() > 0 && shopCartAckMallOrderResponce.get(0).getData().getStores().size() > 0 && shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).getRedPacketDetails() != null) {
                    RedPacketSelectDialog dialog1 = getRedPacketSelectDialog();
                    new XPopup.Builder(this).asCustom(dialog1).show();
                } else {
                    Toast.makeText(mContext, "没有可用红包", Toast.LENGTH_SHORT).show();
                }
                break;
            // Store coupons open the Compose bottom sheet; the guard matches the red packet case,
            // but checks the coupon list.
            case R.id.ll_coupon_store:
                if (shopCartAckMallOrderResponce.size() > 0 && shopCartAckMallOrderResponce.get(0).getData().getStores().size() > 0 && shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).getCouponDetails() != null) {
                    showStoreCouponSelectDialog();
                } else {
                    Toast.makeText(mContext, "没有店铺优惠券", Toast.LENGTH_SHORT).show();
                }
                break;
            // TYPE 0 and INDEX 0 make the launcher callback write the returned text back into the
            // single-store remark view.
            case R.id.ll_remarks:
                Intent intent = new Intent(this, RemarksActivity.class);
                // The current remark is passed in so the remark screen can start from it.
                intent.putExtra("TYPE", 0);
                intent.putExtra("DATA", order_remark.getText().toString());
                intent.putExtra("INDEX", 0);
                launcherResult.launch(intent);
                break;
            // Invoice and stock-out rows share one message that directs the user to the order
            // details page.
            case R.id.ll_invoice:
            case R.id.ll_stockout:
                ToastUtils.showCenterToast(mContext, "可在订单详情处联系商家");
                break;
            // Opens the express delivery agreement page in the web view; the URL is a relative
            // path that the web view screen has to resolve.
            case R.id.order_delivery_agreement_tex://快递到家服务协议
                WebviewEty ety2 = new WebviewEty();
                ety2.setCode("快递到家服务协议");
                PolicyEty ety0 = new PolicyEty();
                ety0.setPolicyUrl("gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_EXPRESSHOME");
                ety2.setData(ety0);
                IntentUtil.get().goActivity(ConfirmOrderMainActivity.this, WebviewActivity.class, ety2);
                break;
            // Self-pickup version of the time picker, with the same guards as the takeout case and
            // its own cached dialog2.
            case R.id.order_pick_time://到店自提时间
                if (shopCartAckMallOrderResponce.size() > 0 && shopCartAckMallOrderResponce.get(0).getData().getStores().size() > 0 && shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).getReservationConfig() != null) {
                    if (shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).getReservationConfig().isHasOpen()) {
                        // dialog2 is built once and titled for pickup time; like dialog it keeps
                        // the values from the first time it was opened.
                        if (dialog2 == null) {
                            if (StringUtils.isEmpty(expectTime)) {
                                ToastUtils.showCenterToast(this, "立即自提时间不存在");
                                return;
                            }
                            dialog2 = getSelectTimeDialog(0, "自提时间", expectTime, shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).getReservationConfig(), shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).businessTime);
                        }
                        new XPopup.Builder(this).asCustom(dialog2).show();
                    } else {
                        ToastUtils.showCenterToast(this, "该店铺不支持预约时间");
                    }
                }
                break;
            // Moves the cursor to the end of the phone field so the user can edit the prefilled
            // number at once.
            case R.id.order_collection_phone_ima://到店自提电话信息
                confirm_select_reservePhone.requestFocus();
                confirm_select_reservePhone.setSelection(confirm_select_reservePhone.getText().length());
                break;
            // Opens the pickup agreement page and also shows its title as a toast.
            case R.id.order_collection_agreement_tex://到店自提服务协议
                WebviewEty ety = new WebviewEty();
                ety.setCode("到店自提服务协议");
                PolicyEty ety1 = new PolicyEty();
                ety1.setPolicyUrl("gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_PICKUPSERVICE");
                ety.setData(ety1);
                IntentUtil.get().goActivity(ConfirmOrderMainActivity.this, WebviewActivity.class, ety);
                Toast.makeText(mContext, "到店自提服务协议", Toast.LENGTH_SHORT).show();
                break;
            // Both the takeout header and the pinned address bar open the address picker with the
            // current addressId as the initial selection.
            case R.id.order_takeout_title_LinearLayout://外卖配送（订单介绍）
            case R.id.order_address_foot_title://吸顶地址
                SelectAddressDialog selectAddressDialog = new SelectAddressDialog(addressId);
                selectAddressDialog.show(getSupportFragmentManager(), "SelectAddressDialog");
                break;
            // Switches to self pickup. It hides the delivery panels, shows the pickup panel,
            // restyles the three tab titles, and then asks for a SELF_FETCH preview.
            case R.id.order_collection_title_lin://到店自提标题
                isShowTitleAddress = false;//到店自提隐藏地址
                order_type_name.setText("支持自取");
                order_type_name.setTextColor(ContextCompat.getColor(this, R.color.color_F96E2A));
                order_type_name.setBackgroundResource(R.drawable.bg_stroke_ridusf);
                order_type_name.setVisibility(View.VISIBLE);
                order_delivery_lin.setVisibility(View.GONE);
                order_collection_title_LinearLayout.setVisibility(View.VISIBLE);//控制订单介绍选中
                order_takeout_title_LinearLayout.setVisibility(View.GONE);
                ac_confirm_order_go_lin.setVisibility(View.GONE);
                order_takeout_title_lin_tex.setTextColor(getResources().getColor(R.color.color_6C9B7E));
                order_takeout_title_lin_tex.setTextSize(14);
                order_takeout_title_lin_tex.setBackgroundResource(com.chinaums.pppay.R.color.transparent);
                order_collection_title_lin_tex.setTextColor(getResources().getColor(R.color.color_0FD06A));
                order_collection_title_lin_tex.setTextSize(16);
                // Picks the pickup tab background from the store's method flags. With no takeout
                // but express, the takeout-style image is used. With takeout but no express, the
                // express-style image is used. Every other combination uses the pickup image.
                if (!isOUT_SHOPPING && isSELF_FETCH && isMAIL_DEL) {
                    order_takeout_title_lin.setVisibility(View.GONE);//控制外卖配送标题背景显示
                    order_collection_title_lin_tex.setBackground(getResources().getDrawable(R.mipmap.order_takeout_title_bg));
                } else if (isOUT_SHOPPING && isSELF_FETCH && !isMAIL_DEL) {
                    order_collection_title_lin_tex.setBackground(getResources().getDrawable(R.mipmap.order_delivery_title_bg));
                } else {
                    order_collection_title_lin_tex.setBackground(getResources().getDrawable(R.mipmap.order_collection_title_bg));
                }
                order_delivery_title_lin_tex.setTextColor(getResources().getColor(R.color.color_6C9B7E));
                order_delivery_title_lin_tex.setTextSize(14);
                order_delivery_title_lin_tex.setBackgroundResource(com.chinaums.pppay.R.color.transparent);
                // The preview response fills the pickup address, reserve phone and pickup time for
                // this mode.
                getShopCartAckMallOrder("SELF_FETCH");
                break;
            case R.id.order_collection_time_ima:
                break;
            // Switches to express delivery. It shows the express panel with the pinned address,
            // hides pickup and the delivery-time row, and requests a MAIL_DEL preview.
            case R.id.order_delivery_title_lin://快递到家标题
                isShowTitleAddress = true;//快递显示地址吸顶
                order_type_name.setVisibility(View.GONE);
                order_delivery_lin.setVisibility(View.VISIBLE);
                order_collection_title_LinearLayout.setVisibility(View.GONE);//控制订单介绍选中
                ac_confirm_order_go_lin.setVisibility(View.GONE);
                order_takeout_title_LinearLayout.setVisibility(View.VISIBLE);
                order_takeout_title_lin_tex.setTextColor(getResources().getColor(R.color.color_6C9B7E));
                order_takeout_title_lin_tex.setTextSize(14);
                order_takeout_title_lin_tex.setBackgroundResource(com.chinaums.pppay.R.color.transparent);
                order_collection_title_lin_tex.setTextColor(getResources().getColor(R.color.color_6C9B7E));
                order_collection_title_lin_tex.setTextSize(14);
                order_collection_title_lin_tex.setBackgroundResource(com.chinaums.pppay.R.color.transparent);
                order_delivery_title_lin_tex.setTextColor(getResources().getColor(R.color.color_0FD06A));
                order_delivery_title_lin_tex.setTextSize(16);
                order_delivery_title_lin_tex.setBackground(getResources().getDrawable(R.mipmap.order_delivery_title_bg));
                // The MAIL_DEL branch of the preview sets the order-type tag and hides it when the
                // store's orderDesc reports that mail is not supported in the area.
                getShopCartAckMallOrder("MAIL_DEL");
                break;
            // Switches to takeout. It shows the delivery-time row and the address header, hides
            // the pickup and express panels, and requests an OUT_SHOPPING preview.
            case R.id.order_takeout_title_lin_tex://外卖配送标题
                isShowTitleAddress = true;//显示地址吸顶
                order_type_name.setText("示例配送");
                order_type_name.setTextColor(ContextCompat.getColor(this, R.color.color_3596FB));
                order_type_name.setBackgroundResource(R.drawable.bg_stroke_ridusblue);
                order_type_name.setVisibility(View.VISIBLE);
                order_delivery_lin.setVisibility(View.GONE);
                order_collection_title_LinearLayout.setVisibility(View.GONE);//控制订单介绍选中
                ac_confirm_order_go_lin.setVisibility(View.VISIBLE);
                order_takeout_title_LinearLayout.setVisibility(View.VISIBLE);
                order_takeout_title_lin_tex.setTextColor(getResources().getColor(R.color.color_0FD06A));
                order_takeout_title_lin_tex.setTextSize(16);
                order_takeout_title_lin_tex.setBackground(getResources().getDrawable(R.mipmap.order_takeout_title_bg));
                order_collection_title_lin_tex.setTextColor(getResources().getColor(R.color.color_6C9B7E));
                order_collection_title_lin_tex.setTextSize(14);
                order_collection_title_lin_tex.setBackgroundResource(com.chinaums.pppay.R.color.transparent);
                order_delivery_title_lin_tex.setTextColor(getResources().getColor(R.color.color_6C9B7E));
                order_delivery_title_lin_tex.setTextSize(14);
                order_delivery_title_lin_tex.setBackgroundResource(com.chinaums.pppay.R.color.transparent);
                // The preview refills expectTime and the expected arrival text for takeout.
                getShopCartAckMallOrder("OUT_SHOPPING");
                break;
            // Opens the store map screen, which needs a preview whose first store has self-pickup
            // delivery info.
            case R.id.order_coll_map_lin:
                // Each level is null-checked in turn, so a missing preview, missing data, empty
                // store list or missing pickup info all lead to the same retry toast.
                if (CollectionUtils.isEmpty(shopCartAckMallOrderResponce) || shopCartAckMallOrderResponce.get(0) == null || shopCartAckMallOrderResponce.get(0).getData() == null || CollectionUtils.isEmpty(shopCartAckMallOrderResponce.get(0).getData().getStores()) || shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).delInfo == null || shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).delInfo.selfDel == null) {
                    ToastUtils.showCenterToast(this, "获取自提地址失败，请稍后重试");
                    return;
                }
                ShopCartAckMallOrderResponce.StoresBean storesBean = shopCartAckMallOrderResponce.get(0).getData().getStores().get(0);
                // The whole store bean is passed as JSON, and the map screen reads the pickup
                // details from it.
                IntentUtil.get().goActivity(this, StoreAddressMapActivity.class, new Gson().toJson(storesBean));
                break;
        }
    }

    /**
     * Cached single-store time pickers: dialog for takeout, dialog2 for self pickup. Multi-store
     * dialogs are cached in a per-preview map instead.
     */
    selectTimeDialog dialog, dialog2;

    /**
     * Builds a time picker whose callbacks write the chosen slot into the request store at index.
     * The callbacks read the request's delivery method when they fire, not when the dialog is
     * built. A reserved slot sets RESERVE with start and end times; the immediate option sets
     * NORMAL with expectTime as both ends.
     */
    private selectTimeDialog getSelectTimeDialog(int index, String title, String expectTime, ShopCartAckMallOrderResponce.StoresBean.ReservationConfig reservationConfig, String businessTime) {
        selectTimeDialog selectTimeDialog = new selectTimeDialog(this, title, expectTime, reservationConfig, businessTime);
        // The listener captures index, so a dialog cached for one store keeps updating that same
        // store.
        selectTimeDialog.setListen(new selectTimeDialog.TimeCallBack() {
            @Override
            public void CallBack(String reserveTimeStart, String reserveTimeEnd) {
                // Takeout with one store updates the labels on the page. Takeout with several
                // stores updates the store's adapter row. Self pickup updates the pickup label,
                // and any other method shows an error toast.
                if (shopCartAckMallOrderRequest.getDeliveryMethod().equals("OUT_SHOPPING")) {
                    if (shopCartAckMallOrderRequest.getStores().size() == 1) {
                        // Drops the first five characters of each bound for display, and the
                        // request gets the full values with ":00" appended for seconds.
                        tv_expect_time.setText(reserveTimeStart.substring(5, reserveTimeStart.length()) + "~" + reserveTimeEnd.substring(5, reserveTimeEnd.length()));
                        shopCartAckMallOrderRequest.getStores().get(0).setReserveTimeStart(reserveTimeStart + ":00");
                        shopCartAckMallOrderRequest.getStores().get(0).setReserveTimeEnd(reserveTimeEnd + ":00");
                        shopCartAckMallOrderRequest.getStores().get(0).setTimelinessType("RESERVE");
                        tv_time_type.setText("预约送达");
                    } else {
                        // Multi-store path: only the request entry at this index is changed, and
                        // the adapter bean's takeout times are changed so the row shows the new
                        // slot.
                        shopCartAckMallOrderRequest.getStores().get(index).setReserveTimeStart(reserveTimeStart + ":00");
                        shopCartAckMallOrderRequest.getStores().get(index).setReserveTimeEnd(reserveTimeEnd + ":00");
                        shopCartAckMallOrderRequest.getStores().get(index).setTimelinessType("RESERVE");
                        // The row reads its times from the preview bean, so editing that bean and
                        // notifying the item updates the row without a new preview.
                        multi_merchantOrderGoodsAdapter.getData().get(index).getDelInfo().getOutShopping().setPreDelTimeStart(reserveTimeStart);
                        multi_merchantOrderGoodsAdapter.getData().get(index).getDelInfo().getOutShopping().setPreDelTimeEnd(reserveTimeEnd);
                        multi_merchantOrderGoodsAdapter.notifyItemChanged(index);
                        multi_merchantOrderGoodsAdapter.notifyItemChanged(index);
                    }
                } else if (shopCartAckMallOrderRequest.getDeliveryMethod().equals("SELF_FETCH")) {
                    // The label takes characters 5–9 of the start, a space, characters 11–15 of
                    // the start, and the last five characters of the end. This assumes each bound
                    // is at least 16 characters long.
                    order_prepickuptimestart.setText(reserveTimeStart.substring(5, 10) + " " + reserveTimeStart.substring(11, 16) + "~" + reserveTimeEnd.substring(reserveTimeEnd.length() - 5, reserveTimeEnd.length()));
                    shopCartAckMallOrderRequest.getStores().get(0).setReserveTimeStart(reserveTimeStart + ":00");
                    shopCartAckMallOrderRequest.getStores().get(0).setReserveTimeEnd(reserveTimeEnd + ":00");
                    shopCartAckMallOrderRequest.getStores().get(0).setTimelinessType("RESERVE");
                    tv_time_type.setText("预约送达");
                } else {
                    ToastUtils.showCenterToast(mContext, "未知配送方式");
                }
            }

            // Immediate option: expectTime goes in as both start and end with NORMAL, and no ":00"
            // is added because expectTime already comes from the server.
            @Override
            public void expectTimeCallBack(String expectTime) {
                // Uses the same branching by delivery method and store count as the reserved-slot
                // callback.
                if (shopCartAckMallOrderRequest.getDeliveryMethod().equals("OUT_SHOPPING")) {
                    if (shopCartAckMallOrderRequest.getStores().size() == 1) {
                        tv_expect_time.setText(expectTime);
                        shopCartAckMallOrderRequest.getStores().get(0).setReserveTimeStart(expectTime);
                        shopCartAckMallOrderRequest.getStores().get(0).setReserveTimeEnd(expectTime);
                        shopCartAckMallOrderRequest.getStores().get(0).setTimelinessType("NORMAL");
                        tv_time_type.setText("立即送出");

                    } else {
                        shopCartAckMallOrderRequest.getStores().get(index).setReserveTimeStart(expectTime);
                        shopCartAckMallOrderRequest.getStores().get(index).setReserveTimeEnd(expectTime);
                        shopCartAckMallOrderRequest.getStores().get(index).setTimelinessType("NORMAL");
                        multi_merchantOrderGoodsAdapter.getData().get(index).getDelInfo().getOutShopping().setPreDelTimeStart(expectTime);
                        multi_merchantOrderGoodsAdapter.getData().get(index).getDelInfo().getOutShopping().setPreDelTimeEnd(expectTime);
                        multi_merchantOrderGoodsAdapter.notifyItemChanged(index);
                    }
                } else if (shopCartAckMallOrderRequest.getDeliveryMethod().equals("SELF_FETCH")) {
                    order_prepickuptimestart.setText(expectTime);
                    shopCartAckMallOrderRequest.getStores().get(0).setReserveTimeStart(expectTime);
                    shopCartAckMallOrderRequest.getStores().get(0).setReserveTimeEnd(expectTime);
                    shopCartAckMallOrderRequest.getStores().get(0).setTimelinessType("NORMAL");
                } else {
                    ToastUtils.showCenterToast(mContext, "未知配送方式");
                }
            }
        });
        return selectTimeDialog;
    }


    /**
     * Builds the red packet dialog for the first store. Its callback either keeps only the
     * selected packet id or clears the selection and shows how many packets are available. It then
     * writes the ids into the first request store, turns off automatic discount calculation and
     * refreshes the preview.
     */
    private RedPacketSelectDialog getRedPacketSelectDialog() {
        RedPacketSelectDialog dialog = new RedPacketSelectDialog(this, shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).getRedPacketDetails());
        // The callback can receive null or an unselected bean, and both count as removing the red
        // packet.
        dialog.setListen(redPacketSelectBean -> {
            // Only one red packet is kept: the list is cleared before the chosen id is added.
            if (redPacketSelectBean != null && redPacketSelectBean.isHasSelected()) {
                redPacketIds.clear();
                redPacketIds.add(redPacketSelectBean.getRedPacketId());
            } else {
                redPacketIds.clear();
                int count = 0;
                for (ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean l : shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).getRedPacketDetails()) {
                    if (l.isHasAvailable()) {
                        count++;
                    }
                }
                if (count > 0) {
                    tv_red_packet.setText("有" + count + "个可用红包");
                    tv_red_packet.setTextColor(getColor(com.syrizo.fanmiaoshopmall.R.color.color_red));
                } else {
                    tv_red_packet.setText("无可用红包");
                    tv_red_packet.setTextColor(getColor(com.syrizo.fanmiaoshopmall.R.color.color_97989A));
                }
            }
            // The refresh rebuilds redPacketIds from the server's preselected flags, so the choice
            // survives only if the server echoes it back as selected.
            shopCartAckMallOrderRequest.getStores().get(0).setRedPacketIds(redPacketIds);
            // False stops the server from choosing discounts itself once the user has picked one.
            shopCartAckMallOrderRequest.getStores().get(0).setHasAutoCalcDis(false);
            getShopCartAckMallOrder(DeliveryMethod);
        });
        return dialog;
    }

    /**
     * Single-store red packet and coupon ids, rebuilt from each single-store preview and changed
     * by the two pickers; getSubmitMallOrder removes duplicates from them before sending.
     */
    List<String> redPacketIds = new ArrayList<>();
    List<String> couponIds = new ArrayList<>();

    /**
     * Created on first use and reused, so the bottom sheet keeps one state holder for the life of
     * the screen.
     */
    CouponRedPacketSelectModalBottomSheetViewModel viewModel = null;

    //选择店铺优惠券
    private void showStoreCouponSelectDialog() {
        // Coupons come from the first store of the latest preview; onClick only calls this after
        // checking that the list is not null.
        List<StoreCouponDetailsBean> couponDetails = shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).getCouponDetails();
        List<CouponRedPacketSelectBean> list = new ArrayList<>();
        for (StoreCouponDetailsBean storeCouponDetailsBean : couponDetails) {
            CouponRedPacketSelectBean info = getCouponRedPacketSelectBean(storeCouponDetailsBean);
            list.add(info);
        }
        // Lazy creation keeps the same view model across repeated openings of the sheet.
        if (viewModel == null) viewModel = new CouponRedPacketSelectModalBottomSheetViewModel();
        // The content is placed into composeView on each opening with the freshly mapped list, and
        // showBottomSheet below makes it visible.
        CouponRedPacketSelectModalBottomSheetUtils.INSTANCE.setContent("店铺优惠券", viewModel, composeView, couponRedPacketSelectBean -> {
            // A non-null result keeps only that coupon's id; null clears the selection and
            // recounts the available coupons for the label.
            if (couponRedPacketSelectBean != null) {
                couponIds.clear();
                couponIds.add(couponRedPacketSelectBean.getId());
            } else {
                couponIds.clear();
                int count = 0;
                for (StoreCouponDetailsBean l : shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).getCouponDetails()) {
                    if (l.getHasAvailable()) {
                        count++;
                    }
                }
                if (count > 0) {
                    tv_coupon_store.setText("有" + count + "个可用优惠券");
                    tv_coupon_store.setTextColor(getColor(com.syrizo.fanmiaoshopmall.R.color.color_red));
                } else {
                    tv_coupon_store.setText("无可用店铺优惠券");
                    tv_coupon_store.setTextColor(getColor(com.syrizo.fanmiaoshopmall.R.color.color_97989A));
                }
            }
            // Like the red packet path, the refresh rebuilds couponIds from the server's
            // preselected flags, and manual discount mode stays on.
            shopCartAckMallOrderRequest.getStores().get(0).setCouponIds(couponIds);
            shopCartAckMallOrderRequest.getStores().get(0).setHasAutoCalcDis(false);
            getShopCartAckMallOrder(DeliveryMethod);
        }, list);
        viewModel.showBottomSheet();
    }

    /**
     * Copies a store coupon into the sheet's bean. hasDoorSill is true when the threshold amount
     * is not 0, so a threshold of 0 counts as a coupon with no minimum spend.
     */
    @NonNull
    private static CouponRedPacketSelectBean getCouponRedPacketSelectBean(StoreCouponDetailsBean storeCouponDetailsBean) {
        CouponRedPacketSelectBean info = new CouponRedPacketSelectBean();
        info.setAvaSkuIds(storeCouponDetailsBean.getAvaSkuIds());
        info.setDisAmount(storeCouponDetailsBean.getDisAmount());
        info.setDoorSillAmount(storeCouponDetailsBean.getDoorSillAmount());
        info.setExpireTime(storeCouponDetailsBean.getExpireTime());
        info.setFaceValue(storeCouponDetailsBean.getFaceValue());
        info.setHasAvailable(storeCouponDetailsBean.getHasAvailable());
        // For example doorSillAmount 0 gives false, and 50 gives true.
        info.setHasDoorSill(storeCouponDetailsBean.getDoorSillAmount() != 0);
        info.setHasSelected(storeCouponDetailsBean.getHasSelected());
        info.setMaxReduceAmount(storeCouponDetailsBean.getMaxReduceAmount());
        info.setName(storeCouponDetailsBean.getName());
        info.setReduceType(storeCouponDetailsBean.getReduceType());
        info.setActivityTypeDesc(storeCouponDetailsBean.getActivityTypeDesc());
        info.setDescription(storeCouponDetailsBean.getDescription());
        // The sheet's id is the coupon id, which the selection callback puts into couponIds; ctId
        // is carried separately as extId.
        info.setExtId(storeCouponDetailsBean.getCtId());
        info.setId(storeCouponDetailsBean.getCouponId());
        return info;
    }

    //----- 获取商家支持的配送方式
    private void getStoreDelMethod() {
        // 获取商家支持的配送方式
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).getStoreDelMethod(String.valueOf(shopCartAckMallOrderRequest.getStores().get(0).getId())), new RetrofitPresenter.IResponseListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse mResponse) {
                // Any code other than 1 shows the server message and closes the screen, because
                // without the store's methods no tab can be chosen.
                if (mResponse.getCode() != 1) {
                    ToastUtils.showCenterToast(ConfirmOrderMainActivity.this, mResponse.getExceptionMsg());
                    ConfirmOrderMainActivity.this.finish();
                    return;
                }
                Log.e("confirmOrderEty.getStoreId()", mResponse.getData().toString());
                // The raw text is stored only for now; the next preview call replaces it with the
                // single method it sends.
                shopCartAckMallOrderRequest.setDeliveryMethod(mResponse.getData().toString());
                String a1 = mResponse.getData().toString();//转成字符串
                // Expects the data to print as a bracketed, comma-separated list. For example
                // "[MAIL_DEL, SELF_FETCH]" becomes "MAIL_DEL" and " SELF_FETCH", and the trim
                // below removes the space.
                String[] a2 = a1.substring(1, a1.length() - 1).split(",");//截取掉中括号和逗号
                for (String s : a2) {
                    Log.e("confirmOrderEty.part()", "++" + s + "++");
                    // Unknown names are skipped, so only these three methods affect the layout.
                    switch (s.trim().toString()) {
                        case "MAIL_DEL"://邮寄
                            // Each method found is also saved to preferences under the store id
                            // plus the flag name.
                            SharedPreferencesUtils.saveString(mContext, confirmOrderEty.getStoreId() + "isMAIL_DEL", "isMAIL_DEL");
                            isMAIL_DEL = true;
                            break;
                        case "OUT_SHOPPING"://外卖
                            SharedPreferencesUtils.saveString(mContext, confirmOrderEty.getStoreId() + "isOUT_SHOPPING", "isOUT_SHOPPING");
                            isOUT_SHOPPING = true;
                            break;
                        case "SELF_FETCH"://自提
                            SharedPreferencesUtils.saveString(mContext, confirmOrderEty.getStoreId() + "isSELF_FETCH", "isSELF_FETCH");
                            isSELF_FETCH = true;
                            break;
                    }
                }
                // All seven non-empty combinations of the three flags are handled below, and each
                // one picks a default tab. Takeout wins when offered, then self pickup, then
                // express. When no flag is set, no preview is requested.
                if (isMAIL_DEL && isSELF_FETCH && isOUT_SHOPPING) {
                    //外卖配送 自提 快递到家
                    order_takeout_title_lin.setVisibility(View.VISIBLE);
                    order_collection_title_lin.setVisibility(View.VISIBLE);
                    order_delivery_title_lin.setVisibility(View.VISIBLE);
                    getShopCartAckMallOrder("OUT_SHOPPING");
                } else if (isMAIL_DEL && isSELF_FETCH && !isOUT_SHOPPING) {
                    //无外卖
                    order_takeout_title_lin.setVisibility(View.GONE);
                    order_collection_title_lin.setVisibility(View.VISIBLE);
                    order_delivery_title_lin.setVisibility(View.VISIBLE);
                    order_collection_title_lin_tex.setTextColor(getResources().getColor(R.color.color_0FD06A));
                    order_collection_title_lin_tex.setTextSize(16);
                    order_collection_title_lin_tex.setBackground(getResources().getDrawable(R.mipmap.order_takeout_title_bg));
                    getShopCartAckMallOrder("SELF_FETCH");
                } else if (isMAIL_DEL && !isSELF_FETCH && isOUT_SHOPPING) {
                    //外卖配送 快递到家
                    order_takeout_title_lin.setVisibility(View.VISIBLE);
                    order_collection_title_lin.setVisibility(View.GONE);
                    order_delivery_title_lin.setVisibility(View.VISIBLE);
                    getShopCartAckMallOrder("OUT_SHOPPING");
                } else if (!isMAIL_DEL && isSELF_FETCH && isOUT_SHOPPING) {
                    //外卖配送 自提
                    order_takeout_title_lin.setVisibility(View.VISIBLE);
                    order_collection_title_lin.setVisibility(View.VISIBLE);
                    order_delivery_title_lin.setVisibility(View.GONE);
                    getShopCartAckMallOrder("OUT_SHOPPING");
                } else if (!isMAIL_DEL && !isSELF_FETCH && isOUT_SHOPPING) {
                    //只进行了外卖配送的场景
                    order_takeout_title_lin.setVisibility(View.VISIBLE);
                    order_collection_title_lin.setVisibility(View.GONE);
                    order_delivery_title_lin.setVisibility(View.GONE);
                    isShowTitleAddress = true;
                    order_type_lin.setVisibility(View.GONE);
                    order_delivery_lin.setVisibility(View.GONE);
                    order_collection_title_LinearLayout.setVisibility(View.GONE);//控制订单介绍选中
                    order_takeout_title_LinearLayout.setVisibility(View.VISIBLE);
                    getShopCartAckMallOrder("OUT_SHOPPING");
                } else if (!isMAIL_DEL && isSELF_FETCH && !isOUT_SHOPPING) {
                    //只进行自提的场景
                    order_takeout_title_lin.setVisibility(View.GONE);
                    order_collection_title_lin.setVisibility(View.VISIBLE);
                    order_delivery_title_lin.setVisibility(View.GONE);
                    isShowTitleAddress = false;
                    order_type_lin.setVisibility(View.GONE);
                    order_delivery_lin.setVisibility(View.GONE);
                    order_collection_title_LinearLayout.setVisibility(View.VISIBLE);//控制订单介绍选中
                    order_takeout_title_LinearLayout.setVisibility(View.GONE);
                    getShopCartAckMallOrder("SELF_FETCH");
                } else if (isMAIL_DEL && !isSELF_FETCH && !isOUT_SHOPPING) {
                    //只进行快递到家的场景
                    order_takeout_title_lin.setVisibility(View.GONE);
                    order_collection_title_lin.setVisibility(View.GONE);
                    order_delivery_title_lin.setVisibility(View.VISIBLE);
                    isShowTitleAddress = true;
                    order_type_lin.setVisibility(View.GONE);
                    order_delivery_lin.setVisibility(View.VISIBLE);
                    order_collection_title_LinearLayout.setVisibility(View.GONE);//控制订单介绍选中
                    order_takeout_title_LinearLayout.setVisibility(View.VISIBLE);
                    getShopCartAckMallOrder("MAIL_DEL");
                }
            }

            @Override
            public void onFail(String mResult) {
                // A network failure is only logged; the screen stays open without tabs or a
                // preview.
                Log.e("confirmOrderEty.getStoreId()", mResult);
            }
        });
    }

    //收货人信息
    @ViewInject(R.id.tv_name)
    private TextView tv_name;
    @ViewInject(R.id.tv_phone)
    private TextView tv_phone;

    /**
     * Holds at most one element: the latest successful preview, which replaces the previous one.
     * Click handlers check its size before reading it because it is empty until the first success.
     */
    private List<BaseResponse<ShopCartAckMallOrderResponce>> shopCartAckMallOrderResponce = new ArrayList<>();

    //按配送方式获取确认订单信息
    private void getShopCartAckMallOrder(String DeliveryMethod) {
        // Sends the request for the given delivery method and renders the reply. Single-store
        // replies fill the page's labels, discounts, goods list and totals. Multi-store replies
        // build the per-store list adapter. Any code other than 1, or missing data, shows the
        // message and closes the screen. A network failure is only logged.
        try {
            //记录当前配送方式
            this.DeliveryMethod = DeliveryMethod;
            Gson gson = new Gson();
            // The method becomes part of the shared request, so later refreshes and the
            // time-dialog callbacks see it too.
            shopCartAckMallOrderRequest.setDeliveryMethod(DeliveryMethod);
            // Reapplies the current address on each call, so an address that arrived after the
            // first preview is included from the next one on.
            if (addressId != null) {
                shopCartAckMallOrderRequest.setAddressId(Long.parseLong(addressId));
            }
            String shopCartAckMallOrderRequestString = gson.toJson(shopCartAckMallOrderRequest);
            Log.e("shopCartAckMallOrderRequestString", shopCartAckMallOrderRequestString.toString());
            // The whole request, with method, address, per-store times, phone and discount ids, is
            // sent as the JSON body.
            RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), shopCartAckMallOrderRequestString);
            RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).getShopCartAckMallOrder(bodyjson), new RetrofitPresenter.IResponseListener<BaseResponse<ShopCartAckMallOrderResponce>>() {
                @Override
                public void onSuccess(BaseResponse<ShopCartAckMallOrderResponce> mResponse) {
                    // The progress dialog is dismissed before the response is checked, so it also
                    // closes when the reply carries an error.
                    loadProgressDialog.dismiss();
                    // Only a successful reply with data replaces the stored preview; the old
                    // preview is cleared just before the new one is added.
                    if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                        shopCartAckMallOrderResponce.clear();
                        shopCartAckMallOrderResponce.add(mResponse);
                        //处理提交按钮文本
                        if (!TextUtils.isEmpty(mResponse.getData().getStores().get(0).getOrderDesc())) {
                            // A non-empty orderDesc on the first store swaps in the second submit
                            // button, hides the delivery fee row and shows the description in its
                            // place.
                            bbtn_submit.setVisibility(View.GONE);
                            bbtnSubmit2.setVisibility(View.VISIBLE);
                            tvOrderDesc.setText(mResponse.getData().getStores().get(0).getOrderDesc());
                            ll_delivery.setVisibility(View.GONE);
                            tvOrderDesc.setVisibility(View.VISIBLE);
                        } else {
                            bbtn_submit.setVisibility(View.VISIBLE);
                            bbtnSubmit2.setVisibility(View.GONE);
                            ll_delivery.setVisibility(View.VISIBLE);
                            tvOrderDesc.setVisibility(View.GONE);
                            // String.valueOf turns a null amount into the text "null", which the
                            // check below catches so that "￥0.00" is shown.
                            String price = String.valueOf(mResponse.getData().getStores().get(0).getDelInfo().getPayDeliverAmount());
                            // For example a null fee shows "￥0.00", and 8.5 shows "￥8.5".
                            if (TextUtils.isEmpty(price) || price.equals("null")) {
                                order_delivery_money_tex.setText("￥0.00");
                            } else {
                                order_delivery_money_tex.setText("￥" + price);
                            }
                        }
                        // Taken from the stored copy, which is the same response just added.
                        List<ShopCartAckMallOrderResponce.StoresBean> stores = shopCartAckMallOrderResponce.get(0).getData().getStores();
                        Log.e("shopCartAckMallOrderResponcebodyJson", new Gson().toJson(shopCartAckMallOrderResponce));
                        // Express mode: the tag reads "supports express" and is hidden when
                        // orderDesc equals the exact "this area does not support mail" message.
                        if (DeliveryMethod.equals("MAIL_DEL")){//这里是邮寄配送的块
                            order_type_name.setText("支持快递");
                            order_type_name.setTextColor(ContextCompat.getColor(ConfirmOrderMainActivity.this, R.color.color_0FD06A));
                            order_type_name.setBackgroundResource(R.drawable.bg_stroke_ridus18);
                            try {
                                if ((mResponse.getData().getStores().get(0) != null)) {
                                    //判断商家是否支持邮寄服务
                                    order_type_name.setVisibility("该区域不支持邮寄".equals(mResponse.getData().getStores().get(0).getOrderDesc()) ? View.GONE : View.VISIBLE);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        // Self-pickup mode: it loads the store logo, prefills the reserve phone,
                        // parses the store coordinates, updates the distance and shows the pickup
                        // address.
                        if (DeliveryMethod.equals("SELF_FETCH")) {//门店自提开始处理
                            // The store logo gets corners rounded by 5 px.
                            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(5));
                            Glide.with(ConfirmOrderMainActivity.this).load(mResponse.getData().getStores().get(0).getLogoUrl()).apply(requestOptions).into(order_coll_map_lin_store_ima);
                            if (mResponse.getData().getStores().get(0) != null) {
                                if (mResponse.getData().getStores().get(0).getDelInfo() != null && mResponse.getData().getStores().get(0).getDelInfo().getSelfDel() != null) {
                                    // The reserve phone is prefilled only when a pickup address
                                    // exists; otherwise the field just gets a hint.
                                    if (mResponse.getData().getStores().get(0).getDelInfo().getSelfDel().getPickUpAddress() != null) {
                                        //预留手机号码载入
                                        confirm_select_reservePhone.setText(mResponse.getData().getStores().get(0).getDelInfo().getSelfDel().getReservePhone());
                                        // Set directly as well, although the text watcher also
                                        // fires on the setText above and writes the same value.
                                        shopCartAckMallOrderRequest.getStores().get(0).setReservePhone(mResponse.getData().getStores().get(0).getDelInfo().getSelfDel().getReservePhone());
                                    } else {
                                        //空显示
                                        confirm_select_reservePhone.setHint("输入自提手机号");
                                    }
                                    //门店地址坐标
                                    String storePickUpLongLat = mResponse.getData().getStores().get(0).getDelInfo().getSelfDel().getPickUpLongLat();
                                    // pickUpLongLat is "longitude,latitude"; for example
                                    // "10.5,20.25" gives storelongitude 10.5 and storelatitude
                                    // 20.25. Any other number of parts leaves the previous values
                                    // in place.
                                    String[] split1 = storePickUpLongLat.split(",");
                                    if (split1.length == 2) {
                                        storelongitude = split1[0];
                                        storelatitude = split1[1];
                                    } else {
                                        Log.e("store_latSubError", "");
                                    }
                                    // The distance is computed here only if a location fix already
                                    // exists; otherwise the location callback fills it in later.
                                    if (storelatitude != null && currentlocation != null) {
                                        order_coll_map_lin_distance.setText("距您" + LocationUtils.calculateDoubleDistanceKm(currentlocation.getLatitude(), currentlocation.getLongitude(), Double.parseDouble(storelatitude), Double.parseDouble(storelongitude)) + "km");
                                    }
                                    //店铺地址
                                    String pickUpAddress = mResponse.getData().getStores().get(0).getDelInfo().getSelfDel().getPickUpAddress();
                                    // The address is shortened by
                                    // StringUtils.removeFirstThreeCommas before it is shown.
                                    order_coll_map_lin_address.setText(StringUtils.removeFirstThreeCommas(pickUpAddress));
                                }
                            }
                            // Pickup has no delivery-time row, so that header is hidden.
                            ac_confirm_order_go_lin.setVisibility(View.GONE);
                            //到店自提取得定位服务
                            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                        }
                        // One store: the page shows the inline goods list and summary; the other
                        // branch uses the per-store list.
                        if(stores.size() == 1 ){//单个店铺处理器
                            //商品信息
                            goodsAdapter();
                            // A null reservation config throws here, and the exception escapes the
                            // response callback.
                            Boolean hasreservation = stores.get(0).getReservationConfig().isHasOpen();
                            bt_reservation_days.setVisibility(hasreservation ? View.VISIBLE : View.INVISIBLE);
                            // The number of bookable days counts both ends; for example startDay 0
                            // and endDay 2 gives 3 days.
                            bt_reservation_days.setText("可预约" + (stores.get(0).getReservationConfig().getEndDay() - stores.get(0).getReservationConfig().getStartDay() + 1) + "天");
                            ac_confir_order_recyclerView.setVisibility(View.GONE);
                            ac_confirm_order_information_lin.setVisibility(View.VISIBLE);
                            // Pickup reads its immediate time from prePickUpTimeEnd and shows it
                            // without its first five characters.
                            if (DeliveryMethod.equals("SELF_FETCH")) {//自提到店客户信息
                                if (shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).getDelInfo().getSelfDel()!=null) {
                                    // This becomes the immediate option that the pickup time
                                    // dialog needs before it will open.
                                    expectTime = shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).getDelInfo().getSelfDel().getPrePickUpTimeEnd();
                                    order_prepickuptimestart.setText(expectTime.substring(5, expectTime.length()));
                                }
                            }
                            if (DeliveryMethod.equals("OUT_SHOPPING")) {//外卖配送客户信息
                                if (shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).getDelInfo().getOutShopping() != null) {//防止没回来信息报错
                                    // Takeout uses the end of the predicted delivery window as the
                                    // immediate time.
                                    expectTime = shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).getDelInfo().getOutShopping().getPreDelTimeEnd();
                                    // Characters 11–15 are shown as the expected arrival time, so
                                    // expectTime must be at least 16 characters long.
                                    tv_expect_time.setText("预计" + expectTime.substring(11, 16) + "送达");
                                    order_prepickuptimestart.setText(expectTime);
                                }

                            }

                            //获取活动优惠信息
                            for (int i = 0; i < stores.size(); i++) {
                                // Each front-shown activity writes its discount into the same
                                // label, so with several of them the last one stays visible.
                                List<ShopCartAckMallOrderResponce.StoresBean.activityDetail> activityDetails = stores.get(i).getActivityDetails();
                                for (ShopCartAckMallOrderResponce.StoresBean.activityDetail activityDetail : activityDetails) {
                                    if (activityDetail.hasFrontShow) {
                                        storeMoney.setText("-¥" + activityDetail.getDisAmount());
                                        llDiscounts.setVisibility(View.VISIBLE);
                                    }
                                }
                                //红包信息处理--默认展示一个可用红包
                                redPacketIds.clear();
                                // redPacketIds was cleared just above, so the selection is taken
                                // from the server's preselected flags, not from earlier local
                                // picks.
                                List<ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean> redPacketDetails = stores.get(i).getRedPacketDetails();
                                // A null or empty list shows the grey "no red packet" text.
                                if (CollectionUtils.isNotEmpty(redPacketDetails)) {
                                    boolean redStatus = false;
                                    for (int j = 0; j < redPacketDetails.size(); j++) {
                                        // Only the first red packet that is both available and
                                        // preselected is shown. Its id is added once, since the
                                        // list is refilled on each preview and the contains check
                                        // keeps it from repeating.
                                        if (redPacketDetails.get(j).isHasAvailable() && redPacketDetails.get(j).hasSelected) {
                                            // Once a red packet is found, the counting fallback
                                            // below is skipped.
                                            redStatus = true;
                                            if (!redPacketIds.contains(redPacketDetails.get(j).getRedPacketId())) {
                                                redPacketIds.add(redPacketDetails.get(j).getRedPacketId());
                                            }
                                            tv_red_packet.setText("￥" + redPacketDetails.get(j).getDisAmount());
                                            tv_red_packet.setTextColor(getColor(com.syrizo.fanmiaoshopmall.R.color.color_red));
                                            break;
                                        }
                                    }
                                    // With no preselected packet, the label shows the number of
                                    // available packets, in red when there is at least one.
                                    if (!redStatus) {
                                        int count = 0;
                                        for (ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean l : stores.get(i).getRedPacketDetails()) {
                                            if (l.isHasAvailable()) {
                                                count++;
                                            }
                                        }
                                        if (count > 0) {
                                            tv_red_packet.setText("有" + count + "个可用红包");
                                            tv_red_packet.setTextColor(getColor(com.syrizo.fanmiaoshopmall.R.color.color_red));
                                        } else {
                                            tv_red_packet.setText("无可用红包");
                                            tv_red_packet.setTextColor(getColor(com.syrizo.fanmiaoshopmall.R.color.color_97989A));
                                        }
                                    }
                                } else {
                                    tv_red_packet.setText("无可用红包");
                                    tv_red_packet.setTextColor(getColor(com.syrizo.fanmiaoshopmall.R.color.color_97989A));
                                }
                                //店铺优惠券处理
                                couponIds.clear();
                                // Coupons follow the red packet pattern: the first available and
                                // preselected coupon fills couponIds and the label, and otherwise
                                // the available ones are counted.
                                List<StoreCouponDetailsBean> couponDetails = stores.get(i).getCouponDetails();
                                if (CollectionUtils.isNotEmpty(couponDetails)) {
                                    boolean status = false;
                                    for (StoreCouponDetailsBean couponDetailsBean : couponDetails) {
                                        // Only a coupon that is both available and preselected
                                        // counts; the first match shows its face value and ends
                                        // the loop.
                                        if (couponDetailsBean.getHasAvailable() && couponDetailsBean.getHasSelected()) {//如果是默认选中状态
                                            status = true;
                                            //优惠券是否选中
                                            if (!couponIds.contains(couponDetailsBean.getCouponId())) {
                                                couponIds.add(couponDetailsBean.getCouponId());
                                            }
                                            tv_coupon_store.setText("￥" + couponDetailsBean.getFaceValue());
                                            tv_coupon_store.setTextColor(getColor(com.syrizo.fanmiaoshopmall.R.color.color_red));
                                            break;
                                        }
                                    }
                                    // For example two available and unselected coupons give "2
                                    // available" in red, and none give the grey empty text.
                                    if (!status) {
                                        int count = 0;
                                        for (StoreCouponDetailsBean l : stores.get(i).getCouponDetails()) {
                                            if (l.getHasAvailable()) {
                                                count++;
                                            }
                                        }
                                        if (count > 0) {
                                            tv_coupon_store.setText("有" + count + "个可用优惠券");
                                            tv_coupon_store.setTextColor(getColor(com.syrizo.fanmiaoshopmall.R.color.color_red));
                                        } else {
                                            tv_coupon_store.setText("无可用店铺优惠券");
                                            tv_coupon_store.setTextColor(getColor(com.syrizo.fanmiaoshopmall.R.color.color_97989A));
                                        }
                                    }
                                } else {
                                    tv_coupon_store.setText("无可用店铺优惠券");
                                    tv_coupon_store.setTextColor(getColor(com.syrizo.fanmiaoshopmall.R.color.color_97989A));
                                }

                            }
                            //数量和信息计数统计
                            int count = 0;
                            // Weight is summed as each SKU's weight times its quantity; for
                            // example 3 × 200 and 1 × 500 give count 4 and weight 1100, which
                            // convertG2KG then formats.
                            int weight = 0;
                            // Only the first store's products are counted, which matches this
                            // single-store branch.
                            List<ShopCartAckMallOrderResponce.StoresBean.ProductsBean> products = shopCartAckMallOrderResponce.get(0).getData().getStores().get(0).getProducts();
                            for (ShopCartAckMallOrderResponce.StoresBean.ProductsBean productsBean : products) {
                                List<ShopCartAckMallOrderResponce.StoresBean.ProductsBean.SkusBean> skus = productsBean.getSkus();
                                for (ShopCartAckMallOrderResponce.StoresBean.ProductsBean.SkusBean sku : skus) {
                                    // The total item count adds the quantities, not the number of
                                    // distinct SKUs.
                                    count += sku.getSkuNum();
                                    // A null weight or quantity would throw on unboxing; the sum
                                    // is kept as an int.
                                    weight += sku.getWeight() * sku.getSkuNum();
                                }
                            }
                            // The count text and the converted weight together form the "N items,
                            // about X" summary line.
                            tv_good_num.setText("共" + count + "件商品，约" + StringUtils.convertG2KG(String.valueOf(weight)));
                            tv_stroe_name.setText(mResponse.getData().getStores().get(0).getName());
                            tv_goods_price.setText("￥" + mResponse.getData().getStores().get(0).getProductSellAmount());
                            tv_goods_packing_fee.setText("￥" + mResponse.getData().getStores().get(0).getPackPayAmount());
                            // A null fee shows "￥0"; this is separate from the "￥0.00" shown in
                            // the delivery row above.
                            if (mResponse.getData().getStores().get(0).getDelInfo().getPayDeliverAmount() != null) {
                                tv_delfee.setText("￥" + mResponse.getData().getStores().get(0).getDelInfo().getPayDeliverAmount());
                            } else {
                                tv_delfee.setText("￥0");
                            }
                            // The total comes from the order level, not the store level.
                            double totalPrice = mResponse.getData().getOrderTotalAmount();
                            Log.e("getOrderTotalAmount", mResponse.getData().getOrderTotalAmount() + "___");
                            // 使用DecimalFormat类保留两位小数 定义保留两位小数的模式
                            DecimalFormat formatter = new DecimalFormat("#.##");
                            // The "#.##" pattern keeps at most two decimals and drops trailing
                            // zeros; for example 12.456 becomes "12.46", 12.50 becomes "12.5", and
                            // 12.0 becomes "12".
                            String formattedPrice = formatter.format(totalPrice);
                            LogUtils.e("formattedPrice", formattedPrice);
                            tv_total_price.setText(formattedPrice);
                            // The discount amount is printed as the server sends it, without
                            // formatting.
                            tv_discounts.setText("已优惠￥" + mResponse.getData().getOrderDiscountAmount());
                            tv_price.setText("￥" + formattedPrice);
                        } else {//这里是处理多商户数据结构的样式显示信息
                            // Several stores: the single-store sections and the order-type strip
                            // are hidden, and the per-store list is shown.
                            ac_confirm_order_go_lin.setVisibility(View.GONE);
                            ac_confirm_order_note_lin.setVisibility(View.GONE);
                            ac_confir_order_recyclerView.setVisibility(View.VISIBLE);
                            ac_confirm_order_information_lin.setVisibility(View.GONE);
                            order_type_lin.setVisibility(View.GONE);
                            // A new layout manager is set on every multi-store preview.
                            ac_confir_order_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            // Each request store gets the red packet ids the server marked as
                            // available and selected, replacing what the adapter callbacks set
                            // earlier.
                            for (int i = 0; i < stores.size(); i++) {
                                // Store i of the response is matched to store i of the request, so
                                // both lists must keep the same order and length.
                                ArrayList arrayList = getArrayList(stores, i);
                                shopCartAckMallOrderRequest.getStores().get(i).setRedPacketIds(arrayList);
                            }
                            //时间选择接口处理
                            Map<Integer, BasePopupView> timeDialog = new HashMap<>();
                            // Built anew for each preview. Its callbacks open a per-store time
                            // picker, cached in the timeDialog map that belongs to this preview
                            // only, or set or clear one store's red packet and refresh.
                            multi_merchantOrderGoodsAdapter = new MultiMerchantOrderGoodsAdapter(R.layout.confirmorder_item_layout, stores, new MultiMerchantOrderGoodsAdapter.TimeCallBack() {
                                @Override
                                public void CallBack(int position, String time, ShopCartAckMallOrderResponce.StoresBean.ReservationConfig reservationConfig) {
                                    // The position from the adapter becomes the store index that
                                    // the time dialog callback writes to.
                                    if (reservationConfig != null && reservationConfig.isHasOpen()) {
                                        // Each store's dialog is built once per preview and then
                                        // reopened from the map.
                                        if (timeDialog.get(position) == null) {
                                            if (StringUtils.isEmpty(time)) {
                                                ToastUtils.showCenterToast(BaseApplication.getInstance(), "立即配送时间不存在");
                                                return;
                                            }
                                            selectTimeDialog dialog = getSelectTimeDialog(position, "",
                                                    time, reservationConfig, shopCartAckMallOrderResponce.get(0).getData().getStores().get(position).businessTime);
                                            timeDialog.put(position, dialog);
                                        }
                                        // Uses the static activity reference as the popup context.
                                        new XPopup.Builder(confirmOrderMainActivity).asCustom(timeDialog.get(position)).show();
                                    } else {
                                        ToastUtils.showCenterToast(ConfirmOrderMainActivity.this, "该店铺不支持预约时间");
                                    }
                                }

                                @Override
                                public void CallRedPaketId(String redid, int count) {
                                    // Selecting a red packet in a store row replaces that store's
                                    // ids with just this one before refreshing.
                                    List<String> redPacketIds1 = new ArrayList<>();
                                    redPacketIds1.add(redid);
                                    shopCartAckMallOrderRequest.getStores().get(count).setRedPacketIds(redPacketIds1);
                                    getShopCartAckMallOrder(DeliveryMethod);
                                    LogUtils.e("redPacketIds", "shopCartAckMallOrderRequest=" + shopCartAckMallOrderRequest.getStores().get(count).getRedPacketIds());
                                }

                                @Override
                                public void CallRemoveRedPaketId(String redid, int count) {
                                    // Removing sends an empty list for that store, and the refresh
                                    // then reapplies whatever the server still marks as selected.
                                    List<String> redPacketIds1 = new ArrayList<>();
                                    shopCartAckMallOrderRequest.getStores().get(count).setRedPacketIds(redPacketIds1);
                                    getShopCartAckMallOrder(DeliveryMethod);
                                    LogUtils.e("redPacketIds", "shopCartAckMallOrderRequest=" + shopCartAckMallOrderRequest.getStores().get(count).getRedPacketIds());
                                }
                            });
                            // The adapter is attached here and then given the same store list
                            // again.
                            ac_confir_order_recyclerView.setAdapter(multi_merchantOrderGoodsAdapter);
                            multi_merchantOrderGoodsAdapter.setNewData(stores);
                            // The spacing decoration is added only once; adding it on every
                            // preview would stack the gaps.
                            if (ac_confir_order_recyclerView.getItemDecorationCount() == 0) {
                                SpacesItemDecoration mItemDecoration = new SpacesItemDecoration(6);
                                ac_confir_order_recyclerView.addItemDecoration(mItemDecoration);
                            }
                            // The multi-store total is shown unformatted, unlike the "#.##"
                            // formatting in the single-store branch.
                            tv_total_price.setText(mResponse.getData().getOrderTotalAmount() + "");
                            tv_discounts.setText("已优惠￥" + mResponse.getData().getOrderDiscountAmount());
                        }
                    } else {
                        // Any reply with a code other than 1, or without data, closes the screen
                        // after showing the message.
                        Toast.makeText(mContext, mResponse.getExceptionMsg(), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }

                @Override
                public void onFail(String mResult) {
                    // A network failure is only logged; the previous preview and labels stay as
                    // they were.
                    Log.e("ShopCartAckMallOrderRequest", mResult.toString());
                }
            });
        } catch (Exception e) {
            // Failures while building or sending the request, such as a non-numeric addressId, are
            // logged here and leave the page unchanged.
            Log.e("JSONException", "" + e);
            e.printStackTrace();
        }

    }

    /**
     * Collects the ids of one store's red packets that are both available and preselected; a null
     * or empty list gives an empty list.
     */
    @NonNull
    private static ArrayList getArrayList(List<ShopCartAckMallOrderResponce.StoresBean> stores, int i) {
        ShopCartAckMallOrderResponce.StoresBean storesBean = stores.get(i);
        ArrayList arrayList = new ArrayList();
        List<ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean> redPacketDetails = storesBean.getRedPacketDetails();
        // For example packets [available+selected, available only, selected only] give one id.
        if (redPacketDetails != null && redPacketDetails.size() > 0) {
            for (ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean packetDetailsBean : redPacketDetails) {
                if (packetDetailsBean.isHasAvailable() && packetDetailsBean.isHasSelected()) {
                    arrayList.add(packetDetailsBean.getRedPacketId());
                }
            }
        }
        return arrayList;
    }

    private void goodsAdapter() {
        // One span in vertical orientation lays the goods out as a single column.
        rv_goods.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The adapter receives the whole response list and takes the goods from it.
        goodsAdapter = new OrderGoodsAdapter(shopCartAckMallOrderResponce, this);
        rv_goods.setAdapter(goodsAdapter);
        // Like the multi-store list, the decoration is added only the first time so repeated
        // previews do not add to the spacing.
        if (rv_goods.getItemDecorationCount() == 0) {
            SpacesItemDecoration mItemDecoration = new SpacesItemDecoration(6);
            rv_goods.addItemDecoration(mItemDecoration);
        }
    }

    private void getMyAddressList() {
        // An empty keyword is sent to ask for the user's full address list.
        Map<String, String> keywordMaps = new HashMap<>();
        keywordMaps.put("keywords", "");
        String json = new Gson().toJson(keywordMaps);
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(AddressService.class).AddressGetList(bodyjson), new RetrofitPresenter.IResponseListener<BaseResponse<List<MyAddressEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<MyAddressEty>> mResponse) {
                // Any code other than 1, or an empty list, leaves addressId unchanged, so takeout
                // and express keep showing the placeholder until the user chooses an address.
                if (mResponse.getCode() == 1) {
                    // An empty list leaves the address views on their placeholders.
                    if ((mResponse.getData() != null && !mResponse.getData().isEmpty())) {
                        myAddressEtyList = mResponse.getData();
                        for (int i = 0; i < mResponse.getData().size(); i++) {
                            // The first address marked as default is used, and the loop stops
                            // there.
                            if (myAddressEtyList.get(i).isHasDefault()) {//地址展示条件
                                isShowTitleAddress = true;
                                addressId = myAddressEtyList.get(i).getId();
                                // Written into the request at once; getShopCartAckMallOrder also
                                // copies addressId again on each call.
                                shopCartAckMallOrderRequest.setAddressId(Long.parseLong(addressId));//默认地址
                                order_address_foot_title_phone_tex.setText(myAddressEtyList.get(i).getName() + "  " + myAddressEtyList.get(i).getPhone());
                                order_address_foot_title_address_tex.setText(myAddressEtyList.get(i).getDetailsAddress());
                                btv_lable.setVisibility(View.VISIBLE);
                                order_tv_address.setText(myAddressEtyList.get(i).getDetailsAddress());
                                order_tv_address_foot.setVisibility(View.GONE);
                                tv_name.setText(myAddressEtyList.get(i).getName());
                                tv_phone.setText(myAddressEtyList.get(i).getPhone());
                                //判断label类型设置标签
                                String label = myAddressEtyList.get(i).getLabel();
                                switch (label) {
                                    case "HOME":
                                        btv_lable.setText("家");
                                        break;
                                    case "COMPANY":
                                        btv_lable.setText("公司");
                                        break;
                                    default:
                                        btv_lable.setText("其他");
                                        break;
                                }
                                // The early return skips the log line below, so that line is
                                // reached only when no default address exists.
                                return;
                            }
                        }
                        // Reached only when the list has addresses but none of them is the
                        // default.
                        Log.d("order_tv_address", "addressId==" + addressId);
                    }

                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    /**
     * Set just before the submit request is sent and cleared by both callbacks, so a second tap
     * while a request is pending only shows a toast.
     */
    private boolean isProcessing = false;

    //创建订单--待付款
    private void getSubmitMallOrder() {
        // Double taps are rejected here, before anything is built.
        if (isProcessing) {
            ToastUtils.showCenterToast(this, "请勿重复点击");
            return;
        }
        // Builds a fresh submit request from the shared cart request, the activity's discount
        // lists and the visible panels, then posts it. On success it opens the payment screen,
        // posts event 2227 and closes itself.
        SubmitMallOrderRequest submitMallOrderRequest = new SubmitMallOrderRequest();

        List<SubmitMallOrderRequest.StoresBean> stores = new ArrayList<>();
        // Without an address id the field is left unset, which is the case for self pickup when
        // there is no default address.
        if (addressId != null) {
            // Parsing and printing again turns for example "007" into "7", and throws on
            // non-numeric text.
            submitMallOrderRequest.setAddressId(String.valueOf(Long.parseLong(addressId)));
        }
        // Same order as the submit validation in onClick: a visible pickup panel means SELF_FETCH,
        // a visible express panel means MAIL_DEL, and anything else means OUT_SHOPPING.
        if (order_collection_title_LinearLayout.getVisibility() == View.VISIBLE) {
            //到店自提
            submitMallOrderRequest.setDeliveryMethod("SELF_FETCH");
        } else if (order_delivery_lin.getVisibility() == View.VISIBLE) {
            //快递
            submitMallOrderRequest.setDeliveryMethod("MAIL_DEL");
        } else {
            //外卖
            submitMallOrderRequest.setDeliveryMethod("OUT_SHOPPING");
        }
        // Sent as "longitude,latitude", the same order as the coordinate strings parsed elsewhere
        // on this screen.
        submitMallOrderRequest.setMemberLongLat(MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon) + "," + MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat));
        List<ShopCartAckMallOrderRequest.StoresBean> stores2 = shopCartAckMallOrderRequest.getStores();
        // One submit store per request store, in the same order, so index i also selects the
        // response store for the multi-store remark.
        for (int i = 0; i < stores2.size(); i++) {
            ShopCartAckMallOrderRequest.StoresBean storesBean = stores2.get(i);
            SubmitMallOrderRequest.StoresBean storesBean1 = new SubmitMallOrderRequest.StoresBean();
            List<SubmitMallOrderRequest.StoresBean.SkusBean> skus = new ArrayList<>();
            storesBean1.setId(storesBean.getId());
            storesBean1.setShopCartIds(storesBean.getShopCartIds());
            storesBean1.setReservePhone(storesBean.getReservePhone());//预留手机号码
            // A null or non-RESERVE timeliness type is sent as NORMAL without reserve times.
            if (storesBean.getTimelinessType() != null && storesBean.getTimelinessType().equals("RESERVE")) {
                storesBean1.setTimelinessType("RESERVE");
                storesBean1.setReserveTimeStart(storesBean.getReserveTimeStart());
                storesBean1.setReserveTimeEnd(storesBean.getReserveTimeEnd());
            } else {
                storesBean1.setTimelinessType("NORMAL");
            }
            //赋值商品规格
            for (int j = 0; j < storesBean.getSkus().size(); j++) {
                // Each SKU is copied from the request store at the same indexes.
                skus.add(getSkusBean(i, j));
            }
            storesBean1.setSkus(skus);
            storesBean1.setStoreOrderActivities(storesBean.getStoreOrderActivities());
            // One store takes its discounts from the activity lists and its remark from the remark
            // view. Several stores take them from each request store and from the response bean
            // that holds the remark.
            if (stores2.size() == 1) {
                //单商户模式赋值
                storesBean1.setRedPacketIds(CollectionKtUtils.deduplicateStrings(redPacketIds));
                // Duplicates are removed before sending, so an id added twice is submitted once.
                storesBean1.setCouponIds(CollectionKtUtils.deduplicateStrings(couponIds));
                storesBean1.setRemark(order_remark.getText().toString());
            } else {//多商户赋值
                // These per-store lists come from the request, filled by the preview and the
                // adapter red packet callbacks.
                storesBean1.setRedPacketIds(CollectionKtUtils.deduplicateStrings(stores2.get(i).getRedPacketIds()));
                storesBean1.setCouponIds(CollectionKtUtils.deduplicateStrings(stores2.get(i).getCouponIds()));
                // A missing per-store remark becomes an empty string.
                storesBean1.setRemark(StringUtils.nullToEmpty(shopCartAckMallOrderResponce.get(0).getData().getStores().get(i).getRemark()));
            }
            stores.add(storesBean1);
        }
        // Stores are attached after the loop, once all of them are built.
        submitMallOrderRequest.setStores(stores);
        String jsonObject = new Gson().toJson(submitMallOrderRequest);
        LogUtils.e("getSubmitMallOrder", jsonObject);
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), jsonObject);
        // Set only after the body is built, so a failure while building leaves the guard off and a
        // new tap can retry.
        isProcessing = true;
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(AddressService.class).getSubmitMallOrder(bodyjson), new RetrofitPresenter.IResponseListener<BaseResponse<SubmitMallOrderResponse>>() {
            @Override
            public void onSuccess(BaseResponse<SubmitMallOrderResponse> mResponse) {
                // Cleared first, so later taps are accepted whatever the outcome.
                isProcessing = false;
                loadProgressDialog.dismiss();
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    // The payment screen gets the submit response and the mall payment type.
                    Intent intent = new Intent(ConfirmOrderMainActivity.this, OrderPaymentActivity.class);//创建intent指向跳转界面
                    intent.putExtra("DATA", mResponse.getData());
                    intent.putExtra("TYPE", OrderPaymentActivity.MALL_PLAY);
                    launcherResult.launch(intent);
                    // Event code 2227 is posted to other subscribers before this screen closes.
                    EventbusEty eventbusEty = new EventbusEty();
                    eventbusEty.setCode(2227);
                    EventBus.getDefault().post(eventbusEty);
                    // Finishing right after the launch removes this screen from the back stack.
                    finish();
                } else {
                    LogUtils.e("getExceptionMsg", "getExceptionMsg==" + mResponse.getExceptionMsg());
                    ToastUtils.showCenterToast(mContext, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                // A failed submit only clears the guard and logs; the user can tap again.
                isProcessing = false;
                LogUtils.e("getSubmitMallOrder", mResult);
            }
        });
    }

    /**
     * Copies quantity, id, sale attribute and activity id of SKU j in request store i into the
     * submit format.
     */
    @NonNull
    private SubmitMallOrderRequest.StoresBean.SkusBean getSkusBean(int i, int j) {
        SubmitMallOrderRequest.StoresBean.SkusBean skusBean = new SubmitMallOrderRequest.StoresBean.SkusBean();
        skusBean.setSkuNum(shopCartAckMallOrderRequest.getStores().get(i).getSkus().get(j).getSkuNum());
        skusBean.setId(shopCartAckMallOrderRequest.getStores().get(i).getSkus().get(j).getId());
        skusBean.setSkuNoSaleAttr(shopCartAckMallOrderRequest.getStores().get(i).getSkus().get(j).getSkuNoSaleAttr());
        skusBean.setDisActivityId(shopCartAckMallOrderRequest.getStores().get(i).getSkus().get(j).getDisActivityId());
        return skusBean;
    }

    /**
     * Layout that the base class inflates and binds the injected views against.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_confirm_order;
    }
}
