/*
 * Shows a two-column staggered grid of basket products for the category code passed in the
 * fragment arguments under "getCode", loaded page by page from BasketService. initView builds the
 * list, adapter and long-press mask, then requests page 1. When the user scrolls to the bottom,
 * the adapter's load-more callback raises current and fetches the next page while total exceeds
 * the loaded item count. getDataList posts paging, location, code and optional sort as JSON; its
 * callback replaces listData for page 1, appends to it otherwise, and steps current back on an
 * error or an empty page. EventBus messages toggle nested scrolling, reload from page 1, or let
 * ShoppingCartDataProcessor update the shown items, and onFresh lets a caller reload with a new
 * sort.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.Product;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.rallafen.mall.common.utils.StringUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.ProductPageEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.BasketService;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.ShoppingCartDataProcessor;
import com.syrizo.fanmiaoshopmall.mvp.widget.ScrollCallbackRecyclerView;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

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
 * The fragment serves as its own item-click, mask-action and scroll listener, so the adapter, mask
 * helper and recycler view all call back into this instance.
 */
public class BasketProductFragment extends BaseFragment
        implements ItemListAdapter.OnItemClickCallback, ItemLongClickMaskHelper.ItemMaskClickListener, ScrollCallbackRecyclerView.ScrollCallbackListener {
    @ViewInject(R.id.basket_product_datas)
    private ScrollCallbackRecyclerView basket_product_datas;

    //长按监听
    private ItemLongClickMaskHelper mMaskHelper;
    /**
     * Adapter position of the last long-pressed item; itemLongClick sets it, and the mask actions
     * read it to look up the record.
     */
    private int mItemLongClickPosition;

    /**
     * Category code sent as "code"; it is read again from the arguments before every request.
     */
    String CodeId = "";

    private ItemListAdapter mAdapter;
    /**
     * One-based page number of the latest request; it is raised before a load-more request and
     * lowered again when that page fails or comes back empty, so the next scroll retries the same
     * page.
     */
    private int current = 1;
    /**
     * Number of records asked for per request.
     */
    private int size = 50;
    /**
     * Backing list handed to the adapter; a page-1 reply clears and refills it, and later pages
     * append to it.
     */
    private List<ProductPageEty.RecordsDTO> listData = new ArrayList<>();

    /**
     * Record count reported with the page-1 reply; loading more continues only while it exceeds
     * the adapter's item count.
     */
    private int total = 0;
    /**
     * Sort key set through onFresh; it is left out of the request while empty.
     */
    private String sortType = "";//排序

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        try {
            // If there are no arguments the exception is caught, and CodeId keeps its previous
            // value.
            CodeId = getArguments().getString("getCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
        basket_product_datas.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        basket_product_datas.setScrollCallbackListener(this);
        mMaskHelper = new ItemLongClickMaskHelper(mContext);
        mMaskHelper.setMaskItemListener(this);
        // Nested scrolling starts off; the "unlock" and "lock" messages switch it on and off.
        basket_product_datas.setNestedScrollingEnabled(false);
        mAdapter = new ItemListAdapter(listData, mContext);
        basket_product_datas.setAdapter(mAdapter);
        //放自动判断是否加载更多的功能，由我们自己来判断写法
        mAdapter.setAutoLoadMore(false);
        //无数据时显示的布局
        mAdapter.setEmptyView(R.layout.layout_empty);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickCallback(this);
        //滑动到底部自动加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: with total 120 and 100 items shown, page 3 is requested after the delay;
            // once all 120 are shown, loadMoreEnd stops further requests.
            if (total > mAdapter.getData().size()) {
                new Handler().postDelayed(() -> {
                    current++;
                    getDataList(current);
                }, 800);
            } else {
                mAdapter.loadMoreEnd();
            }
        });

        // The check stops a repeated initView from adding a second spacing decoration to the same
        // RecyclerView.
        if (basket_product_datas.getItemDecorationCount() == 0) {
            SpacesItemDecoration decoration = new SpacesItemDecoration(10);
            basket_product_datas.addItemDecoration(decoration);
        }
        current = 1;
        getDataList(current);
    }

    /**
     * Resets to page 1 so that the reply replaces the list and refreshes total under the new sort.
     */
    public void onFresh(String sortType) {
        this.sortType = sortType;
        current = 1;
        getDataList(current);
    }

    /**
     * Builds {"current","size","param":{lon,lat,code,sortType}}; lon and lat come from MMKV, with
     * the MyApplication values as defaults.
     */
    private void getDataList(final int currentPage) {
        Map requestBean = new HashMap();
        Map mapParam = new HashMap();
        mapParam.put("lon", MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon));
        mapParam.put("lat", MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat));
        try {
            CodeId = getArguments().getString("getCode");
        } catch (Exception e) {
            e.printStackTrace();
        }

        mapParam.put("code", CodeId);
        if (!StringUtils.isEmpty(sortType)) {
            mapParam.put("sortType", sortType);
        }
        Log.d("CodeId", CodeId);
        requestBean.put("current", currentPage);
        requestBean.put("size", size);
        requestBean.put("param", mapParam);
        String mRequestJson = new Gson().toJson(requestBean);
        LogUtils.e(TAG, mRequestJson);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json"), mRequestJson);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class)
                        .BasektGetProductPage(mRequestBody),
                new RetrofitPresenter.IResponseListener<BaseResponse<ProductPageEty>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProductPageEty> mResponse) {
                        // A code other than 1 or missing data counts as a failure: current is
                        // stepped back, never below 1, so the next load-more asks for the same
                        // page.
                        if (mResponse.getCode() != 1 || mResponse.getData() == null) {
                            if (current > 1) {
                                current--;
                            }
                        } else {
                            if (mAdapter != null) {
                                // Whether to replace or append depends on the page captured for
                                // this call, not on the current field at reply time.
                                if (currentPage == 1) {

                                    // total is taken only from page-1 replies.
                                    total = mResponse.getData().getTotal();
                                    listData.clear();
                                    mAdapter.notifyDataSetChanged();
                                    listData.addAll(mResponse.getData().getRecords());
                                    mAdapter.setNewData(listData);
                                } else {
                                    listData.addAll(mResponse.getData().getRecords());
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                System.out.println("mAdapter is null");
                            }
                            // An empty page also undoes the increment; for example, if page 3
                            // returns no records, current goes back to 2.
                            if (CollectionUtils.isEmpty(mResponse.getData().getRecords())) {
                                if (current > 1) {
                                    current--;
                                }
                            }
                        }
                        // This runs on every success reply, including error codes, so the adapter
                        // leaves its loading state.
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        // On failure the footer shows a load failure, any progress dialog is
                        // closed and the page increment is undone.
                        if (mAdapter != null) {
                            mAdapter.loadMoreFail();
                        }
                        ProgressDialogUtil.dismissProgressDialog();
                        if (current > 1) {
                            current--;
                        }
                    }
                });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_basket_product;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits event delivery to the fragment's
        // lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //此方法是在上面的主线程线程中执行
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEvent event) {
        // The message is tested before the id, so an event carrying "lock" or "unlock" never
        // triggers a reload; the two listed ids reload page 1 with the current sort.
        Log.d("harvic", "onEventMainThread收到了消息：" + event);
        if (event != null) {
            if (event.getMessage().equals("unlock")) {
                basket_product_datas.setNestedScrollingEnabled(true);
            } else if (event.getMessage().equals("lock")) {
                basket_product_datas.setNestedScrollingEnabled(false);
            } else if ("区域改变".equals(event.getId()) || "刷新列表".equals(event.getId())) {
                onFresh(sortType);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(EventbusEty<Object> event) {
        if (event != null) {
            // Passes the adapter's items to ShoppingCartDataProcessor and redraws the list when it
            // calls back.
            if (event.getCode() == 2227) {
                if (mAdapter != null) {
                    ShoppingCartDataProcessor.getAllStoreCartDataList(mAdapter.getData(),
                            (ShoppingCartDataProcessor.OnBackListener<List>) nlist -> mAdapter.notifyDataSetChanged());
                }
            }
        }
    }

    @Override
    public void itemLongClick(View mView, int position) {
        // The position is stored before the mask appears so that the mask actions act on this
        // item.
        mItemLongClickPosition = position;
        //显示
        mMaskHelper.setRootFrameLayout((FrameLayout) mView);
    }

    @Override
    public void itemClick(View mView, int position) {
        // A plain tap closes any open mask.
        mMaskHelper.dismissMaskLayout();
    }

    //查询相似品
    @Override
    public void findSame() {
        ProductPageEty.RecordsDTO bean = mAdapter.getItem(mItemLongClickPosition);
    }

    //收藏操作
    @Override
    public void collect() {
        ProductPageEty.RecordsDTO bean = mAdapter.getItem(mItemLongClickPosition);
    }

    //不在看此项目
    @Override
    public void harass() {
        ProductPageEty.RecordsDTO bean = mAdapter.getItem(mItemLongClickPosition);
    }

    //开始滑动隐藏长按菜单
    @Override
    public void scrollChanged() {
        //滑动的时候直接隐藏所有菜单
        mMaskHelper.dismissMaskLayout();
    }
}
