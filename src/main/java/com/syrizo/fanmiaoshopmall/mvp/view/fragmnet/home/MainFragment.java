/*
 * Builds the home screen as one scrolling page whose sections, such as the top banner, quick
 * links, odds, subsidy, self-sell and national-purchase strips and the category tabs, are each
 * filled by their own request and keep their old content when a request fails or returns nothing.
 * Odds and subsidy requests send coordinates read from MMKV, with MyApplication values as
 * fallback. They rerun after a location fix or a location-refresh bus event. The category response
 * builds index-aligned title and child-fragment lists that feed a pager with two tab strips: one
 * in the page, and one pinned once the page is scrolled past it. Pull-to-refresh replays the
 * requests after a delay.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItemV2;
import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.livedatabus.LiveDataBus;
import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.MyLog;
import com.rallafen.mall.common.utils.SPUtil;
import com.rallafen.mall.common.utils.StringUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.UiUtils;
import com.rallafen.mall.common.widgets.MainNotConflictViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.EveDisGetBannerEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.BannerEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.PurchaseGetQlgcRecProductListety;
import com.syrizo.fanmiaoshopmall.mvp.model.main.PurchaseGetQlgcRecProductListetyData;
import com.syrizo.fanmiaoshopmall.mvp.model.main.QuickLinkEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.SubsidyEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.oddsEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.titleListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.PolicyEty;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.WebviewEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.MainFragmentService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OddsService;
import com.syrizo.fanmiaoshopmall.mvp.util.AMapLocationUtil;
import com.syrizo.fanmiaoshopmall.mvp.util.AMapLocationUtil2;
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.util.XXPermissionsUtil;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.login.LoginActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.ShopListActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details.StroeDetailsMainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.odds.EverydayOddsActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.odds.PurchaseActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.search.SearchMainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity.selectAddressHomeActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.webview.WebviewActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.adapter.CommentAdapter;
import com.syrizo.fanmiaoshopmall.mvp.view.adapter.TransformersHolder;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.PopupAreaNotOpen;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.Product.GoodRecommendFragment;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.sellhome.HomeSellFragment;
import com.syrizo.fanmiaoshopmall.mvp.widget.StackPageTransformer;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.lorbebex.biscuit.widget.container.BiscuitFrameLayout;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zaaach.transformerslayout.TransformersLayout;
import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.xutils.view.annotation.ViewInject;

/**
 * 首页
 */
public class MainFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Child-fragment pager for the category tabs. Its pages come from mFragmentList, and both
     * indicator and indicator_main_top follow it.
     */
    @ViewInject(R.id.vp_main)
    private MainNotConflictViewPager notConflictViewPager;

    @ViewInject(R.id.banner_national_purchase)
    private Banner banner_national_purchase;

    @ViewInject(R.id.banner_top)
    private Banner banner_top;

    @ViewInject(R.id.biscuitFrameLayout)
    private BiscuitFrameLayout biscuitFrameLayout;

    @ViewInject(R.id.bl_direct_sales)
    private BiscuitLinearLayout blDirectSales;

    @ViewInject(R.id.bl_money_off)
    private BiscuitLinearLayout blMoneyOff;

    @ViewInject(R.id.manjian_list_view)
    private RecyclerView manjian_list_view;


    @ViewInject(R.id.zhiyingrangli_list_view)
    private RecyclerView zhiyingrangli_list_view;

    /**
     * Tab strip inside the scrolling content. indicator_main_top is a second strip over the same
     * pager, shown only once scrollY passes anchorTop2.
     */
    @ViewInject(R.id.indicator_main)
    private MagicIndicator indicator;
    @ViewInject(R.id.indicator_main_top)
    private MagicIndicator indicator_main_top;

    @ViewInject(R.id.ll_title1)
    private LinearLayout ll_title1;

    @ViewInject(R.id.ll_title2)
    private LinearLayout ll_title2;

    @ViewInject(R.id.ll_title_top)
    private LinearLayout ll_title_top;

    @ViewInject(R.id.nsl_top)
    private NestedScrollView nsl_top;

    @ViewInject(R.id.tv_select_location)
    private TextView tv_select_location;

    @ViewInject(R.id.tv_select_market_top)
    private TextView tv_select_market_top;

    @ViewInject(R.id.iv_search)
    private ImageView iv_search;

    @ViewInject(R.id.iv_search_top)
    private ImageView iv_search_top;

    @ViewInject(R.id.ll_recommend)
    private LinearLayout llRecommend;

    @ViewInject(R.id.tv_zyrl)
    private TextView tv_zyrl;

    @ViewInject(R.id.mian_purchase_linear)
    private LinearLayout mian_purchase_linear;

    @ViewInject(R.id.tv_mjbt)
    private TextView tv_mjbt;

    @ViewInject(R.id.fresh_fata)
    private SwipeRefreshLayout mRefresh;

    /**
     * Four local images for the gallery ViewPager set up in setViewPager. The offscreen limit of 4
     * there matches this length, so all four pages stay attached.
     */
    int[] data = {R.mipmap.ic_zyrl1, R.mipmap.ic_zyrl2, R.mipmap.ic_zyrl3, R.mipmap.ic_zyrl4};

    @ViewInject(R.id.view_pager_img)
    private ViewPager viewPager;

    /**
     * Top banner items. GetBannerDataImg replaces this reference wholesale, and the banner click
     * listener reads the field at click time, so a clicked position indexes the latest list.
     */
    private List<BannerEty> list_path = new ArrayList<>();

    @ViewInject(R.id.rv_subsidy)
    private RecyclerView rv_subsidy;

    @ViewInject(R.id.rv_zyrl)
    private RecyclerView rv_self_sell;

    /**
     * Quick-link entries. Each successful GetQuickLink response replaces the reference before
     * logisticsAdapter loads it.
     */
    private List<QuickLinkEty> list_quick_link = new ArrayList<>();

    @ViewInject(R.id.transformersLayout)
    private TransformersLayout transformersLayout;

    /**
     * Built in logisticsAdapter over list_quick_link, with its own click rules separate from
     * transformersClick.
     */
    CommentAdapter<QuickLinkEty> commentAdapter;

    @ViewInject(R.id.ll_btn_odds)
    private FrameLayout ll_btn_odds;

    @ViewInject(R.id.rv_odds)
    private RecyclerView rv_odds;

    @ViewInject(R.id.eveDis_iv)
    private ImageView eveDisIv;

    MainOddsAdapter mainOddsAdapter;


    @ViewInject(R.id.tv_wchat)
    private TextView tv_wchat;


    @ViewInject(R.id.tv_test)
    private TextView tv_test;

    LatLng latLngs;

    /**
     * Odds items. GetOddsData replaces this reference with the response list, and mainOddsAdapters
     * builds its adapter from whatever list the field holds at that moment, so a refresh keeps the
     * current items.
     */
    List<oddsEty> oddsEtyList = new ArrayList<>();

    List<PurchaseGetQlgcRecProductListetyData> productListetyDataList = new ArrayList<>();
    List<SubsidyEty> subsidyEtyList = new ArrayList<>();
    /**
     * Tab titles, index-aligned with mFragmentList. Index 0 is a locally made entry and the rest
     * come from the category response, so titleListEtyList.get(i) names pager page i.
     */
    List<titleListEty> titleListEtyList = new ArrayList<>();
    List<PurchaseGetQlgcRecProductListety> purchaseGetQlgcRecProductListety = new ArrayList<>();
    private List<PurchaseGetQlgcRecProductListety> purchaseGetQlgcRecProductListetyList;

    SubsidyAdapter subsidyAdapter;

    SelfSellAdapter selfSellAdapter;

    @ViewInject(R.id.main_purchase_recyclerview)
    private RecyclerView main_purchase_recyclerview;
    private MainPurchaseAdapter mainPurchaseAdapter;


    /**
     * Screen-on receiver, registered in onCreate and unregistered in onDestroy.
     */
    private BootReceiver receiver;

    /**
     * Pager pages in tab order. The list is rebuilt in the same loop as titleListEtyList, so both
     * lists have the same size after every rebuild.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Scroll thresholds captured by layout callbacks in initSorll. anchorTop1 is the top edge of
     * ll_title_top, and anchorTop2 is 30 px above the top edge of ll_title2.
     */
    int anchorTop1, anchorTop2;

    boolean search = true;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main;
    }

    /**
     * Reads both location labels from MMKV each time the fragment resumes, so a value stored under
     * location_key while another screen was in front shows on return. The placeholder default
     * shows until a value exists.
     */
    @Override
    public void onResume() {
        tv_select_location.setText(MMKV.defaultMMKV().decodeString("location_key", "定位中..."));
        tv_select_market_top.setText(MMKV.defaultMMKV().decodeString("location_key", "定位中..."));
        super.onResume();
    }

    /**
     * Starts the work that needs no views: it initialises both location helpers, subscribes to
     * EventBus (undone in onDestroy), registers the screen-on receiver and fetches
     * national-purchase items. Unless is_refuse is set, it also asks for location permission.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AMapLocationUtil.getInstance().init(mContext);
        AMapLocationUtil2.getInstance().init(mContext);
        EventBus.getDefault().register(this);
        // A registration failure is caught and logged so the rest of onCreate still runs.
        try {
            MyLog.d("注册广播");
            receiver = new MainFragment.BootReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            getActivity().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
            MyLog.e(e.toString());
        }
        //国家专场
        getQlgcRecProductList();

        // This class never writes is_refuse. Its permission callbacks store their flag under the
        // class-name key instead.
        boolean is_refuse = SPUtil.getBoolean("is_refuse", false);
        MyLog.e("-------------------------------------------------------------" + is_refuse);
        if (!is_refuse) {
            getLocationInfo();
        }
    }

    /**
     * Undoes both registrations made in onCreate. Without these calls, EventBus and the activity
     * would keep references to this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        getActivity().unregisterReceiver(receiver);
    }

    /**
     * Order matters here. mainOddsAdapters and SubsidyAdapters create the adapters before
     * GetOddsData and GetSubsidyData run, because those callbacks call methods on the adapters.
     * initSorll registers the layout listeners that later set the scroll thresholds.
     */
    @Override
    protected void initView() {
        super.initView();
        tv_mjbt.setTypeface(mBoldTypeface);
        tv_zyrl.setTypeface(mBoldTypeface);
        GetTitleDataList();
        initSorll();
        initAction();
        setViewPager();
        banners();
        GetCenterBanner();
        GetBannerDataImg();
        GetQuickLink();
        mainOddsAdapters();
        SubsidyAdapters();
        mainPurchase();
        GetOddsData();
        GetSubsidyData();
        biscuitFrameLayout.setOnClickListener(v -> {
            IntentUtil.get().goActivity(mContext, PurchaseActivity.class);
        });
        // The observer is tied to this fragment's lifecycle and ignores the Boolean it receives.
        // Any post on refresh_location_info copies MyApplication.LocationTitle into both labels
        // and reloads the location-dependent odds and subsidy lists.
        LiveDataBus.get().with("refresh_location_info", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                tv_select_location.setText(MyApplication.LocationTitle);
                tv_select_market_top.setText(MyApplication.LocationTitle);
                MyLog.d("定位发生变化 首页 刷新数据" + MyApplication.LocationTitle + "  " + MyApplication.LocationLat + "  " + MyApplication.LocationLon);
                GetOddsData();
                GetSubsidyData();
            }
        });
    }


    /**
     * 每日赔 中部banner图
     */
    private void GetCenterBanner() {
        // Requests the odds-section centre image and loads it into eveDisIv with Glide. Failures
        // are ignored, so the view keeps its previous content.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OddsService.class).EveDisGetCenterBanner(),
                new RetrofitPresenter.IResponseListener<BaseResponse<EveDisGetBannerEty>>() {

                    @Override
                    public void onSuccess(BaseResponse<EveDisGetBannerEty> mResponse) {
                        // A missing body or an empty picture URL leaves whatever image eveDisIv
                        // already shows.
                        if (mResponse.getData() == null || TextUtils.isEmpty(mResponse.getData().getPictureUrl())) {
                            return;
                        }
                        //非自适应
                        Glide.with(mContext)
                                .load(mResponse.getData().getPictureUrl())
                                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .centerCrop().into(eveDisIv);
                    }

                    @Override
                    public void onFail(String mResult) {

                    }
                });
    }


    /**
     * 首页分类 tab
     */
    private void GetTitleDataList() {

        // Builds the category tabs. Both the success and failure branches stop the refresh
        // indicator, so this request and GetBannerDataImg are the ones that end a pull-to-refresh.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class).HomeGetDictList(),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<titleListEty>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<titleListEty>> mResponse) {

                        mRefresh.setRefreshing(false);
                        // Only a code-1, non-empty response rebuilds the tabs. Otherwise the
                        // previous titles, fragments and pager stay in place.
                        if (mResponse.getCode() == 1 && mResponse.getData() != null && !mResponse.getData().isEmpty()) {
                            titleListEtyList.clear();

                            // A synthetic first title is prepended so index 0 can host the
                            // recommendation page, which has no category code. For example, a
                            // response with 5 categories gives 6 titles and 6 fragments.
                            titleListEty titleListEty = new titleListEty();
                            titleListEty.setName("商品推荐");
                            titleListEtyList.add(titleListEty);

                            titleListEtyList.addAll(mResponse.getData());
                            // Cleared alongside titleListEtyList so the loop below rebuilds both
                            // in the same order and keeps them index-aligned.
                            mFragmentList.clear();

                            for (int i = 0; i < titleListEtyList.size(); i++) {

                                if (i == 0) {
                                    //精选
                                    mFragmentList.add(new GoodRecommendFragment());
                                } else {
                                    //普通show ,sell
                                    titleListEty dataEty = titleListEtyList.get(i);

                                    MyLog.d("-----------------------------" + i);

                                    // Each category page gets its own fragment instance, carrying
                                    // the category code under getCode. Because every rebuild
                                    // creates new instances, Myadapter sees new item ids.
                                    Fragment homeSellFragment = new HomeSellFragment();
                                    Bundle args = new Bundle();
                                    args.putString("getCode", dataEty.getCode());
                                    homeSellFragment.setArguments(args);
                                    mFragmentList.add(homeSellFragment);
                                }

                            }

                            // initViewVp must run before initTitleTop. initViewVp clears every
                            // page-change listener on the pager, so the listener initTitleTop adds
                            // would be lost if the order were reversed.
                            initViewVp();
                            initTitleTop();
                        }

                    }

                    @Override
                    public void onFail(String mResult) {
                        mRefresh.setRefreshing(false);
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }


    /**
     * 国家专场
     */
    private void getQlgcRecProductList() {

        // The request body is an empty JSON object, {}, so the request carries no filters.
        MyLog.d("HomeSellFragment  getQlgcRecProductList");

        //创建一个JSONObject对象
        JSONObject jsonObject = new JSONObject();

        // 将JSONObject转换为String
        String jsonString = jsonObject.toString();

        Log.e("jsonString", jsonString);

        //创建RequestBody对象
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonString);

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(MainFragmentService.class).getQlgcRecProductList(requestBody),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<PurchaseGetQlgcRecProductListetyData>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<PurchaseGetQlgcRecProductListetyData>> mResponse) {
                        // Only a code-1, non-empty list rebuilds the national-purchase banner.
                        // Otherwise the banner keeps its earlier adapter.
                        if (mResponse.getCode() == 1 && mResponse.getData() != null && !mResponse.getData().isEmpty()) {

                            initBannerNationalPurchase(mResponse.getData());

                        }

                    }

                    @Override
                    public void onFail(String mResult) {
                        Log.e("getQlgcRecProductListonFail", mResult);
                    }
                });
    }


    /**
     * 满减优惠和直营让利数据
     */
    private void GetSubsidyData() {
        // Coordinates come from MMKV when stored there and fall back to MyApplication's current
        // values. Gson serialises the lon/lat map into the JSON body.
        Map<String, String> map = new HashMap<>();
        map.put("lon", MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon));//经纬度
        map.put("lat", MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat));//经纬度
        String jsonStr = new Gson().toJson(map);
        LogUtils.e(TAG, jsonStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);


        // The same endpoint and the same body are sent twice. The first result fills the discount
        // strip and the second fills the self-sell strip.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(MainFragmentService.class).HomeGetFrsRecProductList(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<SubsidyEty>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<SubsidyEty>> mResponse) {
                        if (mResponse.getCode() == 1 && mResponse.getData() != null && !mResponse.getData().isEmpty()) {

                            // The list is refilled in place because subsidyAdapter was constructed
                            // over subsidyEtyList, and notifyDataSetChanged then redraws it. A
                            // failed or empty response leaves the old items.
                            subsidyEtyList.clear();
                            subsidyEtyList.addAll(mResponse.getData());

                            subsidyAdapter.notifyDataSetChanged();

                        }

                    }

                    @Override
                    public void onFail(String mResult) {

                    }
                });

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(MainFragmentService.class).HomeGetFrsRecProductList(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<SubsidyEty>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<SubsidyEty>> mResponse) {
                        if (mResponse.getCode() == 1 && mResponse.getData() != null && !mResponse.getData().isEmpty()) {

                            // selfSellAdapter was built with no list, so its items arrive only
                            // through setNewData here.
                            selfSellAdapter.setNewData(mResponse.getData());

                        }

                    }

                    @Override
                    public void onFail(String mResult) {

                    }
                });
    }

    /**
     * 满减优惠和直营让利
     */
    private void SubsidyAdapters() {

        // Both strips scroll horizontally, each with its own layout manager.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manjian_list_view.setLayoutManager(manager);
        subsidyAdapter = new SubsidyAdapter(R.layout.item_manjian, subsidyEtyList,getActivity());
        // 设置适配器
        manjian_list_view.setAdapter(subsidyAdapter);
        // The decoration is added only when none exists, so running this setup again on the same
        // RecyclerView does not stack spacing. A second pass sees a count of 1 and skips.
        if (manjian_list_view.getItemDecorationCount() == 0) {
            int spans = 6;
            final SpacesItemDecoration decoration = new SpacesItemDecoration(spans);
            manjian_list_view.addItemDecoration(decoration);
        }

        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        zhiyingrangli_list_view.setLayoutManager(manager2);

        selfSellAdapter = new SelfSellAdapter(R.layout.item_subsidy, null);
        // 设置适配器
        zhiyingrangli_list_view.setAdapter(selfSellAdapter);
        // Same guard as above, for the self-sell strip.
        if (zhiyingrangli_list_view.getItemDecorationCount() == 0) {
            int spans = 6;
            final SpacesItemDecoration decoration = new SpacesItemDecoration(spans);
            zhiyingrangli_list_view.addItemDecoration(decoration);
        }

    }

    /**
     * 国家专场
     */
    private void mainPurchase() {

        // Runs from initView and again from onRefresh. Each run creates a new adapter over
        // productListetyDataList.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        main_purchase_recyclerview.setLayoutManager(manager);

        mainPurchaseAdapter = new MainPurchaseAdapter(R.layout.item_main_purchase, productListetyDataList);
        // 设置适配器
        main_purchase_recyclerview.setAdapter(mainPurchaseAdapter);
        // onRefresh calls this method again. Without the count check, each refresh would add one
        // more decoration to the list.
        if (main_purchase_recyclerview.getItemDecorationCount() == 0) {
            int spans = 6;
            final SpacesItemDecoration decoration = new SpacesItemDecoration(spans);
            main_purchase_recyclerview.addItemDecoration(decoration);
        }

    }

    /**
     * Runs from initView and again from onRefresh. Each call creates a new MainOddsAdapter over
     * the list oddsEtyList holds at that moment.
     */
    private void mainOddsAdapters() {

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_odds.setLayoutManager(manager);

        // 创建适配器
        mainOddsAdapter = new MainOddsAdapter(R.layout.item_main_odds, oddsEtyList);
        // 设置适配器
        rv_odds.setAdapter(mainOddsAdapter);
        // Same decoration guard as in mainPurchase: it keeps repeated setup from doubling the item
        // spacing.
        if (rv_odds.getItemDecorationCount() == 0) {
            int spans = 6;
            final SpacesItemDecoration decoration = new SpacesItemDecoration(spans);
            rv_odds.addItemDecoration(decoration);
        }
    }


    /**
     * Loads the odds strip for the current coordinates, which are read the same way as in
     * GetSubsidyData.
     */
    private void GetOddsData() {
        Map<String, String> map = new HashMap<>();
        map.put("lon", MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon));//经纬度
        map.put("lat", MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat));//经纬度
        String jsonStr = new Gson().toJson(map);
        LogUtils.e(TAG, jsonStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(MainFragmentService.class).HomeGetDisRecProductList(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<oddsEty>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<oddsEty>> mResponse) {
                        // A code-1 response with data decides the visibility of the whole odds
                        // entry. A non-empty list shows it and replaces the items, and an empty
                        // list hides it. Failures change nothing.
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {

                            if (mResponse.getData().size() > 0) {
                                ll_btn_odds.setVisibility(View.VISIBLE);
                                // The field now points at the response list, which
                                // mainOddsAdapters reuses if the adapter is rebuilt.
                                oddsEtyList=mResponse.getData();
                                mainOddsAdapter.setNewData(oddsEtyList);;

                            } else {
                                ll_btn_odds.setVisibility(View.GONE);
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
     * 首页banner图
     */
    private void GetBannerDataImg() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(MainFragmentService.class).HomeGetTopBannerList(),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<BannerEty>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<BannerEty>> mResponse) {

                        // Stops the refresh indicator on both success and failure, as
                        // GetTitleDataList does.
                        mRefresh.setRefreshing(false);
                        if (mResponse.getCode() == 1 && mResponse.getData() != null && mResponse.getData().size() > 0) {
                            banner_top.setBannerRound(0);
                            // Assigning the field matters beyond setDatas. The click listener set
                            // in banners reads list_path, so the field must point at the list the
                            // banner shows.
                            list_path = mResponse.getData();
                            banner_top.setDatas(list_path);

                        }

                    }

                    @Override
                    public void onFail(String mResult) {
                        mRefresh.setRefreshing(false);
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }


    /**
     * 首页快捷入口
     */
    private void GetQuickLink() {

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(MainFragmentService.class).HomeGetQuickLinkList(),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<QuickLinkEty>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<QuickLinkEty>> mResponse) {

                        // Only a non-empty code-1 response reloads the quick links, and
                        // logisticsAdapter runs on every such response.
                        if (mResponse.getCode() == 1 && mResponse.getData() != null && mResponse.getData().size() > 0) {

                            list_quick_link = mResponse.getData();
                            logisticsAdapter();

                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }


    /**
     * BannerImageLoader
     */
    private void banners() {
        // The adapter starts with the list_path held at setup time, and items appear once
        // GetBannerDataImg calls setDatas. The carousel loops automatically every 3000 ms.
        banner_top.setAdapter(new BannerImageAdapter<BannerEty>(list_path) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerEty data, int position, int size) {

                Glide.with(mContext)
                        .load(data.getPictureUrl())
                        .fitCenter()
                        .into(holder.imageView);

            }
        });
        banner_top.isAutoLoop(true);//自动轮播，默认为true
        banner_top.setLoopTime(3000);//-----设置轮播时间。
        CircleIndicator indicator = new CircleIndicator(getContext());
        IndicatorConfig indicatorConfig = indicator.getIndicatorConfig();
        // The bottom margin lifts the dots above the banner's lower edge.
        indicatorConfig.setMargins(new IndicatorConfig.Margins(0, 0, 0, 145));
        // The dot size is 6 dp converted to pixels for the current screen.
        indicatorConfig.setIndicatorSize(UiUtils.dp2px(getContext(), 6));
        banner_top.setIndicator(indicator);
        banner_top.setScrollBarFadeDuration(1000);
        banner_top.setIndicatorSelectedColor(Color.WHITE);
        banner_top.start();
        //设置监听
        banner_top.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Looks up the clicked item in list_path rather than using the data argument. This
                // works because GetBannerDataImg keeps list_path equal to the banner's data.
                BannerEty bannerEty = list_path.get(position);
                // Only a URL link with a value opens anything: it launches WebviewActivity with
                // code BANNER and the link flagged as a full URL. An empty link type or any other
                // type does nothing.
                if (StringUtils.isEmpty(bannerEty.getLinkType())) {
                    return;
                }

                if ("URL".equals(bannerEty.getLinkType()) && !StringUtils.isEmpty(bannerEty.getLinkValue())) {
                    WebviewEty mWebviewEty = new WebviewEty();
                    mWebviewEty.setCode("BANNER");

                    PolicyEty policyEty = new PolicyEty();
                    policyEty.setPolicyUrl(bannerEty.getLinkValue());
                    policyEty.setUrl(true);
                    mWebviewEty.setData(policyEty);
                    IntentUtil.get().goActivity(getActivity(), WebviewActivity.class, mWebviewEty);

                } else if ("NATIVE".equals(bannerEty.getLinkType())) {

                }
            }
        });
    }


    /**
     * BannerImageLoader
     */
    private void initBannerNationalPurchase(List<PurchaseGetQlgcRecProductListetyData> mDatas) {
        // Each successful fetch installs a new adapter over the fresh list and starts the
        // carousel, which loops every 4000 ms.
        banner_national_purchase.setAdapter(new NationalPurchaseBannerAdapter(mDatas));
        banner_national_purchase.isAutoLoop(true);//自动轮播，默认为true
        banner_national_purchase.setLoopTime(4000);//-----设置轮播时间。
        banner_national_purchase.start();
        //设置监听
        banner_national_purchase.setOnBannerListener((data, position) -> {
            // Every slide opens the same national-purchase screen. The clicked item and its
            // position are not used.
            IntentUtil.get().goActivity(mContext, PurchaseActivity.class);
        });
    }

    private void initAction() {
        //动画
        new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.9f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
    }

    /**
     * Sets up the local four-image gallery. StackPageTransformer draws the pages stacked, pages
     * sit 30 px apart, the offscreen limit of 4 keeps all four images attached, and the gallery
     * starts on index 1, the second image.
     */
    private void setViewPager() {
        //设置pageView的适配器
        viewPager.setAdapter(new BannerAdapter(mContext, data));
        //画廊
        viewPager.setPageTransformer(true, new StackPageTransformer(viewPager));
        viewPager.setPageMargin(30);//板块之间的间距
        viewPager.setOffscreenPageLimit(4);
        //设置开始位置
        viewPager.setCurrentItem(1);
        // isDown is true from the first scroll callback until the next scroll-state change, and
        // then false again.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                isDown = true;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                isDown = false;
            }
        });
    }

    /**
     * Written only by the gallery pager's listener in setViewPager.
     */
    boolean isDown;


    /**
     * Keeps the two scroll thresholds current from layout callbacks, so they follow content that
     * changes height after data loads. The pinned header pieces are shown or hidden as scrollY
     * crosses the thresholds.
     */
    private void initSorll() {

        ll_title_top.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> anchorTop1 = top);

        ll_title2.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // The threshold sits 30 px early. With ll_title2 at top 900, anchorTop2 is 870, so the
            // pinned tab strip appears from scrollY 871.
            anchorTop2 = top - 30;
            LogUtils.e("top", top + "");
        });


        // Runs on every scroll step. With anchorTop1 = 400 and anchorTop2 = 870: scrollY 500 shows
        // only ll_title_top; scrollY 900 shows both and posts unlock; scrollY 300 hides both and
        // posts lock.
        nsl_top.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > anchorTop1) {
                ll_title_top.setVisibility(View.VISIBLE);
            } else {
                ll_title_top.setVisibility(View.GONE);
            }
            if (scrollY > anchorTop2) {
                indicator_main_top.setVisibility(View.VISIBLE);
                // A lock or unlock MessageEvent is posted on every scroll callback, not only when
                // a threshold is crossed, so subscribers receive repeated identical events.
                EventBus.getDefault().post(new MessageEvent("unlock"));
            } else {
                indicator_main_top.setVisibility(View.GONE);
                EventBus.getDefault().post(new MessageEvent("lock"));
            }
        });
    }

    /**
     * This fragment is the click handler for all of these views, and onClick dispatches on the
     * view id. mRefresh reports to onRefresh.
     */
    @Override
    protected void initListener() {
        super.initListener();
        mRefresh.setOnRefreshListener(this);
        tv_select_location.setOnClickListener(this);
        iv_search.setOnClickListener(this);
        iv_search_top.setOnClickListener(this);
        tv_select_market_top.setOnClickListener(this);
        tv_test.setOnClickListener(this);
        tv_wchat.setOnClickListener(this);
        ll_btn_odds.setOnClickListener(this);
        mian_purchase_linear.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_search_top:
            case R.id.iv_search:
                IntentUtil.get().goActivity(mContext, SearchMainActivity.class);
                break;
            case R.id.tv_select_market_top:
            case R.id.tv_select_location: {

                // Both location labels lead here. Once permission is granted, a label that shows a
                // place opens the address picker, while either placeholder text starts a fresh fix
                // through LocationStart instead.
                XXPermissionsUtil.requestPermission(getActivity(), "获取附近商家信息，需要申请定位权限", new OnPermissionResult() {
                    @Override
                    public void onAgree() {
                        if (!TextUtils.equals("定位中...", tv_select_location.getText().toString())
                                && !TextUtils.equals("请重新定位", tv_select_location.getText().toString())) {

                            // Records true under the class-name key before opening the picker.
                            // Refusal or cancellation records false under the same key.
                            SPUtil.put(MainFragment.class.getName(), true);
                            Intent intent = new Intent(getActivity(), selectAddressHomeActivity.class);
                            startActivity(intent);
                        } else {
                            LocationStart();

                        }

                    }

                    @Override
                    public void onRefuse() {
                        SPUtil.put(MainFragment.class.getName(), false);
                    }

                    @Override
                    public void onCancel() {
                        SPUtil.put(MainFragment.class.getName(), false);
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);


                break;
            }

            case R.id.ll_btn_odds:
                IntentUtil.get().goActivity(mContext, EverydayOddsActivity.class);
                // return has the same effect as break here, because nothing follows the switch.
                return;

            case R.id.mian_purchase_linear:
                IntentUtil.get().goActivity(mContext, PurchaseActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * Loads the quick links into transformersLayout, whose item clicks go to transformersClick
     * with the item taken from the layout's own data list. It also builds commentAdapter over the
     * same list, with its own click rules.
     */
    private void logisticsAdapter() {

        transformersLayout.addOnTransformersItemClickListener(position -> {
            transformersClick((QuickLinkEty) transformersLayout.getDataList().get(position));
        }).load(list_quick_link, new TransformersHolderCreator<QuickLinkEty>() {
            @Override
            public Holder createHolder(View itemView) {
                return new TransformersHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_main_title_data;
            }
        });

        commentAdapter = new CommentAdapter<QuickLinkEty>(R.layout.item_main_title_data, list_quick_link) {
            @Override
            public void setViewData(BaseViewHolder holder, QuickLinkEty item, int position) {
                LinearLayout linearLayout = holder.getView(R.id.ll_card_btn);
                int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
                // Fits five items across after 32 dp of padding. For example, a screen 1080 px
                // wide at density 3 gives (1080 - 96) / 5 = 196 px, because integer division drops
                // the remainder.
                int itemWidth = (screenWidth - UiUtils.dip2px(mContext, 32)) / 5;//全部显示
                linearLayout.setMinimumWidth(itemWidth);
                //设置图标
                ImageView iv_img = holder.getView(R.id.iv_img_top);
                TextView tv_title = holder.getView(R.id.tv_title);


                //文字
                tv_title.setText(item.getName());

                //图标
                ImgUtils.setImageRoundGilde(mContext, iv_img, item.getIconUrl(), R.mipmap.ic_seat);
            }

            @Override
            public void setEvent(BaseViewHolder holder, QuickLinkEty item, int position) {
                LinearLayout ll_card_btn = holder.getView(R.id.ll_card_btn);
                ll_card_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty Authorization means no login. The user is sent to LoginActivity
                        // with jumpType set to normal, and nothing else happens.
                        if (MyApplication.Authorization.equals("")) {
                            ToastUtils.showCenterToast(mContext, "登录信息过期，请重新登录");
                            MyApplication.jumpType = "normal";
                            IntentUtil.get().goActivity(mContext, LoginActivity.class);
                            return;
                        }

                        // APP_MODULE links open an H5 page. Its query carries the link value as
                        // code, the module name, and the current lat and lon from MMKV or
                        // MyApplication, and the keyword parameters are sent blank.
                        if (item.getLinkType().equals("APP_MODULE")) {
                            WebviewEty mWebviewEty = new WebviewEty();
                            PolicyEty policyEty = new PolicyEty();
                            mWebviewEty.setCode("模块跳转");
                            policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/mall/page/motopic/index?code=" + item.getLinkValue() + "&moduleName=" + item.getMtmName() + "&lat=" + MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat) + "&lon=" + MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon) + "&ShopKeywords=&goodKeywords=");
                            mWebviewEty.setData(policyEty);
                            Log.e("APP_MODULE", "asdasdaasd");
                            IntentUtil.get().goActivity(mContext, WebviewActivity.class, mWebviewEty);
                        } else if (item.getName().equals("同城快送")) {

                            // This entry is matched by its display name rather than its link type,
                            // and it opens a fixed H5 home page.
                            EventBus.getDefault().unregister(this);
                            WebviewEty mWebviewEty = new WebviewEty();
                            mWebviewEty.setCode("关于我们");
                            PolicyEty policyEty = new PolicyEty();
                            policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/gmps/page/home/index");
                            mWebviewEty.setData(policyEty);
                            IntentUtil.get().goActivity(mContext, WebviewActivity.class, mWebviewEty);
                        } else {
                            // Other entries branch on the item code. CLZ posts
                            // REQUEST_BASKET_FRAGMENT on EventBus; three codes show the
                            // area-not-open popup anchored at the tapped view; NATIONAL opens the
                            // purchase screen; any other code opens the shop list.
                            switch (item.getCode()) {
                                case "CLZ":
                                    EventBus.getDefault().post(new MessageEvent("REQUEST_BASKET_FRAGMENT"));
                                    break;
                                case "TCKS":
                                case "ZYYX":
                                case "CDZ":
                                    new PopupAreaNotOpen(mContext, MainFragment.this.getActivity(), v);
                                    break;
                                case "NATIONAL":
                                    IntentUtil.get().goActivity(mContext, PurchaseActivity.class);
                                    break;
                                default:
                                    IntentUtil.get().goActivity(mContext, ShopListActivity.class);
                                    break;
                            }

                        }

                    }
                });
            }
        };
    }

    /**
     * Handles taps on transformersLayout items. It checks login first, as the adapter does, then
     * branches on link type. A link type outside APP_MODULE, NATIVE, URL and STORE does nothing.
     */
    private void transformersClick(QuickLinkEty item) {

        if (MyApplication.Authorization.equals("")) {
            ToastUtils.showCenterToast(mContext, "登录信息过期，请重新登录");
            MyApplication.jumpType = "normal";
            IntentUtil.get().goActivity(mContext, LoginActivity.class);
            return;
        }

        if (item.getLinkType().equals("APP_MODULE")) {
            WebviewEty mWebviewEty = new WebviewEty();
            PolicyEty policyEty = new PolicyEty();
            mWebviewEty.setCode("模块跳转");
            policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/mall/page/motopic/index?code=" + item.getLinkValue() + "&moduleName=" + item.getMtmName() + "&lat=" + MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat) + "&lon=" + MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon) + "&ShopKeywords=&goodKeywords=");
            mWebviewEty.setData(policyEty);
            Log.e("APP_MODULE", "asdasdaasd");
            IntentUtil.get().goActivity(mContext, WebviewActivity.class, mWebviewEty);
        } else if (item.getLinkType().equals("NATIVE")) {

            // Unlike commentAdapter, which switches on getCode, this switch uses getLinkValue. The
            // popup here is anchored at the fragment's root view.
            switch (item.getLinkValue()) {
                case "CLZ":
                    EventBus.getDefault().post(new MessageEvent("REQUEST_BASKET_FRAGMENT"));
                    break;
                case "TCKS":
                case "ZYYX":
                case "CDZ":
                    new PopupAreaNotOpen(mContext, getActivity(), getView());
                    break;
                case "NATIONAL":
                    IntentUtil.get().goActivity(mContext, PurchaseActivity.class);
                    break;
                default:
                    IntentUtil.get().goActivity(mContext, ShopListActivity.class);
                    break;
            }
        } else if (item.getLinkType().equals("URL")) {

            // URL items pass their display name as the page code and flag the value as a full URL.
            WebviewEty mWebviewEty = new WebviewEty();
            mWebviewEty.setCode(item.getName());

            PolicyEty policyEty = new PolicyEty();
            policyEty.setPolicyUrl(item.getLinkValue());
            policyEty.setUrl(true);
            mWebviewEty.setData(policyEty);
            IntentUtil.get().goActivity(mContext, WebviewActivity.class, mWebviewEty);

        } else if (item.getLinkType().equals("STORE")) {
            // STORE items pass their link value on to the store-details screen.
            IntentUtil.get().goActivity(getActivity(), StroeDetailsMainActivity.class, item.getLinkValue());

        }

    }


    /**
     * Builds the pinned tab strip over the same titles and binds it to the pager, alongside the
     * in-page strip from initViewVp.
     */
    private void initTitleTop() {

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Non-adjust mode lets titles keep their natural width, and the strip scrolls horizontally
        // when they overflow.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titleListEtyList == null ? 0 : titleListEtyList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                CommonPagerTitleView titleView = new CommonPagerTitleView(mContext);
                titleView.setContentView(R.layout.item_indicator_title_main_new);
                final TextView tvTitle = titleView.findViewById(R.id.tv_title);
                final ImageView view_line = titleView.findViewById(R.id.iv_xgx);

                // Checks the index against the list size and hides the text when no title exists
                // for that position.
                if (titleListEtyList != null && titleListEtyList.size() > index) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(titleListEtyList.get(index).getName());
                } else {
                    tvTitle.setVisibility(View.GONE);
                }

                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected and deselected titles keep the same 16 sp size and differ only
                        // in weight, colour and the underline image, so switching tabs never
                        // changes the strip's widths.
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
                        view_line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvTitle.setTextColor(getResources().getColor(R.color.color_67686A));
                        view_line.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                titleView.setOnClickListener(new View.OnClickListener() {

                    // Time of this title's previous tap. Each title view has its own value because
                    // a new listener is created for every view.
                    long currentTime;

                    @Override
                    public void onClick(View v) {
                        // Selecting the page moves both tab strips, since both follow this pager.
                        notConflictViewPager.setCurrentItem(index);

                        if (notConflictViewPager.getCurrentItem() == index && System.currentTimeMillis() - currentTime < 300) {
                            currentTime = 0;
                        }

                        currentTime = System.currentTimeMillis();
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The line indicator is painted transparent, so selection shows only through each
                // title's bold text and its iv_xgx underline.
                indicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return indicator;
            }
        });
        indicator_main_top.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator_main_top, notConflictViewPager);


        // This listener forwards scrolling and state changes to indicator_main_top, and page
        // selection to the in-page indicator.
        notConflictViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator_main_top.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator_main_top.onPageScrollStateChanged(state);
            }
        });

        // Returns the pager to the first tab, the recommendation page, each time the tabs are
        // rebuilt.
        notConflictViewPager.setCurrentItem(0);

    }

    /**
     * viewpage
     */
    private void initViewVp() {
        // Installs a fresh Myadapter over mFragmentList and builds the in-page tab strip.
        notConflictViewPager.setNoScroll(false);
        notConflictViewPager.setAdapter(new MainFragment.Myadapter(getChildFragmentManager()));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count follows titleListEtyList, which has the same size as mFragmentList
                // and therefore as Myadapter's page count.
                return titleListEtyList == null ? 0 : titleListEtyList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                CommonPagerTitleView titleView = new CommonPagerTitleView(mContext);
                titleView.setContentView(R.layout.item_indicator_title_main_new);
                final TextView tvTitle = titleView.findViewById(R.id.tv_title);
                final ImageView view_line = titleView.findViewById(R.id.iv_xgx);


                // Only checks that the list is non-empty, relying on getCount to keep index below
                // the size.
                if (titleListEtyList != null && titleListEtyList.size() > 0) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(titleListEtyList.get(index).getName());
                } else {
                    tvTitle.setVisibility(View.GONE);
                }

                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
                        view_line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvTitle.setTextColor(getResources().getColor(R.color.color_67686A));
                        view_line.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                // Tapping a title selects its page, and both strips then follow through their
                // page-change forwarding.
                titleView.setOnClickListener(new View.OnClickListener() {

                    long currentTime;

                    @Override
                    public void onClick(View v) {
                        notConflictViewPager.setCurrentItem(index);

                        if (notConflictViewPager.getCurrentItem() == index && System.currentTimeMillis() - currentTime < 300) {
                            currentTime = 0;
                        }

                        currentTime = System.currentTimeMillis();
                    }
                });
                return titleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return indicator;
            }


        });
        // Drops every page-change listener from earlier builds, including those added by earlier
        // initTitleTop calls, so refreshes do not stack listeners. This is also why initTitleTop
        // must be called after this method.
        notConflictViewPager.clearOnPageChangeListeners();
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, notConflictViewPager);
        notConflictViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
        // Keeps every tab page attached. With 6 tabs the limit is 6, so no page is detached when
        // the user swipes away from it.
        notConflictViewPager.setOffscreenPageLimit(mFragmentList.size());
        notConflictViewPager.setCurrentItem(0);

    }


    /**
     * viewpage 加载
     */
    class Myadapter extends FragmentPagerAdapter {
        public Myadapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter first looks for a fragment already added for a position, found by
         * tag, and calls getItem only when there is none. The tag comes from getItemId, which
         * follows the fragment itself, so pages from a rebuilt list get new tags.
         */
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return mFragmentList.get(position).hashCode();
        }


        @Override
        public int getCount() {
            // The page count equals mFragmentList.size(), which matches the number of titles.
            return mFragmentList.size();
        }
    }


    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Waits 800 ms on a Handler bound to the calling thread's looper before reissuing every
        // request. Location is re-requested only when MyApplication does not report a manual
        // operation. The odds and purchase adapters are rebuilt last, and their decoration guards
        // keep the spacing from doubling.
        new Handler().postDelayed(() -> {
            if (!MyApplication.getInstance().isManualOperation()) {
                getLocationInfo();
            }
            GetCenterBanner();
            //商品数据
            GetTitleDataList();
            //顶部轮播banner
            GetBannerDataImg();
            //快捷功能
            GetQuickLink();

            GetOddsData();

            GetSubsidyData();

            //国家专场
            getQlgcRecProductList();
            mainOddsAdapters();
            mainPurchase();
        }, 800);

    }

    /**
     * Asks for fine location with an explanatory message. A grant starts a fix through
     * LocationStart, while refusal or cancellation stores false under the class-name key.
     */
    private void getLocationInfo() {
        XXPermissionsUtil.requestPermissionMsgTip(getActivity(), "主要服务为用户提供附近商家店铺信息，需要申请定位权限", new OnPermissionResult() {
            @Override
            public void onAgree() {
                LocationStart();

            }

            @Override
            public void onRefuse() {
                SPUtil.put(MainFragment.class.getName(), false);
            }

            @Override
            public void onCancel() {
                SPUtil.put(MainFragment.class.getName(), false);
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 启动定位
     */
    private void LocationStart() {

        // The callback takes the first POI as the current place, writes its title to both labels
        // and reloads the odds and subsidy lists. get(0) requires the list to hold at least one
        // item.
        AMapLocationUtil.getInstance().start(new AMapLocationUtil.LocationCallBack() {
            @Override
            public void locationChanged(List<PoiItemV2> poiItemsDest) {

                PoiItemV2 poiItemV2 = poiItemsDest.get(0);
                tv_select_location.setText(poiItemV2.getTitle());
                tv_select_market_top.setText(poiItemV2.getTitle());
                GetOddsData();

                GetSubsidyData();
            }
        }, true);

    }

    /**
     * 接收登录相关的通知
     *
     * @param messageEvent 通知消息
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEventMainThread(MessageEvent messageEvent) {
        // Only REQUEST_LOGIN_CODE_ACTIVITY is handled. It sets jumpType to normal, the same value
        // the quick-link login redirects set.
        if ("REQUEST_LOGIN_CODE_ACTIVITY".equals(messageEvent.getMessage())) {
            MyApplication.jumpType = "normal";
        }

    }

    /**
     * Set in onViewCreated. setUserVisibleHint can arrive before the views exist, so it touches
     * the labels only once this flag is true.
     */
    private boolean hasInit = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hasInit = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //isVisibleToUser 为 true 说明当前 Fragment 可见

        MyLog.d("MainFragment setUserVisibleHint " + isVisibleToUser);
        // Refreshes both labels from MyApplication.LocationTitle each time the fragment becomes
        // visible after its views are created.
        if (hasInit && isVisibleToUser) {
            MyLog.d("MainFragment 加载数据");
            tv_select_location.setText(MyApplication.LocationTitle);
            tv_select_market_top.setText(MyApplication.LocationTitle);
        }


    }


    /**
     * Registered for ACTION_SCREEN_ON in onCreate. Each time the screen turns on, it asks for
     * location permission again and, on a grant, starts AMapLocationUtil2. Refusal or cancellation
     * stores false under the class-name key.
     */
    private class BootReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            MyLog.e("收到BootReceiver onReceive");

            String action = intent.getAction();
            // The filter registers only ACTION_SCREEN_ON, so this case is the only action the
            // receiver is set up to get.
            switch (action) {
                case Intent.ACTION_SCREEN_ON:
                    MyLog.d("ACTION_SCREEN_ON");
                    XXPermissionsUtil.requestPermissionMsgTip(getActivity(), "主要服务为用户提供附近商家店铺信息，需要申请定位权限", new OnPermissionResult() {
                        @Override
                        public void onAgree() {
                            AMapLocationUtil2.getInstance().start();
                        }

                        @Override
                        public void onRefuse() {
                            SPUtil.put(MainFragment.class.getName(), false);
                        }

                        @Override
                        public void onCancel() {
                            SPUtil.put(MainFragment.class.getName(), false);
                        }
                    }, Manifest.permission.ACCESS_FINE_LOCATION);
            }


        }
    }
}
