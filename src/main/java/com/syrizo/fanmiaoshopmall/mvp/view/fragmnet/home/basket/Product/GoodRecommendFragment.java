/*
 * Shows a two-column grid of recommended products fetched page by page from NoteService, with the
 * same long-press mask and event handling as the basket list. initView sets up the list and
 * requests page 1. After onViewCreated, each visibility-hint change re-requests page 1 while the
 * list is still empty. GetOddsData captures current as the page of the request. Its callbacks drop
 * a reply for a page above current at arrival, replace the list for page 1 and append otherwise.
 * Failures and empty pages step current back so the next load-more retries.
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
import com.rallafen.mall.common.utils.MyLog;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.ProductPageEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService;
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
 * Like the basket list, it handles its own item-click, mask-action and scroll callbacks.
 */
public class GoodRecommendFragment extends BaseFragment
        implements ItemListAdapter.OnItemClickCallback, ItemLongClickMaskHelper.ItemMaskClickListener, ScrollCallbackRecyclerView.ScrollCallbackListener {

    @ViewInject(R.id.basket_product_datas)
    private ScrollCallbackRecyclerView basket_product_datas;

    //长按监听
    private ItemLongClickMaskHelper mMaskHelper;
    /**
     * Set by itemLongClick and read by the mask actions to find the pressed record.
     */
    private int mItemLongClickPosition;
    private ItemListAdapter mAdapter;
    /**
     * One-based page of the latest request; load-more raises it, and failures or empty pages lower
     * it, never below 1.
     */
    private int current = 1;
    private int size = 50;
    /**
     * Backing list for the adapter; page 1 replaces its contents and later pages append.
     */
    private List<ProductPageEty.RecordsDTO> listData = new ArrayList<>();
    /**
     * Set in onViewCreated, so a visibility hint delivered before the view exists does not start a
     * request.
     */
    private boolean hasInit = false;

    /**
     * Total from the page-1 reply; it bounds how far load-more goes.
     */
    private int total = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hasInit = true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        basket_product_datas.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        basket_product_datas.setScrollCallbackListener(this);
        mMaskHelper = new ItemLongClickMaskHelper(mContext);
        mMaskHelper.setMaskItemListener(this);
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
            // Example: with total 45 and 40 items shown, current rises and the next page is
            // fetched after 800 ms; at 45 items, loadMoreEnd is called instead.
            if (total > mAdapter.getData().size()) {
                new Handler().postDelayed(() -> {
                    current++;
                    GetOddsData();
                }, 800);
            } else {
                mAdapter.loadMoreEnd();
            }
        });
        // The guard prevents stacking a second spacing decoration if initView runs again.
        if (basket_product_datas.getItemDecorationCount() == 0) {
            SpacesItemDecoration decoration = new SpacesItemDecoration(10);
            basket_product_datas.addItemDecoration(decoration);
        }
        current = 1;
        GetOddsData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        MyLog.d("GoodRecommendFragment setUserVisibleHint " + isVisibleToUser);
        if (hasInit) {
            // The list reloads only while nothing is loaded, so returning to a filled tab keeps
            // its items and scroll position.
            if (listData.size() == 0) {
                current = 1;
                GetOddsData();
            }
        }
    }

    /**
     * Posts {"param":{lon,lat},"size":20,"current":page}, with no code or sort; lon and lat come
     * from MMKV with MyApplication defaults.
     */
    private void GetOddsData() {
        Map requestBean = new HashMap();
        Map mapParam = new HashMap();
        mapParam.put("lon", MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon));
        mapParam.put("lat", MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat));
        requestBean.put("param", mapParam);
        requestBean.put("size", 20);
        // The requested page is captured so the callbacks can tell whether current has since moved
        // below it.
        final int page = current;
        requestBean.put("current", page);
        String mRequestJson = new Gson().toJson(requestBean);
        LogUtils.e(TAG, mRequestJson);
        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json"), mRequestJson);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class)
                        .goodGoodRecommentList(mRequestBody),
                new RetrofitPresenter.IResponseListener<BaseResponse<ProductPageEty>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProductPageEty> mResponse) {
                        // Drops stale replies: if page 3 is in flight and a refresh resets current
                        // to 1, the page-3 reply arrives with 3 > 1 and is ignored, so it cannot
                        // append to the fresh list.
                        if (page > current) {
                            return;
                        }
                        // An error code or missing data undoes the page increment so that
                        // load-more retries it.
                        if (mResponse.getCode() != 1 || mResponse.getData() == null) {
                            if (current > 1) {
                                current--;
                            }
                        } else {
                            if (mAdapter != null) {
                                // Whether to replace or append is decided by the page that was
                                // requested.
                                if (page == 1) {
                                    // total is updated only from page-1 replies.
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
                            // An empty page steps current back; for example, page 4 with no
                            // records returns current to 3.
                            if (CollectionUtils.isEmpty(mResponse.getData().getRecords())) {
                                if (current > 1) {
                                    current--;
                                }
                            }
                        }
                        // Both success paths end here, so the load-more footer leaves its loading
                        // state even after an error code.
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        // The same stale-page guard applies here, so an outdated failure neither
                        // marks the footer failed nor changes current.
                        if (page > current) {
                            return;
                        }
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
        // Registration here is paired with the unregister call in onDestroy.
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
        // "unlock" and "lock" switch nested scrolling; the two listed ids reset current and
        // request page 1, whose reply replaces the list.
        Log.d("harvic", "onEventMainThread收到了消息：" + event);
        if (event != null) {
            if (event.getMessage().equals("unlock")) {
                basket_product_datas.setNestedScrollingEnabled(true);
            } else if (event.getMessage().equals("lock")) {
                basket_product_datas.setNestedScrollingEnabled(false);
            } else if ("区域改变".equals(event.getId()) || "刷新列表".equals(event.getId())) {
                current = 1;
                GetOddsData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(EventbusEty<Object> event) {
        if (event != null) {
            // Hands the adapter's items to ShoppingCartDataProcessor and redraws the list in its
            // callback.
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
        // The position is stored before the mask is shown so that the mask actions use this item.
        mItemLongClickPosition = position;
        //显示
        mMaskHelper.setRootFrameLayout((FrameLayout) mView);
    }

    @Override
    public void itemClick(View mView, int position) {
        // A normal tap closes any open mask.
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
