/*
 * Builds a store home screen: a scrolling page with top and bottom image banners, a rotating
 * search hint, sort and filter popups, and a pager of StoreFragment pages, one per category
 * fetched from the server. initView sizes the pager, wires the scroll listeners and configures the
 * banners, then fires six independent requests; their callbacks fill the fields that the popups,
 * banners and tab strips read later. The category request builds the page list, then binds two tab
 * strips, the in-page one and a pinned copy, to the same pager, so a tab chosen in either strip
 * moves the pager and both strips follow. Scrolling past measured anchors shows the pinned header
 * and strip and posts lock or unlock events on EventBus. Pull-to-refresh reruns the banner setup
 * and all requests after a short delay.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.rallafen.mall.common.base.BaseApplication;
import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.CustomTextSwitcher;
import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.MyLog;
import com.rallafen.mall.common.widgets.FilterBean;
import com.rallafen.mall.common.widgets.GradationScrollView;
import com.rallafen.mall.common.widgets.NotConflictViewPager;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.rallafen.mall.common.widgets.TypeLabelGridLayout;
import com.bumptech.glide.Glide;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.DictSortEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.SearchContentEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.TitleEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.BannerEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.BasketService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.StroeDetailsService;
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.util.XXPermissionsUtil;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity.selectAddressHomeActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.AllrpundAdapter;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.StoreFragment;
import com.tencent.mmkv.MMKV;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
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
 * @Description 店铺首页
 */
public class ShopListFr extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Scroll container whose vertical offset drives the pinned-header and lock logic in initSorll.
     */
    @ViewInject(R.id.nsl_top)
    private GradationScrollView nsl_top;
    /**
     * Pinned header, shown only while scrollY exceeds anchorTop1; its own top and height also set
     * that anchor.
     */
    @ViewInject(R.id.lil_make_top1)
    private LinearLayout lil_make_top1;
    @ViewInject(R.id.bll_view1)
    private BiscuitLinearLayout bll_view1;
    @ViewInject(R.id.ll_title)
    private LinearLayout lltitle;
    @ViewInject(R.id.bll_search)
    private LinearLayout bll_search;
    @ViewInject(R.id.ll_top_2)
    private LinearLayout ll_top_2;
    @ViewInject(R.id.ll_bottom2)
    private LinearLayout ll_bottom2;
    @ViewInject(R.id.btv_allround)
    private BiscuitTextView btv_allround;
    @ViewInject(R.id.btv_allround_top)
    private BiscuitTextView btv_allround_top;
    @ViewInject(R.id.iv_more)
    private ImageView iv_more;
    @ViewInject(R.id.iv_more_top)
    private ImageView iv_more_top;
    @ViewInject(R.id.tv_search_hint)
    private CustomTextSwitcher tv_search_hint;
    @ViewInject(R.id.refresh_data)
    private SwipeRefreshLoadMoreView refresh_data;
    @ViewInject(R.id.tv_select_location)
    private TextView tv_select_location;
    @ViewInject(R.id.tv_select_market)
    private TextView tv_select_market;
    @ViewInject(R.id.tv_select_market_top)
    private TextView tv_select_market_top;
    @ViewInject(R.id.banner_top)
    private Banner banner_top;
    @ViewInject(R.id.banner_bottom)
    private Banner banner_bottom;
    @ViewInject(R.id.iv_left_close)
    private ImageView iv_left_close;
    @ViewInject(R.id.iv_back_top)
    private ImageView iv_back_top;
    @ViewInject(R.id.vp_main)
    private NotConflictViewPager notConflictViewPager;
    @ViewInject(R.id.indicator_main)
    private MagicIndicator indicator;
    @ViewInject(R.id.indicator_main_top)
    private MagicIndicator indicator_top;

    /**
     * Filter groups built by GetLabelList and given to the grid in setViewData; appended to on
     * each successful label response, so popupMore shows whatever it holds when opened, or nothing
     * before the first response.
     */
    private List<FilterBean> typeLabelLists = new ArrayList<>();
    /**
     * Pixel thresholds compared with scrollY, set by the layout listeners in initSorll; they stay
     * 0 until the first layout pass, so until then any positive scroll passes all three.
     */
    private int anchorTop1 = 0;
    private int anchorTop2 = 0;
    private int anchorTop3 = 0;
    /**
     * Index of the last selected tab, written by the onSelected callbacks of both strips.
     */
    private int indexPage = 0;
    /**
     * Stays null until the first successful category response; Myadapter reads it, and the pager
     * only gets that adapter after the list is built.
     */
    private List<Fragment> mFragmentList;
    /**
     * Categories in server order; that order decides both page order and tab order, and both
     * navigator adapters index into it.
     */
    private List<TitleEty> titleEtyList = new ArrayList<>();
    /**
     * Start empty and are passed to the banner adapters in GetBanner; GetBannerData replaces these
     * references with the response lists and pushes them with setDatas.
     */
    private List<BannerEty> list_path = new ArrayList<>();
    private List<BannerEty> list_path_bootom = new ArrayList<>();
    /**
     * Sort options from getSortData; popupAllRound fills its list rows from this field, and until
     * the response arrives it is an empty list.
     */
    private List<DictSortEty> dictSortEtyList = new ArrayList<>();
    /**
     * Search suggestions from getSearchDefault; only their names reach the hint switcher.
     */
    List<SearchContentEty> searchContentEtyList = new ArrayList<>();

    /**
     * Layout resource handed to BaseFragment for this screen.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fr_shop_list;
    }

    /**
     * Order matters: the pager is sized first, initSorll registers its listeners before layout
     * happens, and GetBanner installs adapters before any banner data can arrive. The requests
     * after that are asynchronous and their callbacks may return in any order.
     */
    @Override
    protected void initView() {
        super.initView();

        // Full display height in pixels, e.g. 2340 on a 1080×2340 screen; the pager gets exactly
        // that height so it has a definite size inside the scrolling page.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;

        // Width uses the RecyclerView constant, which has the same value as the LinearLayout
        // MATCH_PARENT.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, screenHeight
        );
        notConflictViewPager.setLayoutParams(params);
        initSorll();
        GetBanner();
        GetBannerData();
        GetTitleList();
        GetLabelList();
        getSortData();
        getSearchDefault();
    }

    /**
     * Runs on every resume, so a value written under location_key while the user was elsewhere
     * shows as soon as they return.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The same stored value goes to the in-page location label and to the pinned header's
        // market label; when the key is absent both show the re-locate prompt.
        tv_select_location.setText(MMKV.defaultMMKV().decodeString("location_key", "请重新定位"));
        tv_select_market_top.setText(MMKV.defaultMMKV().decodeString("location_key", "请重新定位"));

        super.onResume();
    }

    /**
     * Fetches search suggestions. As in every callback here, a code of 1 with non-null data counts
     * as success, and anything else leaves the UI unchanged.
     */
    private void getSearchDefault() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).BasektGetSearchConfigList(),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<SearchContentEty>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<SearchContentEty>> mResponse) {
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            searchContentEtyList = mResponse.getData();
                            // An empty list leaves the switcher untouched; otherwise each name
                            // becomes one hint string.
                            if (searchContentEtyList.size() > 0) {
                                List<String> smsg = new ArrayList<>();
                                for (int i = 0; i < searchContentEtyList.size(); i++) {
                                    smsg.add(searchContentEtyList.get(i).getName());
                                }
                                // The animations are set before the data is bound and switching
                                // starts, and hints then rotate every 3000 ms.
                                tv_search_hint.setInAnimation(R.anim.animation_down_up_in_animation)
                                        .setOutAnimation(R.anim.animation_down_up_out_animation)
                                        .bindData(smsg.toArray(new String[0]))
                                        .startSwitch(3000);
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
     * Turns the nested label lists from the server into FilterBean groups for the filter popup;
     * inner lists with no entries are skipped.
     */
    private void GetLabelList() {

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).BasektGetStoreLabelList(),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<List<FilterBean.TableMode>>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<List<FilterBean.TableMode>>> mResponse) {
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            for (int i = 0; i < mResponse.getData().size(); i++) {
                                if (mResponse.getData() != null && mResponse.getData().get(i).size() > 0) {
                                    // The first list is titled as the red-packet activity group,
                                    // and every later list is titled as a merchant activity group.
                                    if (i == 0) {
                                        if (mResponse.getData().get(i) != null) {
                                            FilterBean filterBean = new FilterBean("红包活动", mResponse.getData().get(i).get(i), mResponse.getData().get(i));
                                            typeLabelLists.add(filterBean);
                                        }
                                    } else {
                                        if (mResponse.getData().get(i) != null) {
                                            FilterBean filterBean = new FilterBean("商家活动", mResponse.getData().get(i).get(i), mResponse.getData().get(i));
                                            typeLabelLists.add(filterBean);
                                        }
                                    }
                                }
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
     * Configures both banners with Glide-backed adapters over the current list fields. It is
     * called from initView, from the bottom-banner success callback and from onRefresh, and each
     * call installs fresh adapters over whatever the list fields hold at that moment.
     */
    private void GetBanner() {

        banner_top.setAdapter(new BannerImageAdapter<BannerEty>(list_path) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerEty data, int position, int size) {
                Glide.with(mContext)
                        .load(data.getPictureUrl())
                        .into(holder.imageView);
            }
        });
        // The top banner auto-loops every 11 seconds with a circle indicator whose selected dot is
        // opaque white; until setDatas supplies items it has nothing to show.
        banner_top.isAutoLoop(true);
        banner_top.setLoopTime(11000);
        banner_top.setIndicator(new CircleIndicator(getActivity()));
        banner_top.setScrollBarFadeDuration(1000);
        banner_top.setIndicatorSelectedColor(0xFFFFFFFF);
        banner_top.start();
        banner_top.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                //点击事件
            }
        });


        banner_bottom.setAdapter(new BannerImageAdapter<BannerEty>(list_path_bootom) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerEty data, int position, int size) {
                Glide.with(mContext)
                        .load(data.getPictureUrl())
                        .into(holder.imageView);
            }
        });
        // The bottom banner loops faster, every 5 seconds, and has its own indicator.
        banner_bottom.isAutoLoop(true);
        banner_bottom.setLoopTime(5000);
        banner_bottom.setIndicator(new CircleIndicator(getActivity()));
        banner_bottom.setScrollBarFadeDuration(1000);
        // Corner radius 10 here. GetBannerData sets 0 just before pushing new data, and the
        // GetBanner call that follows in that callback sets it back to 10.
        banner_bottom.setBannerRound(10);
        banner_bottom.setIndicatorSelectedColor(0xFFFFFFFF);
        banner_bottom.start();
        banner_bottom.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                //点击事件
            }
        });


    }

    /**
     * Sends two independent requests: top banners from BasketService and bottom banners from
     * StroeDetailsService. Only the top request stops the refresh spinner, and it does so on both
     * success and failure.
     */
    private void GetBannerData() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).getTopBannerList(),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<BannerEty>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<BannerEty>> mResponse) {
                        refresh_data.setRefreshing(false);
                        if (mResponse.getCode() == 1
                                && mResponse.getData() != null && mResponse.getData().size() > 0) {
                            // Only a non-empty successful response replaces the field and the
                            // banner data; an empty one keeps the previous images.
                            banner_top.setBannerRound(0);
                            list_path = mResponse.getData();
                            banner_top.setDatas(list_path);
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        refresh_data.setRefreshing(false);
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class).getBottomBannerList(),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<BannerEty>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<BannerEty>> mResponse) {
                        if (mResponse.getCode() == 1
                                && mResponse.getData() != null && mResponse.getData().size() > 0) {
                            // Pushes the new bottom list, then reruns GetBanner, which rebuilds
                            // both adapters: the bottom one from this list and the top one from
                            // whatever top list is already stored.
                            banner_bottom.setBannerRound(0);

                            list_path_bootom = mResponse.getData();
                            banner_bottom.setDatas(list_path_bootom);
                            //刷新banner
                            GetBanner();
                        }
                    }

                    @Override
                    public void onFail(String mResult) {

                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }


    /**
     * Each category becomes one StoreFragment page. Its arguments carry the category code under
     * getCode and the constant 1 under TYPE.
     */
    private void GetTitleList() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class).StroeGetList(),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<TitleEty>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<TitleEty>> mResponse) {
                        if (mResponse.getCode() == 1 && mResponse.getData() != null && mResponse.getData().size() > 0) {
                            titleEtyList = mResponse.getData();

                            // A new list on each success means a refresh replaces the pages rather
                            // than appending to them.
                            mFragmentList = new ArrayList<>();
                            for (TitleEty titleEty : titleEtyList) {
                                Fragment cFragment = new StoreFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("getCode", titleEty.getCode());
                                bundle.putInt("TYPE", 1);
                                cFragment.setArguments(bundle);
                                mFragmentList.add(cFragment);
                            }
                            // The adapter must be on the pager before the strips are built,
                            // because both strips bind to the pager and add page listeners to it.
                            // Page 0 is set last, after initViewVp's own setCurrentItem, so the
                            // first category is the one shown.
                            notConflictViewPager.setNoScroll(false);
                            // Uses the child fragment manager because the pages live inside this
                            // fragment.
                            notConflictViewPager.setAdapter(new Myadapter(getChildFragmentManager()));
                            initViewVpTop();
                            initViewVp();
                            notConflictViewPager.setCurrentItem(0);
                        }

                    }

                    @Override
                    public void onFail(String mResult) {
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }

    /**
     * Every clickable view routes to onClick below through this; pull-to-refresh routes to
     * onRefresh.
     */
    @Override
    protected void initListener() {
        super.initListener();
        btv_allround.setOnClickListener(this);
        btv_allround_top.setOnClickListener(this);
        iv_more.setOnClickListener(this);
        tv_select_market.setOnClickListener(this);
        tv_select_market_top.setOnClickListener(this);
        iv_more_top.setOnClickListener(this);
        refresh_data.setOnRefreshListener(this);
        tv_select_location.setOnClickListener(this);
        iv_left_close.setOnClickListener(this);
        iv_back_top.setOnClickListener(this);
    }

    /**
     * Each in-page control and its pinned-header copy share a case, so both open the same popup,
     * anchored under whichever view was tapped.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btv_allround://综合排序
            case R.id.btv_allround_top:
                // Seven fixed sort labels, covering overall, distance, sales, minimum order price
                // both ways, delivery speed and rating.
                List<String> mDataList = Arrays.asList(
                        "综合排序",
                        "距离最近",
                        "销量最高",
                        "起送价最低",
                        "起送价最高",
                        "配送最快",
                        "好评优先"
                );
                popupAllRound(v, mDataList);
                break;

            case R.id.iv_more://筛选
            case R.id.iv_more_top:
                popupMore(v);
                break;

            // Tapping the location label or the pinned market label asks for fine location with an
            // explanatory prompt. Only agreement opens selectAddressHomeActivity, and cancel or
            // refusal does nothing.
            case R.id.tv_select_location:
            case R.id.tv_select_market_top://附近
                XXPermissionsUtil.requestPermission(getActivity(),
                        "获取附近商家信息，需要申请定位权限",
                        new OnPermissionResult() {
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
                        }, "android.permission.ACCESS_FINE_LOCATION");

                break;
            // The in-page market label, unlike its pinned copy, opens a popup with seven fixed
            // market names.
            case R.id.tv_select_market://所有市场
                List<String> mDataList_am = Arrays.asList(
                        "海鲜农批市场",
                        "福永农批市场",
                        "南山农批市场",
                        "福田农批市场",
                        "罗湖农批市场",
                        "龙岗农批市场",
                        "龙华农批市场"
                );
                popupAllRound(v, mDataList_am);
                break;

        }
    }

    /**
     * 筛选弹窗
     *
     * @param parent
     */
    private void popupMore(View parent) {
        // A full-width, content-height popup created focusable, so it takes key and touch focus
        // while it is open.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_market_more_select, null);
        PopupWindow popWindow = new PopupWindow(contentView,
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT, true);
        TypeLabelGridLayout lgl_label = contentView.findViewById(R.id.lgl_label);
        BiscuitTextView tv_reset = contentView.findViewById(R.id.tv_reset);
        BiscuitTextView tv_confirm = contentView.findViewById(R.id.tv_confirm);

        Animation circle_anim = AnimationUtils.loadAnimation(mContext, R.anim.anim_circle_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        circle_anim.setInterpolator(interpolator);

        // Reset clears the grid's selection in place; confirm only closes the popup.
        tv_reset.setOnClickListener((v) -> lgl_label.resetData());
        tv_confirm.setOnClickListener((v -> popWindow.dismiss()));

        popWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Forces the pinned header fully opaque while the filter popup is shown.
        lil_make_top1.setAlpha(1f);
        //设置popupwindow背景色为半透明
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);

        popWindow.showAsDropDown(parent, 0, 0);
        //设置popupwindow关闭监听，当popupwindow关闭，背景恢复1f
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        // The grid is filled after showing, with typeLabelLists as it stands at this moment.
        setViewData(lgl_label);
    }

    /**
     * Enables multi-selection, lays the labels in three columns, and applies the popup label
     * background and text colour to the filter groups.
     */
    private void setViewData(TypeLabelGridLayout mView) {

        mView.setMulEnable(true);
        mView.setColumnCount(3);

        mView.setLabelBg(R.drawable.flow_popup);
        mView.setGridData(typeLabelLists);
        mView.setLabelColor(R.color.color_popup);
    }

    /**
     * Same popup and dimming pattern as popupMore, but with a close icon and a RecyclerView list
     * instead of the label grid.
     */
    private void popupAllRound(View parent, List<String> mDataList) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_markets, null);
        PopupWindow popWindow = new PopupWindow(contentView,
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT, true);

        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        RecyclerView list_datas = contentView.findViewById(R.id.list_datas);

        Animation circle_anim = AnimationUtils.loadAnimation(mContext, R.anim.anim_circle_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        circle_anim.setInterpolator(interpolator);

        iv_close.setOnClickListener((v -> popWindow.dismiss()));

        popWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //设置popupwindow背景色为半透明
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Half alpha while the popup is open; the dismiss lambda sets it back to 1.
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);

        popWindow.showAsDropDown(parent, 0, 0);
        //设置popupwindow关闭监听，当popupwindow关闭，背景恢复1f
        popWindow.setOnDismissListener(() -> {
            lp.alpha = 1f;
            getActivity().getWindow().setAttributes(lp);
        });

        // The rows come from dictSortEtyList, and the popup window is handed to the row adapter
        // together with the data.
        adapter(list_datas, popWindow, dictSortEtyList);
    }

    /**
     * 获取排序数据
     */
    private void getSortData() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).BasektGetDictList(),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<DictSortEty>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DictSortEty>> mResponse) {
                        if (mResponse.getCode() == 1 && mResponse.getData() != null && mResponse.getData().size() > 0) {
                            dictSortEtyList = mResponse.getData();
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }

    /**
     * 吸顶部分控件滚动逻辑
     */
    private void initSorll() {
        lil_make_top1.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // For example, a header with top 40 and height 120 gives 160, so it appears once the
            // page scrolls past 160 px.
            anchorTop1 = top + lil_make_top1.getHeight();
        });

        bll_view1.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // The lock anchor adds the search bar height, the title height and a fixed 145 px to
            // the section top. With a top of 600, a search bar of 90 and a title of 120 it becomes
            // 955, while anchorTop3 stays at 600.
            anchorTop2 = top + bll_search.getHeight() + lltitle.getHeight() + 145;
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

                // Posts an unlock or lock event with code 3001 on every scroll callback, not only
                // when the threshold is crossed, so receivers get repeated events with the same
                // state.
                if (scrollY > anchorTop2) {
                    EventBus.getDefault().post(new MessageEvent("unlock", "3001"));
                } else {
                    EventBus.getDefault().post(new MessageEvent("lock", "3001"));
                }

                // The pinned tab strip appears as soon as the scroll passes the top of the in-page
                // section.
                if (scrollY > anchorTop3) {
                    indicator_top.setVisibility(View.VISIBLE);
                } else {
                    indicator_top.setVisibility(View.GONE);
                }

            }

            private void initViewVpTop() {
            }
        });
    }

    /**
     * 弹窗列表适配器
     *
     * @param list_datas
     * @param popWindow
     * @param itemdatas
     */
    private void adapter(RecyclerView list_datas, PopupWindow popWindow, List<DictSortEty> itemdatas) {
        AllrpundAdapter allrpundAdapter = new AllrpundAdapter(R.layout.item_popup_market, itemdatas, popWindow);
        list_datas.setAdapter(allrpundAdapter);
    }

    /**
     * Serves pages straight from mFragmentList; getCount relies on the list being non-null, which
     * holds because GetTitleList sets this adapter only after it builds the list.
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
        public int getCount() {
            return mFragmentList.size();
        }
    }

    /**
     * Builds the pinned tab strip, using the item_store_title_top layout for each tab. Adjust mode
     * is off, so tabs keep their own width and the strip scrolls when they overflow.
     */
    private void initViewVpTop() {
        final String[] tab_arry;
        tab_arry = BaseApplication.ISDEBUG ? new String[]{"新任务", "待取货"} : new String[]{"新任务", "待取货", "配送中"};
        final CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            // Time of the last tap on any tab of this strip, shared across its tabs.
            private long currentTime = 0;

            @Override
            public int getCount() {
                // Returns 0 while there is no category list, which leaves the strip empty.
                return titleEtyList == null ? 0 : titleEtyList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.item_store_title_top);
                final TextView tvTitle = commonPagerTitleView.findViewById(R.id.tv_title);
                ImageView iv_title_img = commonPagerTitleView.findViewById(R.id.iv_title_img);
                LinearLayout ll_title = commonPagerTitleView.findViewById(R.id.ll_title);
                tvTitle.setText(titleEtyList.get(i).getName());
                ImgUtils.setImageRoundGilde(getActivity(), iv_title_img, titleEtyList.get(i).getIconUrl(), R.mipmap.img);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selection from either a swipe or a tap also moves the pager, and the tab
                        // swaps its text colour and its background drawable.
                        indexPage = index;
                        notConflictViewPager.setCurrentItem(index);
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
                // A tap selects the tab's page directly.
                commonPagerTitleView.setOnClickListener(view -> {
                    notConflictViewPager.setCurrentItem(i);
                    if (notConflictViewPager.getCurrentItem() == i && System.currentTimeMillis() - currentTime < 300) {
                        currentTime = 0;
                    }
                    currentTime = System.currentTimeMillis();
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The line indicator is transparent, so only the tab styling shows which tab is
                // selected.
                linePagerIndicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return linePagerIndicator;
            }
        });
        // Binds the strip to the shared pager and forwards page events to it, so it follows swipes
        // made anywhere.
        indicator_top.setNavigator(navigator);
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

    }

    /**
     * Builds the in-page tab strip over the same categories and pager. A selected tab shows bold
     * text in the accent colour, and a deselected one returns to normal weight and the dark text
     * colour.
     */
    private void initViewVp() {
        final String[] tab_arry;
        tab_arry = BaseApplication.ISDEBUG ? new String[]{"新任务", "待取货"} : new String[]{"新任务", "待取货", "配送中"};
        final CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            private long currentTime = 0;

            @Override
            public int getCount() {
                return titleEtyList == null ? 0 : titleEtyList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                // Each tab inflates item_store_title and shows the category name with its rounded
                // icon, using R.mipmap.img as the placeholder.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.item_store_title);
                final TextView tvTitle = commonPagerTitleView.findViewById(R.id.tv_title);
                BiscuitLinearLayout bll_press = commonPagerTitleView.findViewById(R.id.bll_press);
                ImageView iv_title_img = commonPagerTitleView.findViewById(R.id.iv_title_img);
                LinearLayout ll_title = commonPagerTitleView.findViewById(R.id.ll_title);
                tvTitle.setText(titleEtyList.get(i).getName());

                ImgUtils.setImageRoundGilde(getActivity(),iv_title_img,titleEtyList.get(i).getIconUrl(),R.mipmap.img);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        indexPage = index;
                        notConflictViewPager.setCurrentItem(index);
                        //设置字体加粗显示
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
                // Logs the tapped index, then switches the pager to that page.
                commonPagerTitleView.setOnClickListener(v -> {
                    MyLog.d("点击" + i);
                    notConflictViewPager.setCurrentItem(i);
                    if (notConflictViewPager.getCurrentItem() == i && System.currentTimeMillis() - currentTime < 300) {
                        currentTime = 0;
                    }
                    currentTime = System.currentTimeMillis();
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
        // Binds the in-page strip the same way as the pinned one, so both strips stay in step with
        // the single pager.
        indicator.setNavigator(navigator);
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
        // ViewPager clamps an index past the end to the last page, e.g. page 1 with two
        // categories; GetTitleList then moves to page 0 straight after this call.
        notConflictViewPager.setCurrentItem(3);

    }

    //刷新
    @Override
    public void onRefresh() {
        new Handler().postDelayed(
                () -> {
                    refresh_data.setRefreshing(false);
                    GetBanner();
                    GetBannerData();
                    GetTitleList();
                    GetLabelList();
                    getSortData();
                    getSearchDefault();
                },
                800
        );


    }
}
