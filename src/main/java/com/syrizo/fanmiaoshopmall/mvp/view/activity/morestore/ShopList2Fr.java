/*
 * Shows a scrolling page of nearby stores: two image banners, a horizontal strip of store
 * categories, a strip of sort options, and a paged store list that grows on load-more. Startup
 * chains network calls. initView fires the banner and category requests. The category reply builds
 * both category strips, picks the first category and requests sort options. The sort reply builds
 * both sort strips, picks the first option and only then loads page 1 of stores. Each strip exists
 * twice, once in the page body and once as a copy shown at the top while scrolling, and taps on
 * either copy update both. typeId, sortType and page hold the current query; each category or sort
 * tap, location change or load-more edits them and calls getData, which ignores replies to
 * requests that are no longer the newest.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.util.XXPermissionsUtil;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity.selectAddressHomeActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.BasketStoreAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.mmkv.MMKV;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;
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
 * Implements View.OnClickListener so the back buttons and location labels share one onClick
 * handler; the annotated fields name view ids in the layout returned by getLayoutResId.
 */
public class ShopList2Fr extends BaseFragment implements View.OnClickListener {

    /**
     * Copy of the category strip pinned at the top; starts transparent and invisible, and the
     * scroll listener shows it only past 230dp of scroll.
     */
    @ViewInject(R.id.indicatorShopTypeTop)
    private MagicIndicator indicatorShopTypeTop;
    /**
     * Sort-option strip in the page body; its selection is mirrored onto indicatorShopFilterTop
     * through the two FragmentContainerHelpers in initShopFilterBar.
     */
    @ViewInject(R.id.indicatorShopFilter)
    private MagicIndicator indicatorShopFilter;
    /**
     * Top copy of the sort strip, visible only after scrolling past 300dp.
     */
    @ViewInject(R.id.indicatorShopFilterTop)
    private MagicIndicator indicatorShopFilterTop;
    /**
     * Category strip in the page body, kept in step with indicatorShopTypeTop.
     */
    @ViewInject(R.id.indicator_main)
    private MagicIndicator indicator;
    /**
     * Hosts the list; pull-to-refresh is turned off in initView, so it only drives load-more.
     */
    @ViewInject(R.id.smartRefreshLayout)
    private SmartRefreshLayout smartRefreshLayout;
    @ViewInject(R.id.banner_top)
    private Banner banner_top;
    @ViewInject(R.id.banner_bottom)
    private Banner banner_bottom;
    @ViewInject(R.id.scrollView)
    private NestedScrollView scrollView;
    @ViewInject(R.id.recyclerView)
    private RecyclerView recyclerView;
    @ViewInject(R.id.emptyView)
    private EmptyView emptyView;
    @ViewInject(R.id.tv_location)
    private TextView tv_location;
    @ViewInject(R.id.tv_select_market_top)
    private TextView tv_select_market_top;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.iv_back_top)
    private ImageView iv_back_top;
    /**
     * Spacer sized to the status bar height that fades in together with rlTitleTop.
     */
    @ViewInject(R.id.rlStatusBar)
    private RelativeLayout rlStatusBar;
    /**
     * Title bar that fades in once the page scrolls past 50px.
     */
    @ViewInject(R.id.rlTitleTop)
    private LinearLayout rlTitleTop;
    /**
     * Title bar shown while the page is near the top and removed when the fading bar takes over.
     */
    @ViewInject(R.id.rlTitleTop2)
    private LinearLayout rlTitleTop2;


    /**
     * Built once in initView over mlist; getData edits mlist and then calls notifyDataSetChanged
     * on it.
     */
    BasketStoreAdapter dataAdapter;
    /**
     * Category list, replaced by the server list in GetTitleList before either category strip is
     * built, so strip positions index straight into it.
     */
    private List<TitleEty> titleEtyList = new ArrayList<>();
    private List<BannerEty> list_path = new ArrayList<>();//顶部banner
    private List<BannerEty> list_path_bootom = new ArrayList<>();//底部banner
    /**
     * Sort options, cleared and refilled in place by getSortData and read by index from both sort
     * strips.
     */
    private List<DictSortEty> dictSortEtyList = new ArrayList<>();
    /**
     * Dict key of the chosen sort option; getData sends it as sortType only when it is non-empty.
     */
    private String sortType = "";//筛选
    /**
     * Code of the chosen category, sent as code; stays empty until the category list arrives.
     */
    String typeId = "";//分类Id
    /**
     * Rows shown by the adapter; only changed in place, cleared for page 1 and appended with
     * addAll for each page.
     */
    List<StorePageEty.RecordsDTO> mlist = new ArrayList<>();
    /**
     * 1-based page sent as current; raised before each load-more and stepped back when that load
     * fails.
     */
    private int page = 1;//页码
    /**
     * Raised by every getData call; a reply is applied only if the id it captured still equals
     * this value.
     */
    private int dataRequestId = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.fr_shop_list_2;
    }

    @Override
    protected void initView() {
        super.initView();
        // Sizes the spacer to the status bar and makes it visible but fully transparent, so the
        // header can fade in without a layout change.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(mContext);
        rlStatusBar.getLayoutParams().height = statusBarHeight;
        rlStatusBar.setVisibility(View.VISIBLE);
        rlStatusBar.setAlpha(0);
        rlTitleTop.setAlpha(0);
        // The top category strip starts hidden; only the scroll listener reveals it.
        indicatorShopTypeTop.setAlpha(0);
        indicatorShopTypeTop.setVisibility(View.INVISIBLE);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 50px the header alpha grows linearly as scrollY/150: scrollY 75 gives 0.5
                // and 150 gives 1. The static title bar is removed at the same moment.
                if (scrollY > 50) {
                    float light_value = (float) Math.abs(scrollY) / 150;
                    rlTitleTop2.setVisibility(View.GONE);
                    rlStatusBar.setAlpha(light_value);
                    rlTitleTop.setAlpha(light_value);
                } else {
                    // Between 10 and 50px rlTitleTop2 keeps whatever visibility it had, so it
                    // comes back only when the page is almost at the top.
                    if (scrollY < 10)
                        rlTitleTop2.setVisibility(View.VISIBLE);
                    rlStatusBar.setAlpha(0);
                    rlTitleTop.setAlpha(0);
                }
                // The dp threshold is converted to pixels so it compares with scrollY; past 230dp
                // the top category strip shows, using the same scrollY/150 alpha as the header.
                if (scrollY > ScreenUtils.dip2px(getContext(), 230)) {
                    float light_value = (float) Math.abs(scrollY) / 150;
                    indicatorShopTypeTop.setAlpha(light_value);
                    indicatorShopTypeTop.setVisibility(View.VISIBLE);
                } else {
                    indicatorShopTypeTop.setAlpha(0);
                    indicatorShopTypeTop.setVisibility(View.INVISIBLE);
                }

                // Past 300dp the top sort strip appears; below that it is GONE, so it takes no
                // space.
                if (scrollY > ScreenUtils.dip2px(getContext(), 300)) {
                    indicatorShopFilterTop.setVisibility(View.VISIBLE);
                } else {
                    indicatorShopFilterTop.setVisibility(View.GONE);
                }
            }
        });
        // Banners get their adapters here, before GetBannerData below starts the requests whose
        // replies fill them.
        initBanner();//轮播数据
        // Adapter and layout manager are set before any data request, so every getData reply can
        // append to mlist and notify.
        dataAdapter = new BasketStoreAdapter(R.layout.item_basket_store, mlist, mContext);
        recyclerView.setAdapter(dataAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With refresh off, the only gesture is load-more: each one advances page and appends the
        // next 10 stores.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
        // Shows the last saved location name from MMKV, or a prompt to relocate when none is
        // stored.
        tv_location.setText(MMKV.defaultMMKV().decodeString("location_key", "请重新定位"));
        tv_select_market_top.setText(MMKV.defaultMMKV().decodeString("location_key", "请重新定位"));
        // Starts the banner requests and the category, sort, list chain; the store list loads only
        // after categories and sort options have both arrived.
        GetBannerData();
        GetTitleList();
        //监听位置
        LiveDataBus.get().with("refresh_location_info", Boolean.class).observe(this, new Observer<Boolean>() {
            // On each location-change event both labels take the new title, and the list reloads
            // from page 1 with the current category and sort; getData reads the new coordinates.
            @Override
            public void onChanged(Boolean o) {
                tv_location.setText(MyApplication.LocationTitle);
                tv_select_market_top.setText(MyApplication.LocationTitle);
                MyLog.d("定位发生变化 ShopListNewFr 刷新数据");
                page = 1;
                showLoadingDialog();
                getData();
            }
        });
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Both back buttons and both location labels route to onClick below.
        iv_back.setOnClickListener(this);
        iv_back_top.setOnClickListener(this);
        tv_location.setOnClickListener(this);
        tv_select_market_top.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Back buttons close the host activity. Location labels first ask for fine location
        // permission and open address selection only when it is granted; refusing or cancelling
        // does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_top:
                getActivity().finish();
                break;
            case R.id.tv_location:
            case R.id.tv_select_market_top:
                XXPermissionsUtil.requestPermission(getActivity(), "获取附近商家信息，需要申请定位权限",
                        new OnPermissionResult() {
                            @Override
                            public void onAgree() {
                                IntentUtil.get().goActivity(getActivity(), selectAddressHomeActivity.class);
                            }

                            @Override
                            public void onRefuse() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        }, "android.permission.ACCESS_FINE_LOCATION");
                break;
        }
    }

    /**
     * 初始化Banner--轮播--图片集合
     */
    private void initBanner() {
        //图片加载
        banner_top.setAdapter(new BannerImageAdapter<BannerEty>(list_path) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerEty data, int position, int size) {
                Glide.with(mContext).load(data.getPictureUrl()).into(holder.imageView);
            }
        });

        // Top banner auto-loops every 11 seconds with a white selected dot.
        banner_top.isAutoLoop(true);
        banner_top.setLoopTime(11000);
        banner_top.setIndicator(new CircleIndicator(getActivity()));
        banner_top.setScrollBarFadeDuration(1000);
        banner_top.setIndicatorSelectedColor(Color.WHITE);

        //图片加载
        banner_bottom.setAdapter(new BannerImageAdapter<BannerEty>(list_path_bootom) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerEty data, int position, int size) {
                // Bottom images get rounded corners from the Glide transform, since GetBannerData
                // sets the banner's own rounding back to 0 once data arrives.
                Glide.with(mContext).load(data.getPictureUrl()).transform(new GlideRoundTransform(16f)).into(holder.imageView);
            }
        });

        banner_bottom.isAutoLoop(true);
        // Bottom banner loops faster, every 5 seconds.
        banner_bottom.setLoopTime(5000);
        banner_bottom.setIndicator(new CircleIndicator(getActivity()));
        banner_bottom.setScrollBarFadeDuration(1000);
        banner_bottom.setBannerRound(10);
        banner_bottom.setIndicatorSelectedColor(Color.WHITE);
    }


    /**
     * Builds the body category strip from titleEtyList. It is called only after GetTitleList has
     * replaced that list, because getTitleView reads entries by position.
     */
    private void initViewVp() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode off lets each title keep its own width, so the strip scrolls horizontally
        // instead of squeezing titles to fit.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titleEtyList == null ? 0 : titleEtyList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.item_store_title);

                //分类标题
                TextView tvTitle = commonPagerTitleView.findViewById(R.id.tv_title);
                BiscuitLinearLayout bll_press = commonPagerTitleView.findViewById(R.id.bll_press);
                ImageView iv_title_img = commonPagerTitleView.findViewById(R.id.iv_title_img);
                LinearLayout ll_title = commonPagerTitleView.findViewById(R.id.ll_title);


                // Each title shows the category name and its icon through ImgUtils, with
                // R.mipmap.img passed as the default image.
                tvTitle.setText(titleEtyList.get(position).getName());
                ImgUtils.setImageRoundGilde(getActivity(), iv_title_img, titleEtyList.get(position).getIconUrl(), R.mipmap.img);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    // Selection shows only as bold green text, because the line indicator below is
                    // drawn transparent.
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
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // A tap selects the same position on both category strips so they stay in step,
                // then reloads page 1 for that category with the current sort.
                commonPagerTitleView.setOnClickListener(view -> {
                    indicator.onPageSelected(position);
                    indicatorShopTypeTop.onPageSelected(position);
                    typeId = titleEtyList.get(position).getCode();
                    page = 1;
                    showLoadingDialog();
                    getData();
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The indicator line uses a transparent color, so it is never visible.
                linePagerIndicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return linePagerIndicator;
            }
        });

        indicator.setNavigator(commonNavigator);
        // Starts with the first category selected, matching typeId set to the first code in
        // GetTitleList.
        indicator.onPageSelected(0);
    }


    /**
     * Builds the pinned copy of the category strip with a pill-style title layout, using the same
     * data and tap handling as initViewVp.
     */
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
            public IPagerTitleView getTitleView(Context context, final int position) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.item_store_title_top);

                //分类标题
                TextView tvTitle = commonPagerTitleView.findViewById(R.id.tv_title);
                ImageView iv_title_img = commonPagerTitleView.findViewById(R.id.iv_title_img);
                LinearLayout ll_title = commonPagerTitleView.findViewById(R.id.ll_title);


                tvTitle.setText(titleEtyList.get(position).getName());
                ImgUtils.setImageGildeCircle(getActivity(), iv_title_img, titleEtyList.get(position).getIconUrl(), R.mipmap.img);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {

                        // Selected pill gets white text on bg_white_radius19; deselected ones get
                        // grey text on bg_f1f3f4_rdius19.
                        tvTitle.setTextColor(getResources().getColor(R.color.white));
                        ll_title.setBackground(getResources().getDrawable(R.drawable.bg_white_radius19));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitle.setTextColor(getResources().getColor(R.color.color_B1B4B3));
                        ll_title.setBackground(getResources().getDrawable(R.drawable.bg_f1f3f4_rdius19));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Taps here select both strips too, so a choice made in the pinned header is
                // already shown in the body strip when the user scrolls back up.
                commonPagerTitleView.setOnClickListener(view -> {
                    indicator.onPageSelected(position);
                    indicatorShopTypeTop.onPageSelected(position);
                    typeId = titleEtyList.get(position).getCode();
                    page = 1;
                    showLoadingDialog();
                    getData();
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return linePagerIndicator;
            }
        });

        indicatorShopTypeTop.setNavigator(commonNavigator);
        indicatorShopTypeTop.onPageSelected(0);
    }

    /**
     * Builds the two sort strips from dictSortEtyList. Each helper is attached to one strip, and
     * every title click calls handlePageSelected on both, so a choice on either strip is mirrored
     * on the other.
     */
    private void initShopFilterBar() {
        //导航器
        FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
        FragmentContainerHelper mFragmentContainerHelper2 = new FragmentContainerHelper();

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // No null check here, unlike the category strips: dictSortEtyList is created with
                // the field and is only cleared and refilled.
                return dictSortEtyList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SelectBigPagerTitleView pagerTitleView = new SelectBigPagerTitleView(context);
                pagerTitleView.setText(dictSortEtyList.get(index).getDictValue());
                pagerTitleView.setNormalColor(Color.parseColor("#96989A"));
                // Text switches between grey and green on selection; no line is drawn, since
                // getIndicator returns null.
                pagerTitleView.setSelectedColor(Color.parseColor("#0FD06A"));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFragmentContainerHelper.handlePageSelected(index);
                        mFragmentContainerHelper2.handlePageSelected(index);
                        // Records the option's dict key and restarts the list from page 1 with the
                        // current category.
                        sortType = dictSortEtyList.get(index).getDictKey();
                        page = 1;
                        showLoadingDialog();
                        getData();
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        indicatorShopFilter.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(indicatorShopFilter);
        // First option starts selected, matching sortType set in getSortData.
        indicatorShopFilter.onPageSelected(0);

        // Same titles and click handling for the pinned copy, which is shown past 300dp of scroll.
        CommonNavigator commonNavigator2 = new CommonNavigator(getActivity());
        commonNavigator2.setAdjustMode(false);
        commonNavigator2.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return dictSortEtyList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SelectBigPagerTitleView pagerTitleView = new SelectBigPagerTitleView(context);
                pagerTitleView.setText(dictSortEtyList.get(index).getDictValue());
                pagerTitleView.setNormalColor(Color.parseColor("#96989A"));
                pagerTitleView.setSelectedColor(Color.parseColor("#0FD06A"));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFragmentContainerHelper.handlePageSelected(index);
                        mFragmentContainerHelper2.handlePageSelected(index);
                        sortType = dictSortEtyList.get(index).getDictKey();
                        page = 1;
                        showLoadingDialog();
                        getData();
                    }
                });
                return pagerTitleView;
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


    /*
     * 获取Banner数据
     * */
    private void GetBannerData() {
        //顶部
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).getTopBannerList(),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<BannerEty>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<BannerEty>> mResponse) {
                        // The banner changes only on code 1 with a non-empty list; anything else
                        // leaves its current images in place.
                        if (mResponse.getCode() == 1) {
                            if (mResponse.getData() != null && mResponse.getData().size() > 0) {
                                banner_top.setBannerRound(0);
                                list_path = mResponse.getData();
                                banner_top.setDatas(list_path);
                                banner_top.start();

                            }
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        // Failures are only logged and the top banner stays as it was.
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
        //底部
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class).getBottomBannerList(),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<BannerEty>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<BannerEty>> mResponse) {
                        // The bottom banner request is independent of the top one; either can
                        // succeed while the other fails.
                        if (mResponse.getCode() == 1) {
                            if (mResponse.getData() != null && mResponse.getData().size() > 0) {
                                banner_bottom.setBannerRound(0);
                                list_path_bootom = mResponse.getData();
                                banner_bottom.setDatas(list_path_bootom);
                                banner_bottom.start();
                            }
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }


    //获取分类标题 typeId
    private void GetTitleList() {
        // Requests store categories. On code 1 with at least one entry it builds both category
        // strips, selects the first category and continues to getSortData. An empty or failed
        // reply ends the chain here, so neither sort options nor stores are requested.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class).StroeGetList(),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<TitleEty>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<TitleEty>> mResponse) {
                        if (mResponse.getCode() == 1) {
                            if (mResponse.getData() != null && mResponse.getData().size() > 0) {
                                titleEtyList = mResponse.getData();
                                initViewVp();
                                initViewVpTop();
                                // The first category becomes the query default, matching both
                                // strips' initial selection at position 0.
                                typeId = titleEtyList.get(0).getCode();
                                getSortData();
                            }
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }

    //筛选
    private void getSortData() {
        // Requests sort options; the first store page is loaded only after they arrive, so the
        // first list request already carries both code and sortType.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).BasektGetDictList(),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<DictSortEty>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DictSortEty>> response) {
                        if (response.getCode() == 1) {
                            if (response.getData() != null && response.getData().size() > 0) {
                                dictSortEtyList.clear();
                                dictSortEtyList.addAll(response.getData());
                                // The first option is flagged as selected and its key becomes
                                // sortType; for options [A, B], sortType holds A's key before any
                                // tap.
                                dictSortEtyList.get(0).setSelect(true);
                                sortType = dictSortEtyList.get(0).getDictKey();
                                initShopFilterBar();
                                // First list load of the startup chain.
                                getData();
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
     * 获取列表数据
     */
    private void getData() {
        // Builds the body {"current": page, "size": 10, "param": {lon, lat, code, sortType}}; page
        // 2 in a category asks for stores 11 to 20.
        Map<String, Object> param = new HashMap<>();
        Map<String, Object> param2 = new HashMap<>();
        // Coordinates come from MMKV and fall back to the values held in MyApplication when none
        // are saved.
        param.put("lon", MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon));
        param.put("lat", MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat));
        param.put("code", typeId);
        // When sortType is empty the key is left out of param rather than sent as an empty string.
        if (!StringUtils.isEmpty(sortType))
            param.put("sortType", sortType);
        param2.put("current", page);
        // Page size 10 is also the threshold below which a reply counts as the last page.
        param2.put("size", 10);
        param2.put("param", param);
        String jsonStr = new Gson().toJson(param2);
        LogUtils.e(TAG, jsonStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        // Each call takes a new id, and both callbacks compare it with dataRequestId. If the user
        // taps another category before an earlier reply arrives, the older reply is ignored and
        // touches neither mlist nor page.
        final int requestId = ++dataRequestId;
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class).getStorePage(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<StorePageEty>>() {
                    @Override
                    public void onSuccess(BaseResponse<StorePageEty> mResponse) {
                        // Stale replies return before dismissing the loading dialog; the reply to
                        // the newest request dismisses it.
                        if (requestId != dataRequestId)
                            return;
                        dismissLoadingDialog();
                        // Ends the load-more spinner whatever the result code.
                        smartRefreshLayout.finishLoadMore();
                        if (mResponse.getCode() == 1) {
                            if (mResponse.getData() != null) {
                                // Page 1 replaces the list and re-enables load-more, which an
                                // earlier short page may have switched off.
                                if (page == 1) {
                                    mlist.clear();
                                    smartRefreshLayout.setNoMoreData(false);
                                }
                                mlist.addAll(mResponse.getData().getRecords());
                                dataAdapter.notifyDataSetChanged();
                                // The empty view shows only when no stores are listed after this
                                // page, such as page 1 with zero records.
                                emptyView.setVisibility(dataAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                // Fewer than 10 records marks the end: a page 3 with 7 records
                                // stops further load-more until a page 1 reload.
                                if (mResponse.getData().getRecords().size() < 10)
                                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else if (page > 1) {
                            // A result code other than 1 on a later page steps page back, so the
                            // next load-more asks for the same page again; on page 1 it stays 1.
                            page--;
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        if (requestId != dataRequestId)
                            return;
                        // Network failures also step page back on later pages; on page 1 nothing
                        // is undone and the list keeps its old rows.
                        if (page > 1)
                            page--;
                        dismissLoadingDialog();
                        smartRefreshLayout.finishLoadMore();
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }
}
