/*
 * Runs a purchase screen that combines two image banners, a category tab strip drawn twice (inline
 * and as a pinned header copy) over one ViewPager, and a two-column product list paged from a
 * recommendation endpoint. initView starts independent requests whose callbacks fill fields that
 * popups, tabs and banners read later. Paging state lives in current, total, type and listData:
 * tab taps, search and refresh reset current to 1 and rebuild the adapter, load-more advances it,
 * and empty or failed pages step it back. The outer scroll view's offset toggles the pinned header
 * and posts lock or unlock events over EventBus.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.odds;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.utils.CustomTextSwitcher;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.StringUtils;
import com.rallafen.mall.common.widgets.FilterBean;
import com.rallafen.mall.common.widgets.GradationScrollView;
import com.rallafen.mall.common.widgets.PurchaseNotConflictViewPager;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.rallafen.mall.common.widgets.TypeLabelGridLayout;
import com.bumptech.glide.Glide;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.QlgcGetDictListBean;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.PersonTrendsListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.DictSortEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.MarketEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.ProductPageEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.SearchContentEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.TitleEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.BannerEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.PurchaseGetListBean;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.PolicyEty;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.WebviewEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.BasketService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.MainFragmentService;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.util.XXPermissionsUtil;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity.selectAddressHomeActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.webview.WebviewActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.AllrpundAdapter;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.MarketsAdapter;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.Product.ItemListAdapter;
import com.syrizo.fanmiaoshopmall.mvp.widget.ScrollCallbackRecyclerView;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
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

import org.xutils.view.annotation.ViewInject;

/**
 * The activity is the swipe layout's refresh listener and the product list's scroll callback
 * listener; fields marked ViewInject are bound to layout views by annotation rather than by
 * findViewById calls here.
 */
public class PurchaseActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ScrollCallbackRecyclerView.ScrollCallbackListener {

    /**
     * Product list; initView turns nested scrolling off so it moves with the outer
     * GradationScrollView instead of scrolling on its own.
     */
    @ViewInject(R.id.purchase_recyclerview)
    private ScrollCallbackRecyclerView purchase_recyclerview;
    /**
     * Pull-down refresh container; the list and category callbacks call setRefreshing(false) on
     * both success and failure so the spinner stops either way.
     */
    @ViewInject(R.id.refresh_data)
    private SwipeRefreshLoadMoreView refresh_data;

    /**
     * Recreated by initAdapter on each tab tap and refresh; request callbacks read this field when
     * they fire, so a late response is written into whichever adapter is current at that moment.
     */
    private ItemListAdapter mAdapter;
    @ViewInject(R.id.purchase_icon_ima)
    private ImageView purchase_icon_ima;
    @ViewInject(R.id.purchase_back_ima)
    private ImageView purchase_back_ima;

    @ViewInject(R.id.purchase_shopcar)
    private ImageView purchase_shopcar;

    /**
     * Both this button and btv_allround_top open the sort-dictionary popup through popupAllRound.
     */
    @ViewInject(R.id.btv_allround)
    private BiscuitTextView btv_allround;//更多分类(全部)
    @ViewInject(R.id.btv_allround_top)
    private BiscuitTextView purchase_btv_allround_top;
    @ViewInject(R.id.btv_search)
    private BiscuitTextView btv_search;


    /**
     * Both this icon and iv_more_top open the label filter popup through popupMore.
     */
    @ViewInject(R.id.iv_more)
    private ImageView iv_more;//更多分类(全部)
    @ViewInject(R.id.iv_more_top)
    private ImageView iv_more_top;

    @ViewInject(R.id.banner_top)
    private Banner banner_top;
    /**
     * The center banner, made visible in GetBannerData once its data arrives.
     */
    @ViewInject(R.id.banner_bottom)
    private Banner purchasse_banner_bottom;

    /**
     * One placeholder Fragment per category, rebuilt by GetTitleList; Myadapter reads this list
     * directly, so it has to be assigned before a Myadapter is created.
     */
    private List<Fragment> mFragmentList;
    /**
     * Category code of the last getDataList call; null means the request was sent without a
     * category. Load-more and search reuse it, so they stay within the selected category.
     */
    private String type;//当前店铺种类
    @ViewInject(R.id.bll_search)
    private LinearLayout bll_search;
    @ViewInject(R.id.lil_make_top1)
    private LinearLayout lil_make_top1;
    @ViewInject(R.id.edtSearch)
    private EditText edtSearch;
    @ViewInject(R.id.tvSearch)
    private TextView tvSearch;
    @ViewInject(R.id.ll_top_2)
    private LinearLayout ll_top_2;
    @ViewInject(R.id.ll_bottom2)
    private LinearLayout ll_bottom2;
    @ViewInject(R.id.ll_title)
    private LinearLayout lltitle;
    @ViewInject(R.id.bll_view1)
    private BiscuitLinearLayout bll_view1;
    @ViewInject(R.id.nsl_top)
    private GradationScrollView nsl_top;
    @ViewInject(R.id.vp_main)
    private PurchaseNotConflictViewPager notConflictViewPager;
    @ViewInject(R.id.indicator_main)
    private MagicIndicator indicator;
    @ViewInject(R.id.indicator_main_top)
    private MagicIndicator indicator_top;
    @ViewInject(R.id.tv_search_hint)
    private CustomTextSwitcher tv_search_hint;
    public String searchStr = "";
    /**
     * 1-based number of the last requested page. It is raised before a load-more request and
     * lowered by reBackCurrent when that page fails or comes back empty, so the next attempt asks
     * for the same page again.
     */
    private int current = 1;
    private final int pageSize = 10;

    /**
     * Filled by GetLabelList with one FilterBean per non-empty label group; popupMore hands this
     * list to the grid each time it opens.
     */
    private List<FilterBean> typeLabelLists = new ArrayList<>();

    /**
     * Pixel positions written by the layout listeners in initSorll and compared with scrollY on
     * every scroll change; they stay 0 until the first layout pass, so any positive scroll is past
     * them before then.
     */
    private int anchorTop1 = 0, anchorTop2 = 0, anchorTop3 = 0;

    /**
     * Index of the most recently selected tab, written by the onSelected callback of both
     * navigators.
     */
    int indexPage = 0;
    /**
     * Backing list for the top banner; reassigned on each successful load, and the click listener
     * reads the field at click time so positions resolve against the latest list.
     */
    private List<BannerEty> list_path = new ArrayList<>();
    /**
     * Backing list for the center banner, reassigned and read the same way as list_path.
     */
    private List<BannerEty> list_path_bootom = new ArrayList<>();
    private List<TitleEty> titleEtyList = new ArrayList<>();
    /**
     * Category list from GetTitleList. The field shares its name with its element type, and in
     * expressions such as PurchaseGetListBean.get(position) Java resolves the name to this field;
     * both navigators read its size and entries when building titles.
     */
    private List<PurchaseGetListBean> PurchaseGetListBean = new ArrayList<>();
    /**
     * Sort entries shown by popupAllRound; replaced only on a successful non-empty response, so an
     * earlier list survives a failed reload.
     */
    private List<DictSortEty> dictSortEtyList = new ArrayList<>();
    List<SearchContentEty> searchContentEtyList = new ArrayList<>();

    /**
     * Market list for the "markets" popup mode; replaced under the same rule as dictSortEtyList.
     */
    private List<MarketEty> marketList = new ArrayList<>();
    @ViewInject(R.id.tv_select_location)
    private TextView tv_select_location;

    /**
     * Records accumulated across pages; cleared only when page 1 succeeds and handed to the
     * adapter after every successful page.
     */
    private List<ProductPageEty.RecordsDTO> listData = new ArrayList<>();
    /**
     * Server total captured from page 1; load-more compares it with the adapter's item count to
     * decide whether another page exists.
     */
    private int total = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the region-change message trigger a reload; onDestroy unregisters
        // before the base teardown so no event reaches a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Receives MessageEvent on the main thread. Only an event whose id is "区域改变" reaches
     * onRefresh; null events and other ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEvent event) {
        Log.d("purchase_event", "onEventMainThread收到了消息：" + event);
        if (event != null) {
            if ("区域改变".equals(event.getId())) {
                onRefresh();
            }
        }
    }


    @Override
    protected void initView() {
        // The banner, category, sort, label and hint requests below are started without waiting on
        // each other; their callbacks may finish in any order, and each one touches only its own
        // fields and views.
        super.initView();
        Glide.with(this).load(R.drawable.new_purchase_icon).into(purchase_icon_ima);
        // Attaches adapters, loop timing and click listeners to both banners while their lists are
        // still empty; GetBannerData later supplies data through setDatas.
        GetBanner();
        GetBannerData();//获取banner图
        GetTitleList();//获取缩小情况下的标题列表
        initSorll();//初始化滑动方法
        getSortData();//获取排序DIC信息
        GetLabelList();//获取标签列表
        getSearchDefault();//获取默认搜索词语
        current = 1;

        initAdapter();
        // The first load passes null as the category, which getDataList stores in type, so paging
        // continues without a category until a tab is tapped.
        getDataList(null, current);//获取列表数据
        // Two vertical columns; items of different heights are packed into the shorter column.
        purchase_recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        purchase_recyclerview.setScrollCallbackListener(this);
        // With nested scrolling off the list scrolls as part of the outer scroll view, whose
        // offset drives the pinned header in initSorll.
        purchase_recyclerview.setNestedScrollingEnabled(false);

    }

    /**
     * Builds a fresh adapter and wires load-more. The new adapter starts with no data; listData is
     * not touched here, so it keeps old records until page 1 of the next request succeeds and
     * clears it.
     */
    private void initAdapter() {
        current = 1;
        mAdapter = new ItemListAdapter(null, mContext);
        // The empty layout appears while the adapter has no data, including the gap between
        // initAdapter and the first response.
        mAdapter.setEmptyView(R.layout.layout_empty);
        purchase_recyclerview.setAdapter(mAdapter);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setAutoLoadMore(false);
        // Load-more waits 800 ms, then requests the next page if the server total exceeds what is
        // shown. Example: total 25 with 20 items shown and current 2 sends page 3; with 25 shown
        // it calls loadMoreEnd instead.
        mAdapter.setOnLoadMoreListener(() -> new Handler().postDelayed(() -> {
            if (total > mAdapter.getData().size()) {

                // Pre-increment so current already holds the requested page; reBackCurrent undoes
                // it if that page fails or is empty.
                getDataList(type, ++current);
            } else {
                mAdapter.loadMoreEnd();
            }
        }, 800));
        // initAdapter runs on every tab tap and refresh; checking the decoration count keeps the
        // 10-unit spacing from being added again each time.
        if (purchase_recyclerview.getItemDecorationCount() == 0) {
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(10);
            purchase_recyclerview.addItemDecoration(itemDecoration);//设置间距
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so the label shows a location picked in the address screen; the
        // placeholder text appears when the key is absent.
        tv_select_location.setText(MMKV.defaultMMKV().decodeString("location_key", "请重新定位"));
    }

    /**
     * Sends one page request and merges the answer into listData. The body is {"current": page,
     * "size": 10, "param": {"lon", "lat", "keywords", "code"}}, with coordinates from MMKV falling
     * back to the MyApplication values and keywords read from the search box on every call,
     * load-more included.
     */
    private void getDataList(String type, int currentPage) {
        // Stored before sending, so load-more and search reuse this category even when the request
        // fails.
        this.type = type;
        Map<String, Object> param = new HashMap<>();
        param.put("lon", MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon));
        param.put("lat", MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat));
        param.put("keywords", edtSearch.getText().toString());
        param.put("code", type);
        Map<String, Object> params = new HashMap<>();
        params.put("current", currentPage);
        params.put("size", 10);
        params.put("param", param);
        String json_prar = new Gson().toJson(params);
        LogUtils.e(TAG, json_prar);
        // The Gson output is posted as an application/json request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json_prar);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(MainFragmentService.class).getRecProductPage(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<ProductPageEty>>() {
            @Override
            public void onSuccess(BaseResponse<ProductPageEty> mResponse) {
                // The spinner stops for any delivered response, including one whose code is not 1.
                refresh_data.setRefreshing(false);
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    // Page 1 is the only place where total is refreshed and old records are
                    // dropped, so switching category or searching has to start from page 1.
                    if (currentPage == 1) {
                        total = mResponse.getData().getTotal();
                        listData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    listData.addAll(mResponse.getData().getRecords());
                    // The same listData instance is passed every time, so the adapter shows all
                    // pages merged so far.
                    mAdapter.setNewData(listData);
                    // An empty page is treated as the end: current steps back and the footer shows
                    // its end state. Example: page 3 returns no records, current goes from 3 back
                    // to 2.
                    if (CollectionUtils.isEmpty(mResponse.getData().getRecords())) {
                        reBackCurrent();
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    // A code other than 1 or missing data marks load-more as failed and rolls the
                    // page back so a retry asks for the same page.
                    mAdapter.loadMoreFail();
                    reBackCurrent();
                }
            }

            @Override
            public void onFail(String mResult) {
                // A transport failure takes the same rollback path as a failing response code.
                refresh_data.setRefreshing(false);
                mAdapter.loadMoreFail();
                reBackCurrent();
            }
        });
    }

    /**
     * Undoes the pre-increment after a failed or empty page but never goes below 1, so a page 1
     * failure leaves current at 1.
     */
    private void reBackCurrent() {
        if (current > 1) {
            current--;
        }
    }

    /**
     * Loads hint words for the search box. Each element's toString() becomes one hint; the
     * switcher is bound only when at least one hint exists, then rotates every 3000 ms with the
     * down-up in and out animations.
     */
    private void getSearchDefault() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(MainFragmentService.class).getSearchConfigList(), new RetrofitPresenter.IResponseListener<BaseResponse<PersonTrendsListEty>>() {
            @Override
            public void onSuccess(BaseResponse<PersonTrendsListEty> mResponse) {
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() != null) {
                        List<PersonTrendsListEty> searchTrends = (List) mResponse.getData();
                        if (searchTrends.size() > 0) {
                            List<String> stringList = new ArrayList<>();
                            for (int i = 0; i < searchTrends.size(); i++) {
                                stringList.add(searchTrends.get(i).toString());
                            }
                            tv_search_hint.setInAnimation(R.anim.animation_down_up_in_animation)
                                    .setOutAnimation(R.anim.animation_down_up_out_animation)
                                    .bindData(stringList.toArray(new String[0]))
                                    .startSwitch(3000);
                        }
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                // Failures are only logged; the hint view keeps whatever it showed before.
                LogUtils.e(TAG, "=========" + mResult + "");
            }
        });
    }

    /**
     * Turns each non-empty label group into a FilterBean built from a title string, the group's
     * first element and the whole group. Group 0 takes the first title string, every later group
     * the second. Results are appended to typeLabelLists.
     */
    private void GetLabelList() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).BasektGetStoreLabelList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<List<FilterBean.TableMode>>>>() {
            @Override
            public void onSuccess(BaseResponse<List<List<FilterBean.TableMode>>> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    for (int i = 0; i < mResponse.getData().size(); i++) {
                        // Empty groups are skipped, which also keeps the get(0) calls below from
                        // running on an empty list.
                        if (mResponse.getData() != null && mResponse.getData().get(i).size() > 0) {
                            FilterBean filterBean;
                            if (i == 0) {
                                if (mResponse.getData().get(i) != null) {
                                    filterBean = new FilterBean("红包活动", mResponse.getData().get(i).get(0), mResponse.getData().get(i));
                                    typeLabelLists.add(filterBean);
                                }
                            } else {
                                if (mResponse.getData().get(i) != null) {
                                    filterBean = new FilterBean("商家活动", mResponse.getData().get(i).get(0), mResponse.getData().get(i));
                                    typeLabelLists.add(filterBean);
                                }
                            }
                        }
                    }

                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult + "");
            }
        });
    }

    /**
     * Sends two independent requests: the sort dictionary for the sort popup and the market list
     * for the markets popup. Each field is replaced only on code 1 with a non-empty list; failures
     * just log.
     */
    private void getSortData() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).BasektGetDictList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<DictSortEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<DictSortEty>> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null && mResponse.getData().size() > 0) {
                    dictSortEtyList = mResponse.getData();
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult + "");
            }
        });
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).getMarketList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<MarketEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<MarketEty>> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null && mResponse.getData().size() > 0) {
                    marketList = mResponse.getData();
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult + "");
            }
        });
    }

    /**
     * Loads categories and rebuilds the pager and both tab strips. Nothing changes unless the code
     * is 1 and the list is non-empty, so a failed refresh keeps the previous tabs.
     */
    private void GetTitleList() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(MainFragmentService.class).getList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<PurchaseGetListBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<PurchaseGetListBean>> mResponse) {
                refresh_data.setRefreshing(false);
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() != null) {
                        if (mResponse.getData().size() > 0) {
                            PurchaseGetListBean = mResponse.getData();
                            mFragmentList = new ArrayList<>();
                            for (PurchaseGetListBean bean : PurchaseGetListBean) {
                                // Each page is a plain Fragment whose arguments carry the category
                                // code under "getCode"; both navigators follow the pager's current
                                // index.
                                Fragment fragment = new Fragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("getCode", bean.getCode());
                                fragment.setArguments(bundle);
                                mFragmentList.add(fragment);
                            }
                            // Clearing page-change listeners first matters because initViewVpTop
                            // and initViewVp each add one; without it every refresh would stack
                            // another pair.
                            notConflictViewPager.clearOnPageChangeListeners();
                            notConflictViewPager.setNoScroll(false);
                            notConflictViewPager.setAdapter(new Myadapter(getSupportFragmentManager()));
                            // Both strips are bound to the same pager, so selecting a tab in
                            // either one moves the other.
                            initViewVpTop();

                            initViewVp();
                            notConflictViewPager.setCurrentItem(0);
                        }
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                refresh_data.setRefreshing(false);
                LogUtils.e(TAG, "=========" + mResult + "");
            }
        });
    }

    /**
     * Loads the top and center banner lists in parallel. Each banner takes new data only when the
     * code is 1 and the list is non-empty.
     */
    private void GetBannerData() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(MainFragmentService.class).getPurchaseTopBannerList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<BannerEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<BannerEty>> mResponse) {
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() != null && mResponse.getData().size() > 0) {
                        // A round value of 0 leaves the top banner with square corners.
                        banner_top.setBannerRound(0);
                        list_path = mResponse.getData();
                        banner_top.setDatas(list_path);
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult + "");
            }
        });
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(MainFragmentService.class).getCenterBannerList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<BannerEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<BannerEty>> mResponse) {
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() != null && mResponse.getData().size() > 0) {

                        purchasse_banner_bottom.setBannerRound(0);
                        list_path_bootom = mResponse.getData();

                        purchasse_banner_bottom.setDatas(list_path_bootom);
                        purchasse_banner_bottom.setVisibility(View.VISIBLE);
                        // After the center banner receives data, GetBanner reattaches adapters,
                        // loop timing, indicators and click listeners for both banners.
                        GetBanner();
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult + "");
            }
        });
    }


    /**
     * Configures both banners. The top one loops every 10000 ms and loads images without extra
     * scaling; the bottom one loops every 5000 ms, rounds corners by 10 and fits images with
     * centerInside. Both click handlers read their list field at click time.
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

        banner_top.isAutoLoop(true);
        banner_top.setLoopTime(10000L);
        banner_top.setIndicator(new CircleIndicator(this));
        banner_top.setScrollBarFadeDuration(1000);
        banner_top.setIndicatorSelectedColor(Color.WHITE);
        banner_top.start();
        //点击事件
        banner_top.setOnBannerListener((data, position) -> {
            // A top banner item whose link type is "URL" and whose link value is non-empty opens
            // WebviewActivity with code "BANNER" and the link flagged as a URL.
            BannerEty bannerEty = list_path.get(position);
            if (!StringUtils.isEmpty(bannerEty.getLinkType())) {
                if ("URL".equals(bannerEty.getLinkType())) {
                    //链接地址
                    if (!StringUtils.isEmpty(bannerEty.getLinkValue())) {
                        WebviewEty webviewEty = new WebviewEty();
                        webviewEty.setCode("BANNER");
                        PolicyEty policyEty = new PolicyEty();
                        policyEty.setPolicyUrl(bannerEty.getLinkValue());
                        policyEty.setUrl(true);
                        webviewEty.setData(policyEty);
                        IntentUtil.get().goActivity(PurchaseActivity.this, WebviewActivity.class, webviewEty);
                    }
                } else if ("NATIVE".equals(bannerEty.getLinkType())) {
                    //原生界面跳转

                }
            }
        });
        purchasse_banner_bottom.setAdapter(new BannerImageAdapter<BannerEty>(list_path_bootom) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerEty data, int position, int size) {
                Glide.with(mContext)
                        .load(data.getPictureUrl())
                        .centerInside()
                        .into(holder.imageView);
            }
        });
        purchasse_banner_bottom.isAutoLoop(true);
        purchasse_banner_bottom.setLoopTime(5000L);
        purchasse_banner_bottom.setIndicator(new CircleIndicator(this));
        purchasse_banner_bottom.setScrollBarFadeDuration(1000);
        purchasse_banner_bottom.setBannerRound(10);
        purchasse_banner_bottom.setIndicatorSelectedColor(Color.WHITE);
        purchasse_banner_bottom.start();
        //点击事件
        purchasse_banner_bottom.setOnBannerListener((data, position) -> {
            // Same link handling as the top banner, resolved against the bottom list.
            BannerEty bannerEty = list_path_bootom.get(position);
            if (!StringUtils.isEmpty(bannerEty.getLinkType())) {
                if ("URL".equals(bannerEty.getLinkType())) {
                    //链接地址
                    if (!StringUtils.isEmpty(bannerEty.getLinkValue())) {
                        WebviewEty webviewEty = new WebviewEty();
                        webviewEty.setCode("BANNER");
                        PolicyEty policyEty = new PolicyEty();
                        policyEty.setPolicyUrl(bannerEty.getLinkValue());
                        policyEty.setUrl(true);
                        webviewEty.setData(policyEty);
                        IntentUtil.get().goActivity(PurchaseActivity.this, WebviewActivity.class, webviewEty);
                    }
                } else if ("NATIVE".equals(bannerEty.getLinkType())) {
                    //原生界面跳转
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // Routes the listed controls through this activity's onClick and the swipe layout through
        // onRefresh.
        super.initListener();
        btv_allround.setOnClickListener(this);
        purchase_btv_allround_top.setOnClickListener(this);
        purchase_back_ima.setOnClickListener(this);
        iv_more.setOnClickListener(this);
        iv_more_top.setOnClickListener(this);
        refresh_data.setOnRefreshListener(this);
        tv_select_location.setOnClickListener(this);
        btv_search.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        purchase_shopcar.setOnClickListener(this);
    }

    /**
     * 事件监听
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_select_market_top:
                List<String> list = Arrays.asList("海鲜农批市场", "福永农批市场", "南山农批市场", "福田农批市场", "罗湖农批市场", "龙岗农批市场", "龙华农批市场");
                break;
            case R.id.purchase_back_ima:
                finish();
                break;
            case R.id.purchase_shopcar:
                // The screen closes first, then "REQUEST_CART_FRAGMENT" is posted for a subscriber
                // elsewhere to show the cart.
                finish();
                EventBus.getDefault().post(new MessageEvent("REQUEST_CART_FRAGMENT"));
                break;
            case R.id.tv_select_location:
                // Asks for fine location with a rationale text; only on agreement does it open the
                // address picker, whose choice onResume then shows. Refusal and cancel leave the
                // screen as it is.
                XXPermissionsUtil.requestPermission(PurchaseActivity.this, "获取附近商家信息，需要申请定位权限", new OnPermissionResult() {
                    @Override
                    public void onAgree() {
                        IntentUtil.get().goActivity(PurchaseActivity.this, selectAddressHomeActivity.class);
                    }

                    @Override
                    public void onRefuse() {


                    }

                    @Override
                    public void onCancel() {

                    }
                }, "android.permission.ACCESS_FINE_LOCATION");

                break;
            case R.id.btv_allround:
            case R.id.btv_allround_top:
                // Passes "sort", which popupAllRound treats like any value other than "markets",
                // so the sort dictionary is shown.
                popupAllRound(v, "sort");
                break;
            case R.id.iv_more_top://所有标签
            case R.id.iv_more://所有标签
                popupMore(v);
                break;
            case R.id.tvSearch://搜索
            case R.id.btv_search:
                // A search restarts at page 1 with the current category and the keywords currently
                // in edtSearch.
                current = 1;
                getDataList(type, current);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the label filter popup under the tapped view. While it is open the window alpha is
     * 0.5; the dismiss listener sets alpha back to 1 on the same attributes object.
     */
    private void popupMore(View view) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.popup_market_more_select, null);
        final PopupWindow popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        TypeLabelGridLayout lgl_label = popView.findViewById(R.id.lgl_label);
        BiscuitTextView tv_reset = popView.findViewById(R.id.tv_reset);
        BiscuitTextView tv_confirm = popView.findViewById(R.id.tv_confirm);

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_circle_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        // Reset clears the grid's selections; confirm only closes the popup.
        tv_reset.setOnClickListener(v -> lgl_label.resetData());
        tv_confirm.setOnClickListener(v -> popWindow.dismiss());

        popWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        lil_make_top1.setAlpha(1f);
        // The whole activity window is dimmed rather than a separate overlay view.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popWindow.showAsDropDown(view, 0, 0);
        //关闭时恢复窗口透明度
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        // The grid is filled after the popup is shown, from whatever typeLabelLists holds at that
        // moment; before GetLabelList returns it is empty.
        setViewData(lgl_label);
    }

    /**
     * 设置flowData的数据
     */
    private void setViewData(TypeLabelGridLayout lgl_label) {
        // Allows several labels to be picked at once, laid out in three columns with the popup
        // label background.
        lgl_label.setMulEnable(true);
        lgl_label.setColumnCount(3);
        lgl_label.setLabelBg(R.drawable.flow_popup);
        lgl_label.setGridData(typeLabelLists);
    }

    /**
     * The type parameter hides the category field of the same name. Only "markets" shows
     * marketList; any other value shows dictSortEtyList. The parameter must be non-null, since
     * equals is called on it. Dimming and restore work as in popupMore.
     */
    private void popupAllRound(View view, String type) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.popup_markets, null);
        final PopupWindow popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ImageView iv_close = popView.findViewById(R.id.iv_close);
        RecyclerView list_datas = popView.findViewById(R.id.list_datas);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_circle_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        iv_close.setOnClickListener(v -> popWindow.dismiss());
        popWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        lil_make_top1.setAlpha(1f);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popWindow.showAsDropDown(view, 0, 0);
        //关闭时恢复窗口透明度
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        if (type.equals("markets")) {
            MarketAdapter(list_datas, popWindow, marketList);

        } else {
            adapter(list_datas, popWindow, dictSortEtyList);
        }
    }


    /**
     * Keeps scroll anchors in step with layout and reacts to the outer scroll view. The layout
     * listeners recompute anchors whenever the views are laid out again, so changes in banner or
     * tab height move the thresholds.
     */
    private void initSorll() {
        lil_make_top1.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Pinned header's top plus its own height.
                anchorTop1 = top + lil_make_top1.getHeight();

            }
        });
        bll_view1.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // bll_view1's top plus the search bar and title heights plus a fixed 145 px. Example:
            // top 600, search bar 120, title 200 gives anchorTop2 = 1065.
            anchorTop2 = top + bll_search.getHeight() + lltitle.getHeight() + 145;
            anchorTop3 = top;
        });
        nsl_top.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The pinned header shows once scrolled past anchorTop1 and is removed from layout
                // with GONE above it.
                if (scrollY > anchorTop1) {
                    lil_make_top1.setVisibility(View.VISIBLE);
                } else {
                    lil_make_top1.setVisibility(View.GONE);
                }
                // Posts "unlock" with id "3001" past anchorTop2 and "lock" otherwise, on every
                // scroll change rather than only when the threshold is crossed.
                if (scrollY > anchorTop2) {
                    EventBus.getDefault().post(new MessageEvent("unlock", "3001"));

                } else {
                    EventBus.getDefault().post(new MessageEvent("lock", "3001"));
                }
            }

            private void initViewVpTop() {

            }
        });
    }


    /**
     * Hands the sort list and the popup to AllrpundAdapter for the popup's list.
     */
    private void adapter(RecyclerView rv_list, PopupWindow popWindow, List<DictSortEty> mDataList) {
        rv_list.setAdapter(new AllrpundAdapter(R.layout.item_popup_market, mDataList, popWindow));
    }

    /**
     * Hands the market list and the popup to MarketsAdapter for the popup's list.
     */
    private void MarketAdapter(RecyclerView rv_list, PopupWindow popWindow, List<MarketEty> mDataList) {
        rv_list.setAdapter(new MarketsAdapter(R.layout.item_popup_market, mDataList, popWindow));
    }

    /**
     * Builds the pinned copy of the category strip. Titles use the top item layout; a selected
     * title gets white text on bg_white_radius19, a deselected one color_B1B4B3 text on
     * bg_f1f3f4_rdius19.
     */
    private void initViewVpTop() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            long currentTime = 0;


            @Override
            public int getCount() {
                // Count reads the field on each call, so a replaced category list needs a rebuilt
                // navigator, which GetTitleList provides.
                return PurchaseGetListBean == null ? 0 : PurchaseGetListBean.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {

                CommonPagerTitleView titleView = new CommonPagerTitleView(mContext);
                titleView.setContentView(R.layout.item_store_title_top);
                TextView textView = titleView.findViewById(R.id.tv_title);
                ImageView ivTitleImg = titleView.findViewById(R.id.iv_title_img);
                LinearLayout ll_title = titleView.findViewById(R.id.ll_title);
                textView.setText(PurchaseGetListBean.get(position).getName());
                Glide.with(context).load(PurchaseGetListBean.get(position).getIconUrl()).circleCrop().into(ivTitleImg);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selecting a title moves the shared pager, which keeps the inline strip
                        // in step.
                        indexPage = index;
                        notConflictViewPager.setCurrentItem(index);
                        textView.setTextColor(getResources().getColor(R.color.white));
                        ll_title.setBackground(getResources().getDrawable(R.drawable.bg_white_radius19));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(getResources().getColor(R.color.color_B1B4B3));

                        ll_title.setBackground(getResources().getDrawable(R.drawable.bg_f1f3f4_rdius19));

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                titleView.setOnClickListener(v -> {
                    // A tap reloads in this order: page reset, a fresh adapter, page 1 of the
                    // tapped category's code, then the pager moves to that tab.
                    current = 1;
                    initAdapter();
                    getDataList(PurchaseGetListBean.get(position).getCode(), current);
                    notConflictViewPager.setCurrentItem(position);
                    if (notConflictViewPager.getCurrentItem() == position && System.currentTimeMillis() - currentTime < 300) {
                        currentTime = 0;
                    }
                    // currentTime ends up holding this tap's time whichever branch ran above.
                    currentTime = System.currentTimeMillis();
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The line indicator is transparent, so selection shows only through each title's
                // own colors and background.
                indicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return indicator;
            }
        });
        indicator_top.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator_top, notConflictViewPager);
        // Forwards pager movement to the pinned strip's indicator.
        notConflictViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator_top.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator_top.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator_top.onPageScrollStateChanged(state);
            }
        });
        // Posts an empty MessageEvent with id "4001" once the pinned strip is bound.
        EventBus.getDefault().post(new MessageEvent("", "4001"));
    }

    /**
     * Fetches a dictionary list and logs the whole response as JSON; returns early when the data
     * is null or empty.
     */
    private void getDictList() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(MainFragmentService.class).getDictList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<QlgcGetDictListBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<QlgcGetDictListBean>> mResponse) {
                Log.e("getDictListonSuccess", new Gson().toJson(mResponse));
                if (mResponse.getData() == null || mResponse.getData().isEmpty()) {
                    return;
                }
                for (int i = 0; i < mResponse.getData().size(); i++) {

                    List<String> list = Arrays.asList(mResponse.getData().get(i).getDictValue());

                }
            }

            @Override
            public void onFail(String mResult) {
                Log.e("getDictListonFail", mResult);

            }
        });
    }

    /**
     * Builds the inline category strip on the same pager as the pinned copy. A selected title
     * shows white text, the bll_press marker and the radio_14_0dbc70 background; a deselected one
     * hides the marker with INVISIBLE, keeping its space so titles do not shift.
     */
    private void initViewVp() {


        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            long currentTime = 0;

            @Override
            public int getCount() {
                return PurchaseGetListBean == null ? 0 : PurchaseGetListBean.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(mContext);

                titleView.setContentView(R.layout.item_purchase_store_title);
                TextView textView = titleView.findViewById(R.id.tv_title);
                BiscuitLinearLayout bll_press = titleView.findViewById(R.id.bll_press);
                ImageView ivTitleImg = titleView.findViewById(R.id.iv_title_img);
                LinearLayout ll_title = titleView.findViewById(R.id.ll_title);


                textView.setText(PurchaseGetListBean.get(position).getName());
                Glide.with(context).load(PurchaseGetListBean.get(position).getIconUrl()).circleCrop().into(ivTitleImg);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        indexPage = index;
                        notConflictViewPager.setCurrentItem(index);
                        textView.setTextColor(getResources().getColor(R.color.white));
                        bll_press.setVisibility(View.VISIBLE);

                        ll_title.setBackground(getResources().getDrawable(R.drawable.radio_14_0dbc70));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(getResources().getColor(R.color.color_333333));
                        bll_press.setVisibility(View.INVISIBLE);

                        // Deselected titles get a transparent background.
                        ll_title.setBackground(getResources().getDrawable(com.chinaums.pppay.R.color.transparent));

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                //点击切换商品
                titleView.setOnClickListener(v -> {
                    // Same reload order as the pinned strip: reset page, new adapter, page 1 of
                    // the tapped category, then move the pager.
                    current = 1;
                    initAdapter();
                    getDataList(PurchaseGetListBean.get(position).getCode(), current);
                    notConflictViewPager.setCurrentItem(position);
                    if (notConflictViewPager.getCurrentItem() == position && System.currentTimeMillis() - currentTime < 300) {
                        currentTime = 0;
                    }
                    currentTime = System.currentTimeMillis();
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
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, notConflictViewPager);
        // Forwards pager movement to the inline strip's indicator.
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
        notConflictViewPager.setCurrentItem(0);
    }


    /**
     * Waits 800 ms, then stops the spinner, re-reads the location label, reloads banners and
     * categories and restarts the list at page 1. Sort data, labels and search hints are not
     * requested again.
     */
    @Override
    public void onRefresh() {
        //SwipeRefreshLayout下拉刷新
        new Handler().postDelayed(() -> {
            refresh_data.setRefreshing(false);
            tv_select_location.setText(MMKV.defaultMMKV().decodeString("location_key", "请重新定位"));
            GetBannerData();//获取banner图
            GetTitleList();//获取缩小情况下的标题列表
            current = 1;
            initAdapter();
            // Passing null resets type, so load-more and search after a refresh no longer filter
            // by the previously tapped tab.
            getDataList(null, current);
        }, 800);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_purchase;
    }

    /**
     * Also subscribes to EventbusEty events on the main thread; the body does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(EventbusEty<Object> event) {
    }

    //加载标题-缩进
    class Myadapter extends FragmentPagerAdapter {

        /**
         * Serves the placeholders from mFragmentList, which GetTitleList assigns before creating
         * this adapter.
         */
        public Myadapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager asks only for positions below getCount, which is the size of
            // mFragmentList.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }


    /**
     * Called through the product list's scroll callback registered in initView; it has no body,
     * and header visibility is driven by the outer scroll view instead.
     */
    @Override
    public void scrollChanged() {


    }
}
