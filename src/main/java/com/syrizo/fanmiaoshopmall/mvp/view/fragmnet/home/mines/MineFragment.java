/*
 * Drives the personal-center screen: the user header, a latest-order card, a promotional banner
 * and a two-column product list. Lifecycle hooks fetch the data. onStart loads the order card,
 * onResume loads member info and banners when MyApplication.Authorization holds a token, and
 * initView builds the banner and list and then requests the first product page. Network results
 * from RetrofitPresenter are written straight into the injected views from their callbacks. Taps
 * go through one onClick switch that opens native screens or WebviewActivity with an H5 path, and
 * EventBus handles login expiry and cart refreshes.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.utils.GlideImageUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.SPUtil;
import com.rallafen.mall.common.utils.StringUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.addstroe.BusinessInfoEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.ProductPageEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.BannerEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.OrderTrendsBean;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.PolicyEty;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.WebviewEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.BasketService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OrderService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.PersonCenterService;
import com.syrizo.fanmiaoshopmall.mvp.util.ShoppingCartDataProcessor;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.login.LoginActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.ApplyStroeSettledActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.rider.ApplyRiderActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.order.OrderDetailsActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.order.OrderMainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity.AddressListActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.setting.BusinessInfoActivty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.setting.ServerCenterMainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.setting.SettingActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.webview.WebviewActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.Product.ItemListAdapter;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.layout.follow.UserFollowActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.layout.likeCollect.UserLikeCollectActivity;
import com.syrizo.fanmiaoshopmall.mvp.widget.ScrollCallbackRecyclerView;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

/**
 * Implements OnRefreshListener so that pull-to-refresh on refresh_data reloads the product page
 * and the order card; initListener passes this fragment as the click handler for every tappable
 * view.
 */
public class MineFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Fields marked ViewInject are bound by xUtils to views of fragment_mine by id, so each id
     * must exist in that layout.
     */
    @ViewInject(R.id.mine_card)//卡包钱包入口
    private TextView mineCard;

    @ViewInject(R.id.iv_settting)//设置
    private ImageView iv_settting;

    @ViewInject(R.id.iv_main_img)//头像
    private ImageView iv_main_img;

    @ViewInject(R.id.mine_coupon_tex)//优惠券
    private TextView mine_coupon_tex;

    @ViewInject(R.id.mine_envelope_tex)//红包
    private TextView mine_envelope_tex;

    @ViewInject(R.id.mine_rating_tex)//评价
    private TextView mine_rating_tex;

    @ViewInject(R.id.mine_maddress_bt)//地址
    private TextView mine_maddress_bt;
    /**
     * Card that shows the first order returned by getOrderTrends; it is hidden when there is no
     * token or the returned list is empty.
     */
    @ViewInject(R.id.bl_order_trends)
    private BiscuitLinearLayout blOrderTrends;
    @ViewInject(R.id.tv_store_name)
    private TextView tvStoreName;
    @ViewInject(R.id.tv_store_status)
    private TextView tvStoreStatus;
    @ViewInject(R.id.tv_order_status)
    private TextView tvOrderStatus;
    @ViewInject(R.id.iv_store)
    private ImageView ivStore;

    @ViewInject(R.id.tv_phone)
    private TextView tv_phone;//电话

    @ViewInject(R.id.tv_name)
    private TextView tv_name;//用户名

    @ViewInject(R.id.ll_my_set)
    private LinearLayout ll_my_set;//我的设置

    @ViewInject(R.id.tv_rider)
    private TextView tv_rider;

    @ViewInject(R.id.tv_apply_stroe)
    private TextView tv_apply_stroe;

    @ViewInject(R.id.tv_remain)//待付款
    private TextView tv_remain;

    @ViewInject(R.id.tv_return_sale)//退款/售后
    private TextView tv_return_sale;

    @ViewInject(R.id.tv_all_order)//查看全部订单
    private TextView tv_all_order;
    @ViewInject(R.id.tv_progress)//进行中订单
    private TextView tv_progress;

    @ViewInject(R.id.tv_wallet)
    private TextView tv_wallet;

    @ViewInject(R.id.refresh_data)
    private SwipeRefreshLoadMoreView refresh_data;

    @ViewInject(R.id.list_data)
    private ScrollCallbackRecyclerView list_data;

    @ViewInject(R.id.ll_like_collect)//我的点赞收藏入口
    private LinearLayout llLikeCollect;

    @ViewInject(R.id.ll_follow)//关注
    private LinearLayout llFollow;

    @ViewInject(R.id.banner_top)
    private com.youth.banner.Banner banner_top;

    private List<String> mDataList;
    /**
     * Created once in initView with no data; getDataList replaces its contents and the cart event
     * asks it to redraw.
     */
    private ItemListAdapter mAdapter;
    /**
     * Reused by the rating, after-sale and wallet entries in onClick: each tap overwrites the code
     * and policy URL on these same instances before passing webviewEty to WebviewActivity.
     */
    WebviewEty<Object> webviewEty = new WebviewEty<>();
    PolicyEty policyEty = new PolicyEty();
    /**
     * Starts empty for the adapter built in banners() and is replaced by the list from
     * getBannerList; the banner click handler reads this field by position, so it looks up
     * whichever list was stored last.
     */
    private List<BannerEty> list_path = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the view exists, so events can arrive early; the cart
        // handler checks mAdapter for null to cope with that.
        EventBus.getDefault().register(this);
    }

    /*登录过期时跳转登录页*/
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEventMainThread(MessageEvent messageEvent) {
        // Only this exact message string triggers the redirect; any other MessageEvent is ignored
        // here.
        if ("REQUEST_LOGIN_CODE_ACTIVITY".equals(messageEvent.getMessage())) {
            ToastUtils.showCenterToast(mContext, "登录信息过期，请重新登录");
            // NEW_TASK plus CLEAR_TASK clears every activity in the task, so the login screen
            // becomes the only one and Back cannot return to a screen that needs the expired
            // session.
            startActivity(new Intent(mContext, LoginActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(EventbusEty<Object> eventbusEty) {
        if (eventbusEty != null) {
            int code = eventbusEty.getCode();
            // Only code 2227 is handled; other EventbusEty codes pass through with no effect.
            if (code == 2227) {//刷新购物车数据
                if (mAdapter != null) {
                    // Hands the adapter's current items to ShoppingCartDataProcessor; the whole
                    // list is redrawn inside the processor's callback.
                    ShoppingCartDataProcessor.getAllStoreCartDataList(mAdapter.getData(),
                            (ShoppingCartDataProcessor.OnBackListener<List>) list -> mAdapter.notifyDataSetChanged());
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen from an order page checks the latest
        // order again.
        getOrderTrends();
    }

    /**
     * 获取订单状态
     */
    private void getOrderTrends() {
        // Without a token the request is skipped and the card is hidden; for example, after logout
        // a card shown earlier disappears on the next onStart.
        if (StringUtils.isEmpty(MyApplication.Authorization)) {
            blOrderTrends.setVisibility(View.GONE);
            return;
        }
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).getOrderTrends(),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<OrderTrendsBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<OrderTrendsBean>> mResponse) {
                        // A code other than 1, null data, or a failure leaves the card as it was;
                        // only an empty list hides it.
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            List<OrderTrendsBean> beans = mResponse.getData();
                            if (!beans.isEmpty()) {
                                // Only the first entry is shown, and the same status description
                                // fills both the store status text and the order status text.
                                OrderTrendsBean bean = beans.get(0);
                                tvStoreName.setText(bean.getStoreName());
                                tvStoreStatus.setText(bean.getGlobalStatusDesc());
                                tvOrderStatus.setText(bean.getGlobalStatusDesc());
                                GlideImageUtils.display(getContext(), bean.getStoreLogoUrl(), ivStore);
                                blOrderTrends.setVisibility(View.VISIBLE);
                                // The listener captures this bean, so a tap opens
                                // OrderDetailsActivity with the order number from the latest
                                // successful response.
                                blOrderTrends.setOnClickListener(view -> IntentUtil.get().goActivity(mContext, OrderDetailsActivity.class,bean.getOrderNo()));
                            }else {
                                blOrderTrends.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each view listed here routes to onClick; a view added to the switch must also be
        // registered here, or its case never runs.
        mineCard.setOnClickListener(this);
        tv_center.setOnClickListener(this);
        iv_settting.setOnClickListener(this);
        refresh_data.setOnRefreshListener(this);
        ll_my_set.setOnClickListener(this);
        tv_rider.setOnClickListener(this);
        tv_apply_stroe.setOnClickListener(this);
        tv_remain.setOnClickListener(this);
        tv_return_sale.setOnClickListener(this);
        tv_all_order.setOnClickListener(this);
        tv_progress.setOnClickListener(this);
        tv_wallet.setOnClickListener(this);
        mine_coupon_tex.setOnClickListener(this);
        mine_envelope_tex.setOnClickListener(this);
        mine_maddress_bt.setOnClickListener(this);
        mine_rating_tex.setOnClickListener(this);
        llLikeCollect.setOnClickListener(this);
        llFollow.setOnClickListener(this);
    }

    /**
     * Set to true only after getMember returns code 1 with data, and reset to false in onResume
     * when there is no token; a failed or rejected fetch keeps the previous value. The ll_my_set
     * case reads it to choose between BusinessInfoActivty and LoginActivity.
     */
    boolean statusInfo = false;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Log.e(TAG, "onClick: 测试");
        // Each case launches one screen or shows a toast; ids not listed do nothing here.
        switch (v.getId()) {
            case R.id.tv_apply_stroe://申请店铺入驻
                // Only the store-application entry checks the token here; without a token it shows
                // the expiry toast, sets MyApplication.jumpType to "normal" and opens
                // LoginActivity instead.
                if (MyApplication.Authorization.equals("")) {
                    ToastUtils.showCenterToast(mContext, "登录信息过期，请重新登录");
                    MyApplication.jumpType = "normal";
                    IntentUtil.get().goActivity(mContext, LoginActivity.class);
                } else {
                    IntentUtil.get().goActivity(mContext, ApplyStroeSettledActivity.class);
                }
                break;

            case R.id.tv_all_order:// 查看全部订单

                // The extra 0 here, 2 and 1 below choose which order list OrderMainActivity opens
                // with: all orders, in-progress or pending-payment orders.
                IntentUtil.get().goActivity(mContext, OrderMainActivity.class, 0);

                break;

            case R.id.tv_progress://进行中订单
                IntentUtil.get().goActivity(mContext, OrderMainActivity.class, 2);
                break;

            case R.id.tv_remain://待付款
                IntentUtil.get().goActivity(mContext, OrderMainActivity.class, 1);
                break;

            case R.id.mine_rating_tex:

                // The H5 path is relative, and WebviewActivity receives it through the PolicyEty
                // wrapped inside the shared webviewEty.
                webviewEty.setCode("待评价");
                policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/mall/page/evaluate/index");
                webviewEty.setData(policyEty);
                IntentUtil.get().goActivity(mContext, WebviewActivity.class, webviewEty);
                break;

            case R.id.tv_return_sale://退款/售后
                webviewEty.setCode("退款售后");
                policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/mall/page/saleAf/index");
                webviewEty.setData(policyEty);
                IntentUtil.get().goActivity(mContext, WebviewActivity.class, webviewEty);
                break;

            case R.id.tv_wallet://我的钱包
                webviewEty.setCode("我的钱包");
                policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/mall/page/wallet/index");
                webviewEty.setData(policyEty);
                IntentUtil.get().goActivity(mContext, WebviewActivity.class, webviewEty);
                break;

            case R.id.mine_card:// 进入卡包
                ToastUtils.showCenterToast(mContext, "卡包页面开发中");
                break;

            case R.id.mine_coupon_tex:// 进入优惠券

                // This case and the next declare local objects that shadow the fields of the same
                // names, so coupon and red-packet taps leave the shared instances untouched.
                WebviewEty webviewEty = new WebviewEty();
                webviewEty.setCode("优惠");
                PolicyEty policyEty = new PolicyEty();
                policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/mall/page/coupon/index");
                webviewEty.setData(policyEty);
                IntentUtil.get().goActivity(mContext, WebviewActivity.class, webviewEty);
                break;

            case R.id.mine_envelope_tex:// 进入红包
                WebviewEty webviewEty1 = new WebviewEty();
                webviewEty1.setCode("红包");
                PolicyEty policyEty1 = new PolicyEty();
                policyEty1.setPolicyUrl("gamma-h5/pages/DisH5Item/mall/page/redPacket/index");
                webviewEty1.setData(policyEty1);
                IntentUtil.get().goActivity(mContext, WebviewActivity.class, webviewEty1);
                break;

            case R.id.ll_my_set:
                // Decides by statusInfo rather than by the token, so until the member fetch
                // succeeds the tap opens LoginActivity even when a token exists.
                if (statusInfo) {
                    IntentUtil.get().goActivity(mContext, BusinessInfoActivty.class);
                } else {
                    MyApplication.jumpType = "normal";
                    IntentUtil.get().goActivity(mContext, LoginActivity.class);
                }

                break;
            case R.id.mine_maddress_bt://地址
                IntentUtil.get().goActivity(getActivity(), AddressListActivity.class);
                break;

            case R.id.tv_rider:
                IntentUtil.get().goActivity(mContext, ApplyRiderActivity.class);
                break;
            case R.id.iv_settting:
                IntentUtil.get().goActivity(mContext, SettingActivity.class);
                break;

            case R.id.tv_center://客服中心
                IntentUtil.get().goActivity(mContext, ServerCenterMainActivity.class);
                break;

            case R.id.ll_like_collect://点赞收藏
                IntentUtil.get().goActivity(mContext, UserLikeCollectActivity.class);
                break;

            case R.id.ll_follow://关注
                IntentUtil.get().goActivity(mContext, UserFollowActivity.class);
                break;

        }
    }

    @Override
    protected void initView() {
        super.initView();
        banners();
        // Two staggered vertical columns let product cards of different heights pack without row
        // gaps.
        list_data.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Starts with no data; getDataList fills it later through setNewData.
        mAdapter = new ItemListAdapter(null, mContext);
        list_data.setAdapter(mAdapter);

        // Decorations stack on a RecyclerView, so a second pass through initView would otherwise
        // double the spacing of 10 between items.
        if (list_data.getItemDecorationCount() == 0) {/*防止重复添加*/
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(10);
            list_data.addItemDecoration(spacesItemDecoration);
        }
        // Loads the first product page as soon as the list is set up, whether or not the user is
        // logged in.
        getDataList();

    }

    /**
     * Android needs a public no-argument constructor to recreate the fragment after a
     * configuration change or process death.
     */
    public MineFragment() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine;
    }


    /**
     * Bound the same way as the other injected views; initListener registers it for the
     * customer-center case.
     */
    @ViewInject(R.id.tv_center)//客服中心
    private TextView tv_center;

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.getInstance();
        // With a token the header is filled from the network; without one, statusInfo is cleared
        // and the name and phone lines fall back to the logged-out prompt text.
        if (!TextUtils.isEmpty(MyApplication.Authorization)) {
            getStroeInfo();
        } else {
            statusInfo = false;
            tv_name.setText("登录/注册");
            tv_phone.setText("登录之后内容更精彩");
        }

        //判断个性化推荐是否打开
        if (!SPUtil.getBoolean("is_personalization_able", true)) {
            // Hidden only when the personalization flag is stored as false; the default of true
            // keeps ll_like visible, and the check runs on every resume, so a changed setting
            // applies when the user returns.
            getView().findViewById(R.id.ll_like).setVisibility(View.GONE);
        } else {
            getView().findViewById(R.id.ll_like).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends two independent requests, member info and then banners, which may complete in either
     * order; banners therefore load only on the logged-in path.
     */
    private void getStroeInfo() {
        //获取登录信息
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(PersonCenterService.class).getMember(),
                new RetrofitPresenter.IResponseListener<BaseResponse<BusinessInfoEty>>() {
                    @Override
                    public void onSuccess(BaseResponse<BusinessInfoEty> mResponse) {
                        // Code 1 with data marks the session as usable; any other response only
                        // logs the exception message and leaves the header and statusInfo
                        // unchanged.
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            statusInfo = true;
                            tv_name.setText(mResponse.getData().getNickName());
                            // The length check above 7 keeps substring(7) in range; a null or
                            // shorter phone number leaves the previous text in place.
                            if (mResponse.getData().getPhone() != null &&
                                    mResponse.getData().getPhone().length() > 7) {
                                String phone = mResponse.getData().getPhone();
                                // Masks the middle digits: for 12345678901, substring(0, 3) gives
                                // 123 and substring(7) gives 8901, shown as 123****8901.
                                tv_phone.setText(phone.substring(0, 3) + "****" + phone.substring(7));
                            }
                            GlideImageUtils.displayCircle(mContext, mResponse.getData().getHeaderPicUrl(), iv_main_img);
                        } else {
                            LogUtils.e(TAG, mResponse.getExceptionMsg());
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(PersonCenterService.class).getBannerList(),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<BannerEty>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<BannerEty>> mResponse) {
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            // An empty list or a failed response leaves the banner unchanged.
                            if (mResponse.getData().size() > 0) {
                                // Overrides the corner radius of 10 set in banners() with 0, then
                                // updates the field and the banner data together, so
                                // list_path.get(position) in the click handler matches what is
                                // displayed.
                                banner_top.setBannerRound(0);
                                list_path = mResponse.getData();
                                banner_top.setDatas(list_path);
                                banner_top.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }

    private void banners() {
        // The adapter receives the initial empty list; real items arrive later through setDatas.
        banner_top.setAdapter(new BannerImageAdapter<BannerEty>(list_path) {
            // Each page image is drawn through GlideImageUtils with rounded corners of 25.
            @Override
            public void onBindView(BannerImageHolder holder, BannerEty data, int position, int size) {
                //图片加载自己实现
                GlideImageUtils.displayRound(mContext, data.getPictureUrl(), holder.imageView, 25);
            }
        });
        // Auto-advances every 3000 ms, with a white selected dot in a circle indicator; start() is
        // called after this configuration.
        banner_top.isAutoLoop(true);
        banner_top.setLoopTime(3000);
        banner_top.setIndicator(new CircleIndicator(getContext()));
        banner_top.setScrollBarFadeDuration(1000);
        banner_top.setIndicatorSelectedColor(Color.WHITE);
        banner_top.start();
        banner_top.setBannerRound(10);
        // position is the page index, looked up in list_path rather than taken from the data
        // argument.
        banner_top.setOnBannerListener((data, position) -> {

            BannerEty bannerEty = list_path.get(position);
            // A banner with no link type is display-only, and tapping it does nothing.
            if (StringUtils.isEmpty(bannerEty.getLinkType())) {
                return;
            }
            // A URL link also needs a non-empty value; the value becomes the policy URL with the
            // url flag set to true, which the onClick web entries do not set, and it opens in
            // WebviewActivity with code BANNER.
            if ("URL".equals(bannerEty.getLinkType())
                    && !StringUtils.isEmpty(bannerEty.getLinkValue())) {
                WebviewEty webviewEty = new WebviewEty();
                webviewEty.setCode("BANNER");
                PolicyEty policyEty = new PolicyEty();
                policyEty.setPolicyUrl(bannerEty.getLinkValue());
                policyEty.setUrl(true);
                webviewEty.setData(policyEty);
                IntentUtil.get().goActivity(getActivity(), WebviewActivity.class, webviewEty);
            } else if ("NATIVE".equals(bannerEty.getLinkType())) {
                // 原生页面跳转暂未处理
            }
        });
    }

    private void getDataList() {
        // Builds the JSON body {"current":1,"size":10,"param":{"lon":…,"lat":…,"code":""}} from
        // nested maps; key order in the output follows HashMap iteration.
        Map m = new HashMap();
        // Coordinates come from MMKV and fall back to MyApplication.LocationLon and LocationLat
        // when those keys were never stored.
        m.put("lon", MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon));
        m.put("lat", MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat));
        m.put("code", "");

        Map m1 = new HashMap();
        // Always requests page 1 with 10 items, so a refresh reloads the first page instead of
        // appending to the list.
        m1.put("current", 1);
        m1.put("size", 10);
        m1.put("param", m);

        String json = new Gson().toJson(m1);
        LogUtils.e(TAG, json);
        // Sent as a raw application/json request body rather than as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).BasektGetProductPage(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<ProductPageEty>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProductPageEty> mResponse) {
                        // The spinner is stopped in both the success and failure callbacks, so the
                        // pull gesture does not stay stuck even when the data is rejected.
                        refresh_data.setRefreshing(false);
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            // setNewData replaces the list and discards any items shown before.
                            mAdapter.setNewData(mResponse.getData().getRecords());
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        refresh_data.setRefreshing(false);
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }


    @Override
    public void onRefresh() {
        // Waits 800 ms on a Handler for the calling thread's looper, then reloads the product page
        // and the order card; the swipe indicator stays up until getDataList calls back. Banners
        // and member info are not reloaded here.
        new Handler().postDelayed(() -> {
            getDataList();
            getOrderTrends();
        }, 800);
    }
}
