/*
 * Builds a shopping home tab that fills two image banners, a row of category pages and a row of
 * sort conditions from server responses fetched through RetrofitPresenter. Each category title
 * becomes a child fragment in a view pager, driven by two title strips: one inline with the
 * content and one pinned copy near the top. The sort list is shown twice and both copies share one
 * selected index. Picking a sort condition calls onFresh on every page held in mFragmentList, so
 * the sort request is sent only from inside the title callback, after that list exists. The scroll
 * position of the outer scroll view is compared with offsets measured at layout time to show or
 * hide the pinned header copies.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.CustomTextSwitcher;
import com.rallafen.mall.common.utils.DisPlayUtils;
import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.StringUtils;
import com.rallafen.mall.common.utils.UiUtils;
import com.rallafen.mall.common.widgets.FilterBean;
import com.rallafen.mall.common.widgets.GradationScrollView;
import com.rallafen.mall.common.widgets.NotConflictViewPager;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.DictSortEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.TitleEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.BannerEty;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.PolicyEty;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.WebviewEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.BasketService;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.util.XXPermissionsUtil;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.search.SearchMainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity.selectAddressHomeActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.webview.WebviewActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.Product.BasketProductFragment;
import com.tencent.mmkv.MMKV;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.xutils.view.annotation.ViewInject;

/**
 * Acts as the refresh listener of the pull-to-refresh view. Because initListener passes this to
 * setOnClickListener, BaseFragment must supply a click listener, and this class routes taps
 * through its onClick override.
 */
public class BasketFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @ViewInject(R.id.btv_search)
    private BiscuitTextView btv_search;
    /**
     * Pinned copy of the location and search header, shown only once the scroll passes anchorTop1.
     */
    @ViewInject(R.id.lil_make_top1)
    private LinearLayout lil_make_top1;

    @ViewInject(R.id.tv_select_location)
    private TextView tv_select_location;

    @ViewInject(R.id.tv_select_market_top)
    private TextView tv_select_market_top;


    @ViewInject(R.id.iv_cart)
    private ImageView iv_cart;


    /**
     * Second cart icon, which sits in the pinned header; both cart icons post the same event.
     */
    @ViewInject(R.id.iv_cart_1)
    private ImageView iv_cart_1;

    @ViewInject(R.id.bll_search)
    private LinearLayout bll_search;
    @ViewInject(R.id.btv_search_top)
    private BiscuitTextView btv_search_top;

    /**
     * Pinned block whose visibility follows anchorTop2 and also decides whether a "lock" or
     * "unlock" event is posted.
     */
    @ViewInject(R.id.ll_top_2)
    private LinearLayout ll_top_2;

    /**
     * The top of this container, taken from its layout listener, sets both anchorTop2 and
     * anchorTop3.
     */
    @ViewInject(R.id.bll_view1)
    private BiscuitLinearLayout bll_view1;

    /**
     * Scroll view whose scrollY is compared against the three anchors on each scroll change.
     */
    @ViewInject(R.id.nsl_top)
    private GradationScrollView nsl_top;
    @ViewInject(R.id.refresh_data)
    private SwipeRefreshLoadMoreView refresh_data;

    /**
     * Holds one child fragment per category title; initView sets its height and GetTitleList sets
     * its adapter.
     */
    @ViewInject(R.id.vp_main)
    private NotConflictViewPager notConflictViewPager;

    @ViewInject(R.id.indicator_main)
    private MagicIndicator indicator;

    /**
     * Pinned title strip bound to the same pager as indicator, so both highlight the same page.
     */
    @ViewInject(R.id.indicator_main_top)
    private MagicIndicator indicator_top;


    @ViewInject(R.id.banner_top)
    private Banner banner_top;

    @ViewInject(R.id.banner_bottom)
    private Banner banner_bottom;

    @ViewInject(R.id.ll_title)
    private LinearLayout lltitle;
    @ViewInject(R.id.ll_bottom2)
    private LinearLayout ll_bottom2;

    @ViewInject(R.id.tv_search_hint)
    private CustomTextSwitcher tv_search_hint;

    /**
     * rv_condition1 and rv_condition2 show the same sort list, each with its own adapter, and
     * their highlights are kept equal through the shared OnDataBack callback.
     */
    @ViewInject(R.id.rv_condition1)
    private RecyclerView rv_condition1;

    @ViewInject(R.id.rv_condition2)
    private RecyclerView rv_condition2;


    private List<FilterBean> typeLabelLists = new ArrayList<>();
    /**
     * Stays null until the first successful title response. Myadapter reads pages from here and
     * swaps in any instance the FragmentManager hands back, so onFresh reaches the pages actually
     * on screen.
     */
    private List<Fragment> mFragmentList;
    /**
     * Scroll offsets in pixels written by the layout listeners in initSorll. They stay 0 until the
     * first layout pass, so until then any scrollY above 0 shows every pinned view.
     */
    private int anchorTop1 = 0, anchorTop2 = 0, anchorTop3 = 0;
    /**
     * Index of the last selected title, written by the onSelected callbacks of both strips.
     */
    int indexPage = 0;

    /**
     * Both banner lists start empty, so the adapters GetBanner binds before any response arrives
     * have nothing to show. The responses replace these fields with new lists.
     */
    private List<BannerEty> list_path = new ArrayList<>();
    private List<BannerEty> list_path_bootom = new ArrayList<>();
    /**
     * Read directly by both navigator adapters for the title count, names and icons.
     */
    private List<TitleEty> titleEtyList = new ArrayList<>();
    /**
     * Backing list for both condition adapters; conditionSelect indexes into it.
     */
    private List<DictSortEty> dictSortEtyList = new ArrayList<>();
    /**
     * Both stay null until a sort response with data arrives, which is why the selection callback
     * checks them.
     */
    ConditionAdapter conditionAdapter1;
    ConditionAdapter conditionAdapter2;

    /**
     * Gives the pager a fixed height equal to the screen height minus DisPlayUtils.dip2px(322). If
     * that call returns 966 on a screen 2340 pixels tall, the pager is 1374 pixels high. It then
     * starts the banner and title loads.
     */
    @Override
    protected void initView() {
        super.initView();
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕的宽、高
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels - DisPlayUtils.dip2px(322);

        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        notConflictViewPager.setLayoutParams(linearParams);

        // Binds both banners to the still-empty lists first, so they are configured before
        // GetBannerData replaces the data.
        GetBanner();

        GetBannerData();
        // The sort conditions are not requested here. GetTitleList requests them after the pages
        // exist.
        GetTitleList();

        // Layout and scroll listeners are added last. Their anchors fill in once the views are
        // laid out.
        initSorll();


    }


    /**
     * Reads the stored location text on every resume, so a value saved while another screen was in
     * front shows when this tab returns. The fixed default text appears when no "location_key"
     * entry exists.
     */
    @Override
    public void onResume() {
        tv_select_location.setText(MMKV.defaultMMKV().decodeString("location_key", "请重新定位"));
        // Both location labels, inline and pinned, show the same stored value.
        tv_select_market_top.setText(MMKV.defaultMMKV().decodeString("location_key", "请重新定位"));
        super.onResume();

    }

    /**
     * Requests the sort conditions. It does nothing unless the response code is 1 and the data is
     * non-empty, which leaves any earlier adapters untouched.
     */
    private void getSortData() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).BasektGetDictList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<DictSortEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<DictSortEty>> mResponse) {
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() == null || mResponse.getData().isEmpty()) {
                        return;
                    }
                    dictSortEtyList = mResponse.getData();
                    // One callback shared by both condition lists. It toggles the selection,
                    // refreshes every page with the chosen key and syncs both highlights.
                    OnDataBack onDataBack = (ety, position) -> {


                        // A tap on the selected entry clears the selection. For example, with
                        // conditionSelect at 2, tapping 2 sets it to -1 and each page gets
                        // onFresh(""). Tapping 0 instead sets it to 0 and passes the dict key of
                        // entry 0.
                        if (conditionSelect == position) {
                            conditionSelect = -1;
                            if (CollectionUtils.isNotEmpty(mFragmentList)){
                                // StoreFragment and BasketProductFragment pages are refreshed the
                                // same way, and other fragment types are skipped.
                                for (Fragment fragment2 : mFragmentList) {
                                    if (fragment2 instanceof StoreFragment) {
                                        StoreFragment fragment = (StoreFragment) fragment2;
                                        fragment.onFresh("");
                                    }
                                    if (fragment2 instanceof BasketProductFragment){
                                        BasketProductFragment fragment = (BasketProductFragment) fragment2;
                                        fragment.onFresh("");
                                    }
                                }
                            }

                        } else {
                            conditionSelect = position;
                            if (CollectionUtils.isNotEmpty(mFragmentList)){
                                for (Fragment fragment2 : mFragmentList) {
                                    if (fragment2 instanceof StoreFragment) {
                                        StoreFragment fragment = (StoreFragment) fragment2;
                                        fragment.onFresh(dictSortEtyList.get(conditionSelect).getDictKey());
                                    }
                                    if (fragment2 instanceof BasketProductFragment){
                                        BasketProductFragment fragment = (BasketProductFragment) fragment2;
                                        fragment.onFresh(dictSortEtyList.get(conditionSelect).getDictKey());
                                    }
                                }
                            }
                        }
                        // Runs after the item-click handler has already highlighted the tapped
                        // row. It sets both adapters to conditionSelect, so after a deselect both
                        // show no highlight and both strips always match.
                        if (conditionAdapter1 != null) {
                            conditionAdapter1.setSelectIndex(conditionSelect);
                        }
                        if (conditionAdapter2 != null) {
                            conditionAdapter2.setSelectIndex(conditionSelect);
                        }


                    };
                    // New adapters are created on each successful response, and both share
                    // dictSortEtyList and the same callback.
                    conditionAdapter1 = conditionAdapter(rv_condition1, dictSortEtyList, onDataBack);
                    conditionAdapter2 = conditionAdapter(rv_condition2, dictSortEtyList, onDataBack);
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    /**
     * Requests the category titles. On code 1 with data, each title becomes a page: code "scsj"
     * gets a StoreFragment with TYPE 0, and every other code gets a BasketProductFragment. Both
     * receive the title code under "getCode", and the pages keep the same order as the titles.
     */
    private void GetTitleList() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).BasektGetList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<TitleEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<TitleEty>> mResponse) {
                if (mResponse.getData() == null) {
                    return;
                }
                // Stops the pull-to-refresh spinner once a response with data arrives, whatever
                // its code.
                refresh_data.setRefreshing(false);
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() == null || mResponse.getData().isEmpty()) {
                        return;
                    }
                    titleEtyList = mResponse.getData();
                    // Creates a new list on each success, so old page references are dropped
                    // before the new adapter is set.
                    mFragmentList = new ArrayList<>();
                    for (TitleEty ety : titleEtyList) {
                        if (ety.getCode().equals("scsj")) {
                            LogUtils.e("GetTitleList", "getCode==" + ety.getCode());
                            StoreFragment fragment = new StoreFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("getCode", ety.getCode());
                            bundle.putInt("TYPE",0);
                            fragment.setArguments(bundle);
                            mFragmentList.add(fragment);
                        } else {
                            LogUtils.e("GetTitleList", "getCode==" + ety.getCode());
                            BasketProductFragment fragment = new BasketProductFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("getCode", ety.getCode());
                            fragment.setArguments(bundle);
                            mFragmentList.add(fragment);
                        }
                    }
                    LogUtils.e("GetTitleList", "mFragmentList.size==" + mFragmentList.size());
                    // Sets the off-screen limit to the page count, so with 5 titles up to 5 pages
                    // on each side stay alive and keep their state while the user swipes.
                    notConflictViewPager.setOffscreenPageLimit(mResponse.getData().size());
                    notConflictViewPager.setNoScroll(false);
                    // Uses the child fragment manager because the pages are nested inside this
                    // fragment.
                    notConflictViewPager.setAdapter(new Myadapter(getChildFragmentManager()));
                    // Both strips read titleEtyList, so they are built only after it is assigned.
                    // Each adds its own page-change listener.
                    initViewVpTop();
                    initViewVp();
                    // Requested here so mFragmentList is filled before any sort condition can be
                    // tapped.
                    getSortData();
                    notConflictViewPager.setCurrentItem(0);
                }
            }

            @Override
            public void onFail(String mResult) {
                refresh_data.setRefreshing(false);
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }


    /**
     * Sends the top and bottom banner requests independently, so their callbacks may finish in
     * either order. Each callback returns early unless the code is 1 and the data is non-empty.
     */
    private void GetBannerData() {


        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).BasektGetTopBannerList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<BannerEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<BannerEty>> mResponse) {
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() == null || mResponse.getData().isEmpty()) {
                        return;
                    }
                    if (mResponse.getData().size() > 0) {
                        // The top banner gets square corners, while GetBanner gives the bottom one
                        // a radius of 10.
                        banner_top.setBannerRound(0);
                        list_path = mResponse.getData();
                        // Hands the new list to the banner already bound in GetBanner. The click
                        // handler reads the list_path field, so clicks use this new list.
                        banner_top.setDatas(list_path);
                    }

                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).BasektGetBottomBannerList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<BannerEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<BannerEty>> mResponse) {
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() == null || mResponse.getData().isEmpty()) {
                        return;
                    }
                    if (mResponse.getData().size() > 0) {
                        banner_bottom.setBannerRound(0);
                        list_path_bootom = mResponse.getData();
                        banner_bottom.setDatas(list_path_bootom);
                        // Runs GetBanner again after the bottom data arrives, which rebinds both
                        // banners to the lists present at that moment, including the top list if
                        // it has already arrived.
                        GetBanner();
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
     * Sets up both banners. The top one loops every 10 seconds with a 6dp circle indicator; the
     * bottom one loops every 5 seconds with rounded corners and a default circle indicator. A
     * click opens the web view only for link type "URL" with a non-empty link value.
     */
    private void GetBanner() {
        banner_top.setAdapter(new BannerImageAdapter<BannerEty>(list_path) {
            @Override
            public void onBindView(BannerImageHolder bannerImageHolder, BannerEty path, int i, int i1) {
                // Glide is tied to mContext, and each page loads its entry's picture URL.
                Glide.with(mContext).load(path.getPictureUrl()).into(bannerImageHolder.imageView);

            }

        });
        banner_top.isAutoLoop(true);
        // Loop time is given in milliseconds: 10 * 1000 is 10000 ms, or 10 seconds per slide.
        banner_top.setLoopTime(10 * 1000);
        CircleIndicator indicator = new CircleIndicator(getContext());
        IndicatorConfig config = indicator.getIndicatorConfig();
        // Only the bottom margin is set, which lifts the indicator dots 85 units above the bottom
        // edge.
        config.setMargins(new IndicatorConfig.Margins(0, 0, 0, 85));
        config.setIndicatorSize(UiUtils.dp2px(getContext(), 6));
        banner_top.setIndicator(indicator);
        banner_top.setScrollBarFadeDuration(1000);
        banner_top.setIndicatorSelectedColor(Color.WHITE);
        banner_top.start();
        banner_top.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Looks up the clicked entry in the current field, not in the list the adapter was
                // built with.
                BannerEty item = list_path.get(position);
                if (!StringUtils.isEmpty(item.getLinkType())) {
                    if ("URL".equals(item.getLinkType()) && !StringUtils.isEmpty(item.getLinkValue())) {
                        // The web view receives a WebviewEty coded "BANNER" that wraps a
                        // PolicyEty, with the link as its URL and the URL flag set.
                        WebviewEty webviewEty = new WebviewEty<>();
                        webviewEty.setCode("BANNER");
                        PolicyEty policyEty = new PolicyEty();
                        policyEty.setPolicyUrl(item.getLinkValue());
                        policyEty.setUrl(true);
                        webviewEty.setData(policyEty);
                        IntentUtil.get().goActivity(mContext, WebviewActivity.class, webviewEty);
                    } else if ("NATIVE".equals(item.getLinkType())) {
                    }
                }
            }
        });
        banner_bottom.setAdapter(new BannerImageAdapter<BannerEty>(list_path_bootom) {
            @Override
            public void onBindView(BannerImageHolder bannerImageHolder, BannerEty path, int i, int i1) {
                // centerInside scales each bottom image to fit inside its view without cropping,
                // unlike the top banner, which uses Glide's default.
                Glide.with(mContext).load(path.getPictureUrl()).centerInside().into(bannerImageHolder.imageView);
            }

        });
        banner_bottom.isAutoLoop(true);
        banner_bottom.setLoopTime(5 * 1000);
        banner_bottom.setIndicator(new CircleIndicator(getContext()));
        banner_bottom.setScrollBarFadeDuration(1000);

        // A corner radius of 10 gives the bottom banner rounded corners.
        banner_bottom.setBannerRound(10);
        banner_bottom.setIndicatorSelectedColor(Color.WHITE);
        banner_bottom.start();
        banner_bottom.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                BannerEty item = list_path_bootom.get(position);
                if (!StringUtils.isEmpty(item.getLinkType())) {
                    if ("URL".equals(item.getLinkType()) && !StringUtils.isEmpty(item.getLinkValue())) {
                        WebviewEty webviewEty = new WebviewEty<>();
                        webviewEty.setCode("BANNER");
                        PolicyEty policyEty = new PolicyEty();
                        policyEty.setPolicyUrl(item.getLinkValue());
                        policyEty.setUrl(true);
                        webviewEty.setData(policyEty);
                        IntentUtil.get().goActivity(mContext, WebviewActivity.class, webviewEty);
                    } else if ("NATIVE".equals(item.getLinkType())) {
                    }
                }
            }
        });
    }

    /**
     * Every clickable view goes through onClick, and pull-to-refresh goes through onRefresh.
     */
    @Override
    protected void initListener() {
        super.initListener();
        tv_select_market_top.setOnClickListener(this);
        refresh_data.setOnRefreshListener(this);
        tv_select_location.setOnClickListener(this);
        btv_search.setOnClickListener(this);
        btv_search_top.setOnClickListener(this);
        iv_cart.setOnClickListener(this);
        iv_cart_1.setOnClickListener(this);


    }

    /**
     * Paired views share a branch: both search entries open SearchMainActivity, and both cart
     * icons post "REQUEST_CART_FRAGMENT" on the default EventBus.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.btv_search:
            case R.id.btv_search_top:
                IntentUtil.get().goActivity(mContext, SearchMainActivity.class);
                break;
            case R.id.iv_cart:
            case R.id.iv_cart_1:
                EventBus.getDefault().post(new MessageEvent("REQUEST_CART_FRAGMENT"));
                break;
            //切换市场
            case R.id.tv_select_location:
            case R.id.tv_select_market_top:
                // Asks for fine location with an explanation text. Address selection opens only
                // from onAgree, and a cancel or refusal leaves the screen as it is.
                XXPermissionsUtil.requestPermission(getActivity(), "获取附近商家信息，需要申请定位权限", new OnPermissionResult() {
                    @Override
                    public void onAgree() {
                        IntentUtil.get().goActivity(getActivity(), selectAddressHomeActivity.class);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRefuse() {
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);

                break;
        }
    }


    /**
     * Index into dictSortEtyList of the active sort condition, or -1 when none is chosen. The
     * selection callback reads and writes it.
     */
    int conditionSelect = -1;

    /**
     * anchorTop1 is the bottom edge of lil_make_top1: a top of 0 and a height of 120 give 120.
     * anchorTop2 is the top of bll_view1 plus the height of indicator_top plus 50: a top of 900
     * and a height of 110 give 1060. anchorTop3 is 900. A scrollY of 1000 then shows lil_make_top1
     * and indicator_top but hides ll_top_2.
     */
    private void initSorll() {
        lil_make_top1.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            anchorTop1 = top + lil_make_top1.getHeight();

        });

        bll_view1.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Depends on the current height of indicator_top, which is 0 while that view is GONE.
            // In that case anchorTop2 is just the top plus 50.
            anchorTop2 = top + indicator_top.getHeight() + 50;
            anchorTop3 = top;
        });


        nsl_top.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > anchorTop1) {
                    lil_make_top1.setVisibility(View.VISIBLE);
                } else {
                    lil_make_top1.setVisibility(View.GONE);
                }

                if (scrollY > anchorTop2) {
                    ll_top_2.setVisibility(View.VISIBLE);
                    // Posted on every scroll callback above the anchor, not only when the anchor
                    // is crossed. Any receiver of "3001" events gets repeats.
                    EventBus.getDefault().post(new MessageEvent("unlock", "3001"));

                } else {
                    ll_top_2.setVisibility(View.GONE);
                    // Below the anchor, each scroll callback posts the "lock" counterpart with the
                    // same tag.
                    EventBus.getDefault().post(new MessageEvent("lock", "3001"));
                }


                if (scrollY > anchorTop3) {
                    indicator_top.setVisibility(View.VISIBLE);
                } else {
                    indicator_top.setVisibility(View.GONE);
                }
            }


        });

    }

    /**
     * Builds the pinned title strip. It scrolls instead of spreading titles across the width,
     * because adjust mode is off. Each title inflates item_store_title_top with its name and a
     * rounded icon that falls back to a placeholder. A selected title gets white text and a white
     * rounded background, and the others get grey.
     */
    private void initViewVpTop() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            // Holds the time of the last tap on a title in this strip; each strip has its own
            // value.
            private long currentTime = 0L;

            @Override
            public int getCount() {
                return titleEtyList == null ? 0 : titleEtyList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.item_store_title_top);
                final TextView tvTitle = commonPagerTitleView.findViewById(R.id.tv_title);
                final ImageView imageView = commonPagerTitleView.findViewById(R.id.iv_title_img);
                final LinearLayout ll_title = commonPagerTitleView.findViewById(R.id.ll_title);
                // Indexes titleEtyList directly, so the count and the titles must come from the
                // same list.
                tvTitle.setText(titleEtyList.get(index).getName());
                ImgUtils.setImageRoundGilde(mContext, imageView, titleEtyList.get(index).getIconUrl(), R.mipmap.iv_clz_title);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    public void onSelected(int index, int totalCount) {
                        indexPage = index;
                        LogUtils.e("getTitleView", "onSelected==" + index);
                        tvTitle.setTextColor(getResources().getColor(R.color.white));
                        ll_title.setBackground(getResources().getDrawable(R.drawable.bg_white_radius19));
                    }

                    public void onDeselected(int index, int totalCount) {
                        tvTitle.setTextColor(getResources().getColor(R.color.color_B1B4B3));
                        ll_title.setBackground(getResources().getDrawable(R.drawable.bg_f1f3f4_rdius19));
                    }

                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                commonPagerTitleView.setOnClickListener(v -> {
                    LogUtils.e("getTitleView", "setOnClickListener==" + index);
                    // A tap only switches the pager. The strip then restyles itself through the
                    // selection callbacks.
                    notConflictViewPager.setCurrentItem(index);
                    if (notConflictViewPager.getCurrentItem() == index && (System.currentTimeMillis() - currentTime) < 300) {
                        currentTime = 0L;
                    }
                    currentTime = System.currentTimeMillis();
                });
                return commonPagerTitleView;
            }

            // The line indicator is transparent, so the selection shows only through the title
            // styling.
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return linePagerIndicator;
            }
        });
        indicator_top.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator_top, notConflictViewPager);
        notConflictViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                indicator_top.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                indicator_top.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                indicator_top.onPageScrollStateChanged(i);
            }
        });
        // Posts an event tagged "4001" with an empty message once the pinned strip is bound to the
        // pager.
        EventBus.getDefault().post(new MessageEvent("", "4001"));


    }

    /**
     * Builds the inline title strip from the same titles as the pinned one. A selected title is
     * green and bold with its underline view shown. An unselected title is dark grey, normal
     * weight, with the underline hidden.
     */
    private void initViewVp() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            private long currentTime = 0L;

            @Override
            public int getCount() {
                return titleEtyList == null ? 0 : titleEtyList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.item_store_title);
                final TextView tvTitle = commonPagerTitleView.findViewById(R.id.tv_title);
                final BiscuitLinearLayout bll_press = commonPagerTitleView.findViewById(R.id.bll_press);
                final ImageView imageView = commonPagerTitleView.findViewById(R.id.iv_title_img);
                final LinearLayout ll_title = commonPagerTitleView.findViewById(R.id.ll_title);
                tvTitle.setText(titleEtyList.get(index).getName());
                ImgUtils.setImageRoundGilde(mContext, imageView, titleEtyList.get(index).getIconUrl(), R.mipmap.iv_clz_title);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    public void onSelected(int index, int totalCount) {
                        indexPage = index;
                        LogUtils.e("getTitleView", "onSelected==" + index);
                        tvTitle.setTextColor(getResources().getColor(R.color.color_0FD06A));
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        bll_press.setVisibility(View.VISIBLE);
                    }

                    public void onDeselected(int index, int totalCount) {
                        tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
                        // INVISIBLE keeps the underline's space in the layout, so a title does not
                        // change size when it is selected or unselected.
                        bll_press.setVisibility(View.INVISIBLE);
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                commonPagerTitleView.setOnClickListener(v -> {
                    LogUtils.e("getTitleView", "setOnClickListener==" + index);
                    notConflictViewPager.setCurrentItem(index);
                    if (notConflictViewPager.getCurrentItem() == index && (System.currentTimeMillis() - currentTime) < 300) {
                        currentTime = 0L;
                    }
                    currentTime = System.currentTimeMillis();
                });
                return commonPagerTitleView;
            }

            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return linePagerIndicator;
            }
        });
        // Bound to the same pager as indicator_top, so switching pages from either strip updates
        // both.
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, notConflictViewPager);
        notConflictViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                indicator.onPageScrolled(i, v, i1);

            }

            @Override
            public void onPageSelected(int i) {
                indicator.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                indicator.onPageScrollStateChanged(i);
            }
        });


    }

    /**
     * Waits 800 ms on a Handler for the calling thread's looper, then posts a "刷新列表" event and
     * stops the spinner. It does not reload the banners or titles itself.
     */
    @Override
    public void onRefresh() {
        new Handler().postDelayed(() -> {

            EventBus.getDefault().post(new MessageEvent("刷新列表", "刷新列表"));
            refresh_data.setRefreshing(false);
        }, 800);
    }


    /**
     * Adapter for one condition strip. Each row shows the entry's dict value, in black when its
     * layout position equals selectIndex and in grey otherwise.
     */
    public class ConditionAdapter extends BaseQuickAdapter<DictSortEty, BaseViewHolder> {
        /**
         * Starts at -1, which matches no position because positions start at 0, so no row is
         * highlighted at first.
         */
        int selectIndex = -1;
        OnDataBack onDataBack;


        public ConditionAdapter(int layoutResId, @Nullable List<DictSortEty> data) {
            super(layoutResId, data);
        }

        public void setSelectIndex(int selectIndex) {
            this.selectIndex = selectIndex;
            // Redraws every row, so the old highlight clears along with the new one being drawn.
            notifyDataSetChanged();
        }

        public void setOnDataBack(OnDataBack onDataBack) {
            this.onDataBack = onDataBack;
        }

        @Override
        protected void convert(BaseViewHolder helper, DictSortEty itemDatas) {
            helper.setText(R.id.tv_item, itemDatas.getDictValue());
            if (selectIndex == helper.getLayoutPosition()) {
                ((BiscuitTextView) helper.getView(R.id.tv_item)).setTextColor(getResources().getColor(R.color.black));
            } else {
                ((BiscuitTextView) helper.getView(R.id.tv_item)).setTextColor(getResources().getColor(com.rallafen.mall.common.R.color.color_96989A));
            }
        }
    }

    /**
     * The lint suppression covers passing RecyclerView.HORIZONTAL to
     * LinearLayoutManager.setOrientation. The helper lays the list out horizontally, binds a
     * ConditionAdapter to listData and returns it so the caller can sync highlights.
     */
    @SuppressLint("WrongConstant")
    private ConditionAdapter conditionAdapter(RecyclerView list_child, List<DictSortEty> listData, OnDataBack onDataBack) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        list_child.setLayoutManager(linearLayoutManager);
        ConditionAdapter adapter = new ConditionAdapter(R.layout.item_condition, listData);
        adapter.setOnDataBack(onDataBack);
        list_child.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Ignores taps whose position falls outside the list, such as a position of -1.
            if (position >= 0 && position < listData.size()) {
                // Highlights the tapped row right away. The callback then overwrites this with
                // conditionSelect, which can be -1.
                adapter.setSelectIndex(position);
                if (onDataBack != null) {
                    onDataBack.onDataBack(listData.get(position), position);
                }
            }
        });
        return adapter;
    }

    /**
     * Serves pages from mFragmentList. It relies on that list being filled before the adapter is
     * set, since getCount reads its size.
     */
    class Myadapter extends FragmentPagerAdapter {

        public Myadapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The FragmentManager may return a fragment it already holds, for example one restored
            // after recreation, instead of the one from getItem. Writing it back keeps
            // mFragmentList pointing at the live page.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragmentList.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }


    /**
     * Called with the tapped condition entry and its index in the list.
     */
    public interface OnDataBack {
        void onDataBack(DictSortEty ety, int position);
    }





    /**
     * Supplies the layout resource for this fragment's view to BaseFragment.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_basket;
    }
}
