/*
 * Shows a paged product list, in a two-column staggered grid, for a code passed in the fragment
 * arguments, loading pages from the basket service. initData reads the code, and initView requests
 * page 1 and builds the adapter. Each load-more waits 800 ms, increments current and requests the
 * next page; the response handler either replaces or appends listData. EventBus "lock" and
 * "unlock" messages switch nested scrolling. A long press stores the row position and attaches the
 * mask helper, whose actions look up that row; scrolling dismisses the mask.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.fmcommon.view.EmptyView;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.ProductPageEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.BasketService;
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

public class ProductFragment extends BaseFragment implements
        ItemListAdapter.OnItemClickCallback,
        ItemLongClickMaskHelper.ItemMaskClickListener, ScrollCallbackRecyclerView.ScrollCallbackListener {


    @ViewInject(R.id.emptyView)
    private EmptyView emptyView;
    @ViewInject(R.id.rv_datas)
    private ScrollCallbackRecyclerView rv_datas;

    private ItemLongClickMaskHelper mMaskHelper;
    private ItemListAdapter mAdapter;

    /**
     * Set by itemLongClick and read by the mask actions, so it always refers to the last
     * long-pressed row.
     */
    private int mItemLongClickPosition;
    /**
     * Sent as the "code" query parameter; it stays empty if the arguments carry no code.
     */
    String CodeId = "";
    /**
     * 1-based page number. It is incremented before each load-more request and rolled back when
     * that page returns nothing or fails, so the same page is asked for again.
     */
    private int current = 1;
    private int size = 10;
    /**
     * Passed to the adapter at creation, but replaced by the response's record list when the first
     * page arrives.
     */
    private List<ProductPageEty.RecordsDTO> listData = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        try {
            // If there are no arguments the exception is caught, and CodeId keeps its empty
            // default.
            CodeId = getArguments().getString("getCode"); //切换界面 拿到传过来的编码值
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_sell;
    }


    @Override
    protected void initView() {
        super.initView();
        getDataList();
        // Two columns laid out vertically; the span count here decides how many cards share a row.
        StaggeredGridLayoutManager mg = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);//2列的布局
        rv_datas.setLayoutManager(mg);
        rv_datas.setScrollCallbackListener(this);
        mMaskHelper = new ItemLongClickMaskHelper(mContext);
        mMaskHelper.setMaskItemListener(this);
        // 默认关闭嵌套滚动，由lock/unlock事件切换
        rv_datas.setNestedScrollingEnabled(false);
        mAdapter = new ItemListAdapter(listData, mContext);
        rv_datas.setAdapter(mAdapter);
        mAdapter.setOnItemClickCallback(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // After an 800 ms delay the footer is ended, current moves to the next page and
                // that page is requested.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.loadMoreEnd();

                        current++;
                        getDataList();
                    }
                }, 800);

            }
        }, rv_datas);

        // 添加间距
        if (rv_datas.getItemDecorationCount() == 0) {
            SpacesItemDecoration divider = new SpacesItemDecoration(10);//列表item之间的距离
            rv_datas.addItemDecoration(divider);
        }

    }

    /**
     * Sends {"current":n,"size":10,"param":{"lon","lat","code"}}, with coordinates read from MMKV
     * and falling back to the values held on MyApplication.
     */
    private void getDataList() {
        Map<String, Object> map = new HashMap<>();
        // 经度
        map.put("lon", MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon));
        // 纬度
        map.put("lat", MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat));

        map.put("code", CodeId);//传入的编码

        Map<String, Object> map1 = new HashMap<>();
        map1.put("current", current);//页数
        map1.put("size", size);//每页条数
        map1.put("param", map);//查询参数

        String s = new Gson().toJson(map1);

        LogUtils.e(TAG, s);
        Log.e("getAppApiProject", "getAppApiProject1");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(BasketService.class).BasektGetProductPage(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<ProductPageEty>>() {

            @Override
            public void onSuccess(BaseResponse<ProductPageEty> mResponse) {
                // Only response code 1 is handled as success.
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() != null) {
                        if (mResponse.getData().getRecords().size() > 0) {
                            // With rows already loaded, a new page is appended only while fewer
                            // than total rows are held. For example, with 10 held and a total of
                            // 25 the page is appended, and with 30 held it is dropped.
                            if (listData != null && listData.size() > 0) {
                                mAdapter.loadMoreComplete();
                                if (listData.size() < mResponse.getData().getTotal()) {
                                    listData.addAll(mResponse.getData().getRecords());
                                }
                            } else {
                                mAdapter.loadMoreEnd();
                                listData = mResponse.getData().getRecords();
                            }
                            mAdapter.loadMoreComplete();
                            // Rebinding the whole list also refreshes the empty view from the
                            // adapter's item count.
                            mAdapter.setNewData(listData);

                            emptyView.setVisibility(mAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

                        } else {
                            // An empty page after earlier rows ends paging and rolls back current;
                            // an empty first page marks the load as failed.
                            if (listData != null && listData.size() > 0) {
                                mAdapter.loadMoreEnd();
                                current--;
                            } else {
                                mAdapter.loadMoreFail();
                            }
                        }
                    }
                } else if (current > 1) {
                    current--;
                    mAdapter.loadMoreFail();
                }

            }

            @Override
            public void onFail(String mResult) {
                // Failures dismiss the dialog and log. A failed later page rolls current back so
                // it can be retried.
                ProgressDialogUtil.dismissProgressDialog();
                LogUtils.e(TAG, "=========" + mResult);
                if (current > 1) {
                    current--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate pairs with unregistering in onDestroy, so events reach the
        // fragment for its whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEvent event) {
        Log.d("ProductEvent", "onEventMainThread收到了消息：" + event);
        if (event != null) {
            // Any message other than "unlock" or "lock" is ignored.
            if (event.getMessage().equals("unlock")) {
                rv_datas.setNestedScrollingEnabled(true);
            } else if (event.getMessage().equals("lock")) {
                rv_datas.setNestedScrollingEnabled(false);
            }
        }
    }


    @Override
    public void itemLongClick(View view, int position) {
        mItemLongClickPosition = position;
        // The cast requires the row's root view to be a FrameLayout.
        mMaskHelper.setRootFrameLayout((FrameLayout) view);
    }

    @Override
    public void itemClick(View view, int position) {
        mMaskHelper.dismissMaskLayout();
    }

    @Override
    public void findSame() {
        // getItem uses the position stored by the most recent long press.
        ProductPageEty.RecordsDTO item = mAdapter.getItem(mItemLongClickPosition);
    }

    @Override
    public void collect() {
        ProductPageEty.RecordsDTO item = mAdapter.getItem(mItemLongClickPosition);
    }

    @Override
    public void harass() {
        ProductPageEty.RecordsDTO item = mAdapter.getItem(mItemLongClickPosition);
    }

    @Override
    public void scrollChanged() {
        // Any scroll of the list removes the long-press mask.
        mMaskHelper.dismissMaskLayout();
    }

}
