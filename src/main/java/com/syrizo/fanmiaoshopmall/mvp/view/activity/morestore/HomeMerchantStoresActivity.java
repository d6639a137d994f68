/*
 * Shows a merchant-store page with two image banners, a rotating search hint, filter and sort
 * popups, and a ViewPager of StoreFragment tabs built from a server category list. initView sizes
 * the pager, wires scroll anchors and banners, then fires six independent requests whose callbacks
 * fill shared list fields and update the views; onRefresh repeats them after a delay. Two tab
 * strips, one inline and one pinned at the top, are bound to the same pager, so selecting in
 * either moves both. Scroll position is compared with anchors measured at layout time to show the
 * pinned header and to post lock or unlock events.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseApplication;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.CustomTextSwitcher;
import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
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
 * Implements OnRefreshListener so refresh_data can call onRefresh; clicks from every registered
 * view arrive in the onClick override, which first passes them to BaseActivity.
 */
public class HomeMerchantStoresActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Views are injected by id from the layout returned by getLayoutResId; each field ending in
     * _top is the copy shown in the pinned header, and it shares its click handling with the
     * inline view.
     */
    @ViewInject(R.id.btv_allround)
    private BiscuitTextView btv_allround;
    @ViewInject(R.id.btv_allround_top)
    private BiscuitTextView btv_allround_top;
    @ViewInject(R.id.tv_select_market)
    private TextView tv_select_market;
    @ViewInject(R.id.tv_select_market_top)
    private TextView tv_select_market_top;
    @ViewInject(R.id.iv_more)
    private ImageView iv_more;
    @ViewInject(R.id.iv_more_top)
    private ImageView iv_more_top;
    @ViewInject(R.id.ll_title)
    private LinearLayout lltitle;
    @ViewInject(R.id.lil_make_top1)
    private LinearLayout lil_make_top1;
    @ViewInject(R.id.bll_view1)
    private BiscuitLinearLayout bll_view1;
    @ViewInject(R.id.bll_search)
    private LinearLayout bll_search;
    @ViewInject(R.id.nsl_top)
    private GradationScrollView nsl_top;
    @ViewInject(R.id.indicator_main_top)
    private MagicIndicator indicator_top;
    @ViewInject(R.id.indicator_main)
    private MagicIndicator indicator;
    @ViewInject(R.id.vp_main)
    private NotConflictViewPager notConflictViewPager;
    @ViewInject(R.id.ll_top_2)
    private LinearLayout ll_top_2;
    @ViewInject(R.id.ll_bottom2)
    private LinearLayout ll_bottom2;
    @ViewInject(R.id.tv_select_location)
    private TextView tv_select_location;
    @ViewInject(R.id.iv_left_close)
    private ImageView iv_left_close;
    @ViewInject(R.id.iv_back_top)
    private ImageView iv_back_top;
    @ViewInject(R.id.banner_top)
    private Banner banner_top;
    @ViewInject(R.id.banner_bottom)
    private Banner banner_bottom;
    @ViewInject(R.id.refresh_data)
    private SwipeRefreshLoadMoreView refresh_data;
    @ViewInject(R.id.tv_search_hint)
    private CustomTextSwitcher tv_search_hint;
    /**
     * Filter groups for the popupMore grid; GetLabelList replaces the contents, so a popup opened
     * before that request succeeds shows an empty grid.
     */
    private List<FilterBean> typeLabelLists = new ArrayList<>();
    /**
     * Stays null until GetTitleList succeeds; Myadapter reads it directly, which is why the pager
     * adapter is only set inside that callback.
     */
    private List<Fragment> mFragmentList;
    /**
     * Pixel scroll thresholds, rewritten by the layout-change listeners in initSorll and compared
     * with scrollY on every scroll change; all three are 0 until the first layout pass.
     */
    private int anchorTop1 = 0, anchorTop2 = 0, anchorTop3 = 0;
    /**
     * Index of the most recently selected tab, written by the onSelected callbacks of both tab
     * strips.
     */
    private int indexPage = 0;
    /**
     * Source for both tab strips and for the fragment list; both navigators' getCount treat null
     * as zero tabs.
     */
    private List<TitleEty> titleEtyList = new ArrayList<>();
    /**
     * The top banner adapter was built over the first list instance; later data reaches the banner
     * through setDatas, and reassigning this field matters only when GetBanner builds new
     * adapters.
     */
    private List<BannerEty> list_path = new ArrayList<>();
    private List<BannerEty> list_path_bootom = new ArrayList<>();
    /**
     * Items for the popupAllRound list; getSortData keeps the previous list when a response is
     * empty or fails.
     */
    private List<DictSortEty> dictSortEtyList = new ArrayList<>();
    List<SearchContentEty> searchContentEtyList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_merchant_stores;
    }

    @Override
    protected void initView() {
        super.initView();
        // A ViewPager does not size itself to its pages, so inside the scrolling layout it gets an
        // explicit height equal to the display height; a display reporting 2340 pixels tall gives
        // a 2340-pixel pager.
        int heightPixels;
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        heightPixels = outMetrics.heightPixels;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPixels);
        notConflictViewPager.setLayoutParams(layoutParams);
        // Scroll anchors are wired before any data arrives so the layout listeners catch the first
        // layout pass.
        initSorll();
        // Banner adapters are created over the still-empty lists first, so GetBannerData only has
        // to hand them data with setDatas.
        GetBanner();
        GetBannerData();
        // These requests run in parallel and their callbacks may finish in any order; none of them
        // depends on another's result.
        GetTitleList();
        GetLabelList();
        getSortData();
        getSearchDefault();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so a location saved under "location_key" while this activity was
        // hidden is shown on return; when nothing is stored, the fixed fallback prompt appears in
        // both the inline and the pinned label.
        String locstring = MMKV.defaultMMKV().decodeString("location_key", "请重新定位");
        tv_select_location.setText(locstring);
        tv_select_market_top.setText(locstring);
        super.onResume();
    }

    /**
     * Loads the search-hint entries and starts the rotating hint; on failure or an empty list the
     * switcher keeps whatever it had.
     */
    private void getSearchDefault() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).BasektGetSearchConfigList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<SearchContentEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<SearchContentEty>> mResponse) {
                // As in every callback in this class, code 1 is the only value treated as success;
                // any other code leaves state unchanged.
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() != null) {
                        searchContentEtyList = mResponse.getData();
                        if (searchContentEtyList.size() > 0) {
                            List<String> strings = new ArrayList<>();
                            // Only the names are used; for three entries the switcher receives
                            // three strings in server order.
                            for (int i = 0; i < searchContentEtyList.size(); i++) {
                                strings.add(searchContentEtyList.get(i).getName());
                            }
                            // Binds the names and rotates to the next one every 3000 ms, using the
                            // down-up in and out animations.
                            tv_search_hint.setInAnimation(R.anim.animation_down_up_in_animation)
                                    .setOutAnimation(R.anim.animation_down_up_out_animation)
                                    .bindData(strings.toArray(new String[0]))
                                    .startSwitch(3000);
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
     * Fills typeLabelLists for the filter popup in popupMore. The list is cleared before groups are
     * added, so each call, including one from onRefresh, replaces what is already there.
     */
    private void GetLabelList() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).BasektGetStoreLabelList(),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<List<FilterBean.TableMode>>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<List<FilterBean.TableMode>>> mResponse) {
                        if (mResponse.getCode() == 1) {
                            if (mResponse.getData() != null) {
                                typeLabelLists.clear();
                                // Each inner list is one label group, and empty groups are
                                // skipped; for data [[a,b],[],[c]] two beans are added: group 0
                                // with the first title and default a, and group 2 with the second
                                // title and default c.
                                for (int i = 0; i < mResponse.getData().size(); i++) {
                                    if (mResponse.getData() != null && mResponse.getData().get(i).size() > 0) {
                                        // Only index 0 gets the first title; every later group
                                        // gets the second title, and each group's first element is
                                        // passed as its second constructor argument.
                                        if (i == 0) {
                                            if (mResponse.getData().get(i) != null) {
                                                FilterBean filterBean = new FilterBean("红包活动", mResponse.getData().get(i).get(0), mResponse.getData().get(i));
                                                typeLabelLists.add(filterBean);
                                            }
                                        } else {
                                            if (mResponse.getData().get(i) != null) {
                                                FilterBean filterBean2 = new FilterBean("商家活动", mResponse.getData().get(i).get(0), mResponse.getData().get(i));
                                                typeLabelLists.add(filterBean2);
                                            }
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
     * Builds fresh adapters over the current list fields. The top banner loops every 11000 ms, and
     * the bottom one every 5000 ms with a corner radius of 10. Both get a circle indicator with a
     * white selected dot.
     */
    private void GetBanner() {
        banner_top.setAdapter(new BannerImageAdapter<BannerEty>(list_path) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerEty data, int position, int size) {
                // Each slide loads its picture URL with Glide into the holder's image view.
                Glide.with(mContext).load(data.getPictureUrl()).into(holder.imageView);
            }
        });
        banner_top.isAutoLoop(true);
        banner_top.setLoopTime(11000);
        banner_top.setIndicator(new CircleIndicator(this));
        banner_top.setScrollBarFadeDuration(1000);
        banner_top.setIndicatorSelectedColor(Color.WHITE);
        banner_top.start();
        banner_top.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

            }
        });
        banner_bottom.setAdapter(new BannerImageAdapter<BannerEty>(list_path_bootom) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerEty data, int position, int size) {
                Glide.with(mContext).load(data.getPictureUrl()).into(holder.imageView);
            }
        });
        banner_bottom.isAutoLoop(true);
        banner_bottom.setLoopTime(5000);
        banner_bottom.setIndicator(new CircleIndicator(this));
        banner_bottom.setScrollBarFadeDuration(1000);
        banner_bottom.setBannerRound(10);
        banner_bottom.setIndicatorSelectedColor(Color.WHITE);
        banner_bottom.start();
        banner_bottom.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

            }


        });
    }

    /**
     * Sends two requests, one for the top banner and one for the bottom banner; only the top
     * callback stops the refresh spinner, and it does so on success and on failure.
     */
    private void GetBannerData() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).getTopBannerList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<BannerEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<BannerEty>> mResponse) {
                refresh_data.setRefreshing(false);
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() != null && mResponse.getData().size() > 0) {
                        // Corners are set to square before the new data is applied; an empty or
                        // failed response leaves the old slides in place.
                        banner_top.setBannerRound(0);
                        list_path = mResponse.getData();
                        banner_top.setDatas(list_path);
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                refresh_data.setRefreshing(false);
                LogUtils.e(TAG, "=========" + mResult);
            }
        });

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class).getBottomBannerList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<BannerEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<BannerEty>> mResponse) {
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() != null && mResponse.getData().size() > 0) {
                        // The corner radius is set to 0 and the data applied, then GetBanner runs
                        // and builds new adapters for both banners over the current list fields,
                        // re-applying loop time, indicator and a bottom radius of 10.
                        banner_bottom.setBannerRound(0);
                        list_path_bootom = mResponse.getData();
                        banner_bottom.setDatas(list_path_bootom);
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
     * Fetches the categories, then builds one StoreFragment per category and rebuilds the pager
     * and both tab strips; an empty or failed response keeps the current tabs.
     */
    private void GetTitleList() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class).StroeGetList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<TitleEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<TitleEty>> mResponse) {
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() != null && mResponse.getData().size() > 0) {
                        titleEtyList = mResponse.getData();
                        // A new list on each success, so Myadapter and the navigators see the same
                        // count as titleEtyList.
                        mFragmentList = new ArrayList<>();
                        for (TitleEty item : titleEtyList) {
                            Fragment fragment = new StoreFragment();
                            Bundle bundle = new Bundle();
                            // Each fragment receives its category code under "getCode" and the
                            // fixed TYPE value 1 in its argument bundle.
                            bundle.putString("getCode", item.getCode());
                            bundle.putInt("TYPE", 1);
                            fragment.setArguments(bundle);
                            mFragmentList.add(fragment);
                        }
                        notConflictViewPager.setNoScroll(false);
                        // The adapter must be set before the strips are built, since
                        // ViewPagerHelper.bind attaches to this pager and the navigators call
                        // setCurrentItem on it.
                        notConflictViewPager.setAdapter(new Myadapter(getSupportFragmentManager()));
                        // Removes the listeners added by an earlier run, because initViewVpTop and
                        // initViewVp each add one; without this a refresh would stack duplicate
                        // listeners.
                        notConflictViewPager.clearOnPageChangeListeners();
                        initViewVpTop();
                        initViewVp();
                        // Runs after both strip setups, so the pager ends on the first page
                        // whatever they selected.
                        notConflictViewPager.setCurrentItem(0);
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
        // Inline and pinned copies register the same listener, so onClick treats each pair of ids
        // as one case.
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

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btv_allround:
            case R.id.btv_allround_top:
                // The sort popup is shown below the tapped view, whether it is the inline or the
                // pinned button.
                popupAllRound(view, Arrays.asList("综合排序", "距离最近", "销量最高", "起送价最低", "起送价最高", "配送最快", "好评优先"));
                break;
            case R.id.iv_back_top:
            case R.id.iv_left_close:
                finish();
                break;
            case R.id.iv_more:
            case R.id.iv_more_top:
                popupMore(view);
                break;
            case R.id.tv_select_location:
            case R.id.tv_select_market_top:
                // Asks for fine location with a rationale message; the address picker opens only
                // from onAgree, and cancelling or refusing does nothing.
                XXPermissionsUtil.requestPermission(this,
                        "获取附近商家信息，需要申请定位权限",
                        new OnPermissionResult() {
                            @Override
                            public void onAgree() {
                                IntentUtil.get().goActivity(HomeMerchantStoresActivity.this, selectAddressHomeActivity.class);
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onRefuse() {

                            }

                        }, Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            case R.id.tv_select_market:
                // Same popup as sorting, opened below the market label with a list of market
                // names.
                popupAllRound(view, Arrays.asList("海鲜农批市场", "福永农批市场", "南山农批市场", "福田农批市场", "罗湖农批市场", "龙岗农批市场", "龙华农批市场"));
                break;
        }
    }

    /**
     * 弹窗-更多商家设置
     */
    private void popupMore(View view) {
        // The popup is focusable, full width and as tall as its content, and the grid is filled
        // only after it is shown.
        View popupWindow = LayoutInflater.from(mContext).inflate(R.layout.popup_market_more_select, null);
        PopupWindow popupAllRound = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TypeLabelGridLayout lglLabel = popupWindow.findViewById(R.id.lgl_label);
        BiscuitTextView tv_reset = popupWindow.findViewById(R.id.tv_reset);
        BiscuitTextView tv_confirm = popupWindow.findViewById(R.id.tv_confirm);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_circle_rotate);
        animation.setInterpolator(new LinearInterpolator());
        // Reset calls resetData on the grid; confirm closes the popup.
        tv_reset.setOnClickListener(v -> lglLabel.resetData());
        tv_confirm.setOnClickListener(v -> {
            popupAllRound.dismiss();
        });
        popupAllRound.setAnimationStyle(android.R.style.Animation_Dialog);
        popupAllRound.setFocusable(true);
        popupAllRound.setOutsideTouchable(false);
        popupAllRound.setBackgroundDrawable(new BitmapDrawable());
        popupAllRound.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        lil_make_top1.setAlpha(1);
        // The activity window is dimmed to alpha 0.5 while the popup is open; the dismiss listener
        // writes the same attributes object back with alpha 1, so any dismissal restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupAllRound.showAsDropDown(view, 0, 0);
        popupAllRound.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // The grid receives the current typeLabelLists; if GetLabelList has not succeeded yet, it
        // is empty.
        setViewData(lglLabel);
    }

    /**
     * Allows selecting several labels at once, laid out in 3 columns with the popup label
     * background and text color.
     */
    private void setViewData(TypeLabelGridLayout lglLabel) {
        lglLabel.setMulEnable(true);
        lglLabel.setColumnCount(3);
        lglLabel.setLabelBg(R.drawable.flow_popup);
        lglLabel.setGridData(typeLabelLists);
        lglLabel.setLabelColor(R.color.color_popup);
    }


    /**
     * 弹窗-更多排序市场地址
     */
    private void popupAllRound(View view, List<String> datas) {
        // Same window setup and dimming as popupMore, but the popup holds a RecyclerView and a
        // close button.
        View popupWindow = LayoutInflater.from(mContext).inflate(R.layout.popup_markets, null);
        PopupWindow popupAllRound = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ImageView iv_close = popupWindow.findViewById(R.id.iv_close);
        RecyclerView list_datas = popupWindow.findViewById(R.id.list_datas);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_circle_rotate);
        animation.setInterpolator(new LinearInterpolator());
        iv_close.setOnClickListener(v -> {
            popupAllRound.dismiss();
        });
        popupAllRound.setAnimationStyle(android.R.style.Animation_Dialog);
        popupAllRound.setFocusable(true);
        popupAllRound.setOutsideTouchable(false);
        popupAllRound.setBackgroundDrawable(new BitmapDrawable());
        popupAllRound.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Dims the activity window while the popup is open; the dismiss lambda sets alpha back to
        // 1 on the same attributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupAllRound.showAsDropDown(view, 0, 0);
        popupAllRound.setOnDismissListener(() -> {
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        });

        // The list shows dictSortEtyList as loaded by getSortData.
        adapter(list_datas, popupAllRound, dictSortEtyList);

    }

    /**
     * Keeps the last non-empty sort list; a failure only logs, so earlier data survives a refresh.
     */
    private void getSortData() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).BasektGetDictList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<DictSortEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<DictSortEty>> mResponse) {
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() != null && mResponse.getData().size() > 0) {
                        dictSortEtyList = mResponse.getData();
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
     * Wires layout listeners that recompute the scroll anchors whenever the watched views move or
     * resize, then compares the scroll position with them on each scroll change.
     */
    private void initSorll() {
        lil_make_top1.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    // The pinned header becomes visible once the page scrolls past its own bottom
                    // edge; with top 0 and height 120 the anchor is 120, so scrollY 121 shows it.
                    anchorTop1 = top + lil_make_top1.getHeight();
                }
        );
        bll_view1.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    // Adds the search bar and title heights plus a fixed 145 pixels to bll_view1's
                    // top; with top 800, search 100 and title 90 the anchor is 1135, so scrollY
                    // 1200 posts "unlock".
                    anchorTop2 = top + bll_search.getHeight() + lltitle.getHeight() + 145;
                    // The pinned tab strip appears as soon as bll_view1's top edge scrolls past.
                    anchorTop3 = top;
                }
        );
        nsl_top.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > anchorTop1) {
                    lil_make_top1.setVisibility(View.VISIBLE);
                } else {
                    lil_make_top1.setVisibility(View.GONE);
                }
                // A lock or unlock event with tag "3001" is posted on every scroll change, not
                // only when the side of the threshold changes.
                if (scrollY > anchorTop2) {
                    EventBus.getDefault().post(new MessageEvent("unlock", "3001"));//没锁定
                } else {
                    EventBus.getDefault().post(new MessageEvent("lock", "3001"));//锁定
                }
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
     * Builds an AllrpundAdapter with the item layout, the given rows and the popup instance, and
     * attaches it to the list.
     */
    private void adapter(RecyclerView listView, PopupWindow popupAllRound, List<DictSortEty> datas) {
        AllrpundAdapter adapter = new AllrpundAdapter(R.layout.item_popup_market, datas, popupAllRound);

        listView.setAdapter(adapter);

    }

    /**
     * Builds the pinned tab strip and binds it to the shared pager; it must run after the pager
     * adapter and titleEtyList are set.
     */
    private void initViewVpTop() {
        String[] ss;
        if (BaseApplication.ISDEBUG) {
            ss = new String[]{"新任务", "待取货"};
        } else {
            ss = new String[]{"新任务", "待取货", "配送中"};
        }
        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            long currentTime = 0;

            @Override
            public int getCount() {
                return titleEtyList == null ? 0 : titleEtyList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab inflates its own layout and shows the category name and a rounded icon,
                // with a placeholder image when the icon is not loaded.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.item_store_title_top);
                TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title);
                ImageView iv_title_img = commonPagerTitleView.findViewById(R.id.iv_title_img);
                LinearLayout ll_title = commonPagerTitleView.findViewById(R.id.ll_title);
                tv_title.setText(titleEtyList.get(index).getName());
                ImgUtils.setImageRoundGilde(HomeMerchantStoresActivity.this, iv_title_img, titleEtyList.get(index).getIconUrl(), R.mipmap.img);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        //选中
                        indexPage = index;
                        notConflictViewPager.setCurrentItem(index);
                        tv_title.setTextColor(getResources().getColor(R.color.white));
                        ll_title.setBackground(getResources().getDrawable(R.drawable.bg_white_radius19));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        //未选中
                        tv_title.setTextColor(getResources().getColor(R.color.color_B1B4B3));
                        ll_title.setBackground(getResources().getDrawable(R.drawable.bg_f1f3f4_rdius19));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                // Tapping a tab moves the pager; the strip's selection callbacks then restyle the
                // tabs.
                commonPagerTitleView.setOnClickListener(v -> {
                    notConflictViewPager.setCurrentItem(index);
                    if (notConflictViewPager.getCurrentItem() == index) {
                        if ((System.currentTimeMillis() - currentTime) < 300) {
                            currentTime = 0;
                        }
                    }
                    currentTime = System.currentTimeMillis();
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The line indicator is transparent, so the selection shows only through the title
                // styling.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.transparent));
                return indicator;
            }
        });
        indicator_top.setNavigator(navigator);
        // Binds the strip to the pager; the listener added next also forwards page events to
        // indicator_top so it follows swipes.
        ViewPagerHelper.bind(indicator_top, notConflictViewPager);
        notConflictViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator_top.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator_top.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator_top.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Serves the fragments in mFragmentList by position; the page count is the list size.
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
        public long getItemId(int position) {
            // FragmentPagerAdapter tags fragments it has already added with this id, so using the
            // instance's hash code makes the fragments built by a later GetTitleList get new ids
            // rather than matching the old fragments' ids.
            return mFragmentList.get(position).hashCode();
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }

    /**
     * Builds the inline tab strip in the same way as initViewVpTop, with a different tab layout
     * and bold green text for the selected tab.
     */
    private void initViewVp() {
        String[] ss;
        if (BaseApplication.ISDEBUG) {
            ss = new String[]{"新任务", "待取货"};
        } else {
            ss = new String[]{"新任务", "待取货", "配送中"};
        }

        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            long currentTime = 0;

            @Override
            public int getCount() {
                return titleEtyList == null ? 0 : titleEtyList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.item_store_title);
                TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title);
                BiscuitLinearLayout bll_press = commonPagerTitleView.findViewById(R.id.bll_press);
                ImageView iv_title_img = commonPagerTitleView.findViewById(R.id.iv_title_img);
                LinearLayout ll_title = commonPagerTitleView.findViewById(R.id.ll_title);
                tv_title.setText(titleEtyList.get(index).getName());
                ImgUtils.setImageRoundGilde(HomeMerchantStoresActivity.this, iv_title_img, titleEtyList.get(index).getIconUrl(), R.mipmap.img);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        //选中
                        indexPage = index;
                        notConflictViewPager.setCurrentItem(index);
                        tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_title.setTextColor(getResources().getColor(R.color.color_0FD06A));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        //未选中
                        tv_title.setTextColor(getResources().getColor(R.color.color_333333));
                        tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(v -> {
                    notConflictViewPager.setCurrentItem(index);
                    if (notConflictViewPager.getCurrentItem() == index) {
                        if ((System.currentTimeMillis() - currentTime) < 300) {
                            currentTime = 0;
                        }
                    }
                    currentTime = System.currentTimeMillis();
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.transparent));
                return indicator;
            }
        });
        // Binds the inline strip to the same pager and mirrors page events into it, as the pinned
        // strip does.
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, notConflictViewPager);
        notConflictViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
        notConflictViewPager.setCurrentItem(3);
    }

    @Override
    public void onRefresh() {
        // After 800 ms on the main thread's Handler, the spinner is hidden and the full initView
        // request sequence runs again; banner adapters are rebuilt first, so the new data lands in
        // fresh adapters.
        new Handler().postDelayed(() -> {
            refresh_data.setRefreshing(false);
            GetBanner();
            GetBannerData();
            GetTitleList();
            GetLabelList();
            getSortData();
            getSearchDefault();
        }, 800);
    }
}
