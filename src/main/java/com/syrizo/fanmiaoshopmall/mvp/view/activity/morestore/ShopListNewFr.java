/*
 * Shows a location-based list of stores with two image banners, a row of store-type tabs, a row of
 * sort tabs and a paged list the user can pull to refresh or extend. When the fragment becomes
 * visible after its views exist, it fetches the banners and the types. A successful types response
 * picks the first type and fetches the sort options, and that response picks the first sort key
 * and loads page one. After that, tapping a type or sort tab, a new location fix or a
 * "refresh_location_info" bus event sets page back to 1 and calls getData, which posts a JSON page
 * request built from typeId, sortType, page and the stored coordinates. The type and sort bars
 * each exist twice, an inline copy and a sticky copy that the scroll listener reveals, and their
 * click handlers select the same index in both so they stay in step.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.livedatabus.LiveDataBus;
import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.MyLog;
import com.rallafen.mall.common.utils.ScreenUtils;
import com.rallafen.mall.common.utils.StringUtils;
import com.rallafen.mall.common.utils.glide.GlideRoundTransform;
import com.rallafen.mall.common.view.SelectBigPagerTitleView;
import com.bumptech.glide.Glide;
import com.example.fmcommon.view.EmptyView;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.DictSortEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.StorePageEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.TitleEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.BannerEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.BasketService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.StroeDetailsService;
import com.syrizo.fanmiaoshopmall.mvp.util.AMapLocationUtil;
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.util.XXPermissionsUtil;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity.selectAddressHomeActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.BasketStoreAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

/**
 * getData takes no parameters and reads the shared fields typeId, sortType and page. Every tab
 * click, location change and pull gesture writes those fields first and then calls it.
 */
public class ShopListNewFr extends BaseFragment implements View.OnClickListener {
    @ViewInject(R.id.banner_top)
    private Banner banner_top;
    @ViewInject(R.id.rlTitleTop)
    private RelativeLayout rlTitleTop;
    @ViewInject(R.id.rlStatusBar)
    private RelativeLayout rlStatusBar;


    @ViewInject(R.id.tv_select_market_top)
    private TextView tv_select_market_top;
    @ViewInject(R.id.tv_location)
    private TextView tv_location;

    @ViewInject(R.id.indicator_main)
    private MagicIndicator indicator;

    @ViewInject(R.id.indicatorShopTypeTop)
    private MagicIndicator indicatorShopTypeTop;

    @ViewInject(R.id.indicatorShopFilter)
    private MagicIndicator indicatorShopFilter;
    @ViewInject(R.id.indicatorShopFilterTop)
    private MagicIndicator indicatorShopFilterTop;

    @ViewInject(R.id.banner_bottom)
    private Banner banner_bottom;


    @ViewInject(R.id.recyclerView)
    private RecyclerView recyclerView;

    @ViewInject(R.id.smartRefreshLayout)
    private SmartRefreshLayout smartRefreshLayout;

    @ViewInject(R.id.emptyView)
    private EmptyView emptyView;
    @ViewInject(R.id.scrollView)
    private NestedScrollView scrollView;
    /**
     * An empty list means the types have not loaded yet, and setUserVisibleHint uses that to
     * decide whether to fetch. The list is replaced only by a successful non-empty response, so a
     * failed fetch is tried again on the next visibility change.
     */
    private List<TitleEty> titleEtyList = new ArrayList<>();
    /**
     * The top banner adapter is created over this initial empty list. GetBannerData later swaps in
     * the response list and hands it to the banner through setDatas.
     */
    private List<BannerEty> list_path = new ArrayList<>();
    private List<BannerEty> list_path_bootom = new ArrayList<>();

    private List<DictSortEty> dictSortEtyList = new ArrayList<>();//筛选条件数据
    /**
     * While this is empty, getData leaves the sortType key out of the request map entirely.
     */
    private String sortType = "";
    @Override
    protected int getLayoutResId() {
        return R.layout.fr_shop_list_new;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This flag must be set before the visibility check below, because setUserVisibleHint does
        // nothing until hasInit is true.
        hasInit = true;
        // setUserVisibleHint can run before the views exist, and that early call is ignored.
        // Repeating it here once the fragment is visible lets the first load of banners and types
        // happen.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }

    }

    @Override
    protected void initView() {
        super.initView();
        // The spacer is sized to the system status bar height so the fading title bar lines up
        // under it.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(mContext);
        rlStatusBar.getLayoutParams().height = statusBarHeight;
        rlStatusBar.setVisibility(View.VISIBLE);

        // The status spacer, title bar and sticky type bar all start fully transparent. Only the
        // scroll listener fades them in.
        rlStatusBar.setAlpha(0);
        rlTitleTop.setAlpha(0);
        indicatorShopTypeTop.setAlpha(0);
        indicatorShopTypeTop.setVisibility(View.INVISIBLE);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 50 px the alpha is scrollY / 150. For example, scrollY 75 gives 0.5 and
                // scrollY 150 gives 1.0.
                if (scrollY > 50) {
                    float a = Math.abs(scrollY) / 150f;
                    tv_location.setVisibility(View.GONE);
                    rlStatusBar.setAlpha(a);
                    rlTitleTop.setAlpha(a);
                } else {
                    // Between 10 and 50 px the location label keeps its current visibility. It
                    // hides above 50 px and only comes back below 10 px, so it does not flicker
                    // near one threshold.
                    if (scrollY < 10) {
                        tv_location.setVisibility(View.VISIBLE);
                    }
                    rlStatusBar.setAlpha(0);
                    rlTitleTop.setAlpha(0);
                }

                //indicatorShopTypeTop
                if (scrollY > ScreenUtils.dip2px(getContext(), 230)) {
                    float a = Math.abs(scrollY) / 150f;
                    indicatorShopTypeTop.setAlpha(a);
                    indicatorShopTypeTop.setVisibility(View.VISIBLE);
                } else {
                    indicatorShopTypeTop.setAlpha(0);
                    indicatorShopTypeTop.setVisibility(View.INVISIBLE);
                }
                //indicatorShopFilterTop
                if (scrollY > ScreenUtils.dip2px(getContext(), 300)) {
                    indicatorShopFilterTop.setVisibility(View.VISIBLE);
                } else {
                    indicatorShopFilterTop.setVisibility(View.GONE);
                }
            }
        });
        // The banners get their adapters and loop settings here, before any data arrives.
        // GetBannerData only pushes lists into them later.
        initBanner();
        // The adapter receives mlist itself. getData clears and appends to this same list and then
        // calls notifyDataSetChanged, so the field must never be reassigned.
        dataAdapter = new BasketStoreAdapter(R.layout.item_basket_store, mlist, mContext);
        recyclerView.setAdapter(dataAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the request. getData decrements it again if the
                // request fails or returns a non-success code, so the next pull asks for the same
                // page.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        // The observer is bound to the fragment lifecycle. When the bus fires, the labels take the
        // new global title and the list reloads from page 1 with the coordinates already stored.
        LiveDataBus.get().with("refresh_location_info", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                tv_location.setText(MyApplication.LocationTitle);
                tv_select_market_top.setText(MyApplication.LocationTitle);
                MyLog.d("定位发生变化 ShopListNewFr 刷新数据   " + MyApplication.LocationLat + "    " + MyApplication.LocationLon);
                page = 1;
                showLoadingDialog();
                getData();
            }
        });


    }

    @Override
    protected void initListener() {
        super.initListener();
        tv_location.setOnClickListener(this);
        tv_select_market_top.setOnClickListener(this);
    }

    /**
     * This is false until onViewCreated runs. It keeps setUserVisibleHint from touching views or
     * starting requests before the layout exists.
     */
    private boolean hasInit = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        MyLog.d("ShopListNewFr setUserVisibleHint " + isVisibleToUser);
        if (hasInit && isVisibleToUser) {
            MyLog.d("ShopListNewFr 加载店铺数据");
            tv_location.setText(MyApplication.LocationTitle);
            tv_select_market_top.setText(MyApplication.LocationTitle);
            // The banners are reloaded only together with the types. Once titles have loaded,
            // later visibility changes just refresh the location labels.
            if (titleEtyList.size() == 0) {
                GetBannerData();
                GetTitleList();
            }
        }
    }



    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        //重新定位
        if (id == R.id.tv_location || id == R.id.tv_select_market_top) {
            // Location permission is requested first. Both callbacks for refusal and cancel do
            // nothing, so tapping without permission has no further effect.
            XXPermissionsUtil.requestPermission(getActivity(), "获取附近商家信息，需要申请定位权限", new OnPermissionResult() {
                @Override
                public void onAgree() {
                    // If the label shows a resolved place, the address picker opens. If it still
                    // shows either placeholder text ("locating" or "please relocate"), a new
                    // location fix is started instead.
                    if (!TextUtils.equals("定位中...", tv_location.getText().toString()) && !TextUtils.equals("请重新定位", tv_location.getText().toString())) {
                        IntentUtil.get().goActivity(getActivity(), selectAddressHomeActivity.class);
                    } else {
                        LocationStart();
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onRefuse() {

                }
            }, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }


    /**
     * 判断权限
     */
    private void getLocation() {
        // This follows the same permission-then-branch logic as the location click in onClick.
        XXPermissionsUtil.requestPermission(getActivity(), "获取附近商家信息，需要申请定位权限", new OnPermissionResult() {
            @Override
            public void onAgree() {
                if (!TextUtils.equals("定位中...", tv_location.getText().toString()) && !TextUtils.equals("请重新定位", tv_location.getText().toString())) {
                    IntentUtil.get().goActivity(getActivity(), selectAddressHomeActivity.class);
                } else {
                    LocationStart();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onRefuse() {

            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void LocationStart() {
        AMapLocationUtil.getInstance().start(new AMapLocationUtil.LocationCallBack() {
            @Override
            public void locationChanged(List<PoiItemV2> poiItemV2List) {
                // Only the first POI from the callback is used. Its title becomes the displayed
                // location, and its coordinates become the coordinates used for queries.
                PoiItemV2 poiItemV2 = poiItemV2List.get(0);
                LatLonPoint latLonPoint = poiItemV2.getLatLonPoint();
                // The coordinates are written as strings to MMKV and to the MyApplication globals.
                // getData reads MMKV first and falls back to the globals only when a key is
                // absent.
                MMKV.defaultMMKV().encode("Location_Lon_key", latLonPoint.getLongitude() + "");
                MMKV.defaultMMKV().encode("Location_Lat_key", latLonPoint.getLatitude() + "");
                MyApplication.LocationTitle = poiItemV2.getTitle();
                MyApplication.LocationLat = latLonPoint.getLatitude() + "";
                MyApplication.LocationLon = latLonPoint.getLongitude() + "";

                tv_location.setText(poiItemV2.getTitle());
                tv_select_market_top.setText(poiItemV2.getTitle());

                // A new position invalidates the current list, so it reloads from page 1.
                page = 1;
                showLoadingDialog();
                getData();
            }
        }, true);
    }

    private void initBanner() {
        // The adapter is built over the list object held at this moment. GetBannerData replaces
        // the field and calls setDatas, rather than mutating this list.
        banner_top.setAdapter(new BannerImageAdapter<BannerEty>(list_path) {

            @Override
            public void onBindView(BannerImageHolder holder, BannerEty data, int position, int size) {
                Glide.with(mContext).load(data.getPictureUrl()).into(holder.imageView);
            }
        });
        banner_top.isAutoLoop(true);
        // The top banner advances every 11000 ms. The bottom banner below uses 5000 ms.
        banner_top.setLoopTime(11000);
        banner_top.setIndicator(new CircleIndicator(getActivity()));
        banner_top.setScrollBarFadeDuration(1000);
        banner_top.setIndicatorSelectedColor(Color.WHITE);

        banner_bottom.setAdapter(new BannerImageAdapter<BannerEty>(list_path_bootom) {

            @Override
            public void onBindView(BannerImageHolder holder, BannerEty data, int position, int size) {

                // The bottom banner images get a rounded-corner Glide transform with radius 16f on
                // top of the banner's own rounding.
                Glide.with(mContext).load(data.getPictureUrl()).transform(new GlideRoundTransform(16f)).into(holder.imageView);

            }
        });
        banner_bottom.isAutoLoop(true);
        banner_bottom.setLoopTime(5000);
        banner_bottom.setIndicator(new CircleIndicator(getActivity()));
        banner_bottom.setScrollBarFadeDuration(1000);
        banner_bottom.setBannerRound(10);
        banner_bottom.setIndicatorSelectedColor(Color.WHITE);


    }

    private void initViewVp() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // With adjust mode off, tabs keep their natural width and the bar scrolls horizontally
        // instead of dividing the screen width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is read each time the navigator asks, so it reflects the list that
                // GetTitleList assigned just before this navigator was built.
                return titleEtyList == null ? 0 : titleEtyList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.item_store_title);
                TextView tvTitle = commonPagerTitleView.findViewById(R.id.tv_title);
                ImageView ivTitleImg = commonPagerTitleView.findViewById(R.id.iv_title_img);
                LinearLayout llTitle = commonPagerTitleView.findViewById(R.id.ll_title);
                tvTitle.setText(titleEtyList.get(index).getName());
                ImgUtils.setImageRoundGilde(getActivity(), ivTitleImg, titleEtyList.get(index).getIconUrl(), R.mipmap.img);
                // The selected tab is shown in bold green and deselected tabs go back to normal
                // grey. The enter and leave callbacks are left empty, so there is no gradual
                // transition.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvTitle.setTextColor(getResources().getColor(R.color.color_0FD06A));

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                // A click selects the same index in both type bars so the inline and sticky copies
                // agree. It then switches typeId and reloads from page 1.
                commonPagerTitleView.setOnClickListener(view -> {
                    indicator.onPageSelected(index);
                    indicatorShopTypeTop.onPageSelected(index);
                    typeId = titleEtyList.get(index).getCode();
                    page = 1;
                    showLoadingDialog();
                    getData();
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The line indicator is drawn in a transparent colour, so the selection shows only
                // through the title styling.
                indicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Index 0 is selected so the bar matches the default typeId that GetTitleList sets to the
        // first entry.
        indicator.onPageSelected(0);

    }

    private void initViewVpTop() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            long currentTime = 0;

            @Override
            public int getCount() {
                return titleEtyList == null ? 0 : titleEtyList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.item_store_title_top);
                TextView tvTitle = commonPagerTitleView.findViewById(R.id.tv_title);
                ImageView ivTitleImg = commonPagerTitleView.findViewById(R.id.iv_title_img);
                LinearLayout llTitle = commonPagerTitleView.findViewById(R.id.ll_title);
                tvTitle.setText(titleEtyList.get(index).getName());
                // The sticky copy uses a separate layout and circular icons. Selection is shown by
                // swapping the pill background and text colour instead of bold text.
                ImgUtils.setImageGildeCircle(getActivity(), ivTitleImg, titleEtyList.get(index).getIconUrl(), R.mipmap.img);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvTitle.setTextColor(getResources().getColor(R.color.white));
                        llTitle.setBackground(getResources().getDrawable(R.drawable.bg_white_radius19));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitle.setTextColor(getResources().getColor(R.color.color_B1B4B3));
                        llTitle.setBackground(getResources().getDrawable(R.drawable.bg_f1f3f4_rdius19));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                // This mirrors the inline bar's click handler, so a tap on either copy leaves both
                // bars, typeId and the list in the same state.
                commonPagerTitleView.setOnClickListener(view -> {
                    indicator.onPageSelected(index);
                    indicatorShopTypeTop.onPageSelected(index);
                    typeId = titleEtyList.get(index).getCode();
                    page = 1;
                    showLoadingDialog();
                    getData();
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return indicator;
            }
        });
        indicatorShopTypeTop.setNavigator(commonNavigator);
        indicatorShopTypeTop.onPageSelected(0);

    }

    private void initShopFilterBar() {
        // Each helper drives one sort bar. Every click handler calls both helpers, so selecting in
        // either bar moves the selection in both.
        final FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
        final FragmentContainerHelper mFragmentContainerHelper2 = new FragmentContainerHelper();

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(false);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return dictSortEtyList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SelectBigPagerTitleView commonTitleView = new SelectBigPagerTitleView(context);
                //自定义属性
                commonTitleView.setText(dictSortEtyList.get(index).getDictValue());
                commonTitleView.setNormalColor(Color.parseColor("#96989A"));
                commonTitleView.setSelectedColor(Color.parseColor("#0FD06A"));
                commonTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragmentContainerHelper.handlePageSelected(index);
                        mFragmentContainerHelper2.handlePageSelected(index);
                        // The dictKey of the tapped option becomes sortType. getData sends it as
                        // the sortType parameter because it is now non-empty.
                        sortType = dictSortEtyList.get(index).getDictKey();
                        page=1;
                        showLoadingDialog();
                        getData();
                    }
                });
                return commonTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn. Selection is visible only through
                // the normal and selected text colours of SelectBigPagerTitleView.
                return null;
            }
        });
        indicatorShopFilter.setNavigator(commonNavigator);
        // The helper is attached after setNavigator, so handlePageSelected reaches this bar's
        // navigator.
        mFragmentContainerHelper.attachMagicIndicator(indicatorShopFilter);
        // The first option is selected to match the sortType default that getSortData takes from
        // entry 0.
        indicatorShopFilter.onPageSelected(0);


        CommonNavigator commonNavigator2 = new CommonNavigator(getActivity());
        commonNavigator2.setAdjustMode(false);
        commonNavigator2.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return dictSortEtyList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SelectBigPagerTitleView commonTitleView = new SelectBigPagerTitleView(context);
                //自定义属性
                commonTitleView.setText(dictSortEtyList.get(index).getDictValue());
                commonTitleView.setNormalColor(Color.parseColor("#96989A"));
                commonTitleView.setSelectedColor(Color.parseColor("#0FD06A"));
                commonTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragmentContainerHelper.handlePageSelected(index);
                        mFragmentContainerHelper2.handlePageSelected(index);
                        sortType = dictSortEtyList.get(index).getDictKey();
                        page=1;
                        showLoadingDialog();
                        getData();
                    }
                });
                return commonTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        indicatorShopFilterTop.setNavigator(commonNavigator2);
        mFragmentContainerHelper2.attachMagicIndicator(indicatorShopFilterTop);
        indicatorShopFilterTop.onPageSelected(0);

    }

    private void GetBannerData() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).getTopBannerList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<BannerEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<BannerEty>> mResponse) {
                // Only code 1 with a non-empty list updates the banner. Any other result, or a
                // failure, leaves the previous images in place.
                if (mResponse.getCode() == 1 && mResponse.getData() != null && mResponse.getData().size() > 0) {
                    // This sets the top banner's corner radius to 0 whenever data arrives.
                    banner_top.setBannerRound(0);
                    list_path = (mResponse.getData());
                    banner_top.setDatas(list_path);
                    banner_top.start();
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });


        // The bottom banner request runs independently of the top one. Either banner can fill
        // without the other.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class).getBottomBannerList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<BannerEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<BannerEty>> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null && mResponse.getData().size() > 0) {
                    // This radius of 0 replaces the radius of 10 set on this banner in initBanner.
                    banner_bottom.setBannerRound(0);
                    list_path_bootom = (mResponse.getData());
                    banner_bottom.setDatas(list_path_bootom);
                    banner_bottom.start();
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    private void GetTitleList() {
        // This is the first step of the start-up chain: types, then sort options, then the first
        // list page. If this request fails or returns nothing, neither the tabs nor the list are
        // loaded.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class).StroeGetList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<TitleEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<TitleEty>> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null && mResponse.getData().size() > 0) {
                    // The list is assigned before both bars are built, because their adapters read
                    // titleEtyList for count and content.
                    titleEtyList = (mResponse.getData());
                    initViewVp();
                    initViewVpTop();
                    //默认选择第一个
                    typeId = titleEtyList.get(0).getCode();
                    // The first getData call happens only after the sort options arrive, so it
                    // already carries both a typeId and a sortType.
                    getSortData();//获取筛选按钮
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    private void getSortData() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).BasektGetDictList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<DictSortEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<DictSortEty>> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null && mResponse.getData().size() > 0) {
                    // Clearing and refilling keeps the same list instance that both sort-bar
                    // adapters read from.
                    dictSortEtyList.clear();
                    dictSortEtyList.addAll(mResponse.getData());
                    // The first option is marked selected and its key becomes the default sort,
                    // matching the bars' initial selection of index 0.
                    dictSortEtyList.get(0).setSelect(true);
                    sortType = dictSortEtyList.get(0).getDictKey();
                    initShopFilterBar();
                    getData();
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    /**
     * This stays empty until the types load. A getData call before then sends an empty code.
     */
    String typeId = "";
    /**
     * This list is shared with dataAdapter. getData mutates it in place: it clears it for page 1
     * and appends for later pages.
     */
    List<StorePageEty.RecordsDTO> mlist = new ArrayList<>();
    BasketStoreAdapter dataAdapter;
    /**
     * The page is 1-based and is sent as "current". Refresh and selection changes set it to 1,
     * load-more increments it, and failures roll an incremented page back.
     */
    private int page = 1;
    /**
     * A counter of getData calls. Each call captures its own value so that only the newest
     * response is applied.
     */
    private int dataRequestId = 0;

    private void getData() {
        MyLog.d("获取店铺列表----");
        Map<String, Object> objectMap = new HashMap<>();
        // The MMKV values written by LocationStart take priority. The MyApplication globals are
        // used only when no value has been stored yet.
        objectMap.put("lon", MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon));
        objectMap.put("lat", MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat));
        objectMap.put("code", typeId);
        if (!StringUtils.isEmpty(sortType)) {
            objectMap.put("sortType", sortType);
        }
        // The body has the shape {"current": page, "size": 10, "param": {...}}. For example, page
        // 2 with typeId "A" and an empty sortType sends param with only lon, lat and code.
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        // The page size of 10 is also the threshold below, where fewer than 10 records means the
        // last page.
        map.put("size", 10);
        map.put("param", objectMap);
        String s = new Gson().toJson(map);
        LogUtils.e(TAG, s);
        //以json传入参数
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s);
        // Pre-incrementing gives each request a unique id. For example, if a tab tap starts
        // request 3 while request 2 is still pending, the callbacks of request 2 see the mismatch
        // and return.
        final int requestId = ++dataRequestId;
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class).getStorePage(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<StorePageEty>>() {
            @Override
            public void onSuccess(BaseResponse<StorePageEty> mResponse) {
                // An outdated response is dropped without touching the list or the refresh state.
                // The newest request finishes the spinners when it completes.
                if (requestId != dataRequestId) {
                    return;
                }
                // Both refresh and load-more are finished regardless of the outcome, so the
                // gesture that started this request always stops animating.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                dismissLoadingDialog();
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    // Page 1 replaces the list and later pages append. A refresh or tab change
                    // therefore never mixes old records with new ones.
                    if (page == 1) {
                        mlist.clear();
                    }
                    mlist.addAll(mResponse.getData().getRecords());
                    dataAdapter.notifyDataSetChanged();
                    emptyView.setVisibility(dataAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    // A page shorter than 10 disables further load-more. A full page re-enables
                    // it, which undoes an earlier no-more-data state after a refresh.
                    if (mResponse.getData().getRecords().size() < 10) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartRefreshLayout.setNoMoreData(false);
                    }
                } else if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFail(String mResult) {
                // Failures from outdated requests are ignored in the same way as their successes.
                if (requestId != dataRequestId) {
                    return;
                }
                // Only pages above 1 are rolled back, so a failed first page leaves page at 1.
                if (page > 1) {
                    page--;
                }
                dismissLoadingDialog();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 获取当前位置（未使用）
     * @param latLngs
     */
    private void queryPOI(LatLng latLngs) {
        MyLog.e("进行反编译");
        // 设置搜索的类别
        String keywords = "汽车服务|汽车销售|汽车维修|摩托车服务|购物服务|生活服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|道路附属设施|地名地址信息|公共设施";
        // The query has an empty keyword and the category string above as its type filter. It is
        // limited to the city code stored under "Location_ad_code", which defaults to an empty
        // string.
        PoiSearchV2.Query query = new PoiSearchV2.Query("",
                keywords,
                MMKV.defaultMMKV().decodeString("Location_ad_code", ""));
        // 是否按照距离排序
        query.setDistanceSort(true);
        // 设置搜索的中心点
        query.setLocation(new LatLonPoint(latLngs.latitude, latLngs.longitude));
        // 设置是否返回指定区域
        query.setSpecial(true);

        // 设置查询结果的显示字段
        query.setShowFields(new PoiSearchV2.ShowFields(2));
        // At most 10 POIs are requested, and results are sorted by distance from the given point.
        query.setPageSize(10);

        PoiSearchV2 searchV2 = null;
        // A failure to build the search is rethrown unchecked, so it propagates to whoever called
        // this method.
        try {
            searchV2 = new PoiSearchV2(getContext(), query);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
        // The search is bounded to a circle of 1000 metres around the same point used as the query
        // location.
        int radius = 1000;
        searchV2.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(latLngs.latitude, latLngs.longitude), radius));
        searchV2.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResultV2 poiResultV2, int i) {
                // Any result code other than 1000 ends the callback without changing anything.
                if (i != 1000) {
                    return;
                }
                if (poiResultV2 == null || poiResultV2.getQuery() == null) {
                    return;
                } else {
                    // Only the nearest POI is used, because the query is sorted by distance. Its
                    // title is the only value taken from it.
                    List<PoiItemV2> poiItems = poiResultV2.getPois();
                    if (poiItems.isEmpty()) {
                        return;
                    } else {
                        // 搜索成功 获取第一个item信息
                        if (poiItems.size() <= 0) {
                            return;
                        } else {
                            LogUtils.e("GetLocation", "state==4");
                            PoiItemV2 item = poiItems.get(0);
                            String title = item.getTitle();
                            MyLog.d("GetLocation  " + title);
                            // Only the title is stored, under "location_key". The lat/lon keys
                            // that getData reads stay as they were.
                            MMKV.defaultMMKV().encode("location_key", item.getTitle());
                            MyLog.e("当前定位：" + title);
                            tv_location.setText(title);
                            tv_select_market_top.setText(title);
                            // The new label triggers a reload from page 1, with the loading dialog
                            // shown until getData finishes.
                            page = 1;
                            showLoadingDialog();
                            getData();
                        }

                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

            }
        });
        searchV2.searchPOIAsyn();
    }
}
