/*
 * Shows a paged, two-column product list for the code passed in the fragment arguments under
 * "getCode". initData reads that code, initView sends the page-1 request and wires the adapter,
 * and the adapter's load-more callback requests further pages through getDataList. getDataList
 * posts the location, code and page to the product-page service and merges the result into
 * listData. The current page and the server total are shared between the load-more callback and
 * the response handler, and reBackCurrent undoes a page increment when a request yields nothing.
 * Two EventBus subscriptions toggle nested scrolling and refresh rows after a cart-related event.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.odds;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.example.fmcommon.view.EmptyView;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.ProductPageEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OddsService;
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

public class OddsProductFragment extends BaseFragment {
    @ViewInject(R.id.emptyView)
    private EmptyView emptyView;
    @ViewInject(R.id.rv_datas)
    private ScrollCallbackRecyclerView rv_datas;
    /**
     * Category code sent as "code" in every request; it stays empty when the arguments are missing
     * or lack "getCode", because initData only prints the exception.
     */
    String CodeId="";

    /**
     * Last requested page number; load-more increments it before requesting, and reBackCurrent
     * steps it back when that page fails or comes back empty.
     */
    private int current = 1;
    private int size = 10;
    com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.Product.ItemListAdapter mAdapter;
    private List<ProductPageEty.RecordsDTO> listData =new ArrayList<>();

    /**
     * Record count reported by the server with page 1; load-more compares it with the rows already
     * shown to decide whether another page exists.
     */
    private int total = 0;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_sell;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        try {
            CodeId=getArguments().getString("getCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Starts the page-1 request; its response handlers use mAdapter, which is assigned further
        // down in this method.
        getDataList(1);

        rv_datas.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Nested scrolling starts off and is then switched by the "lock" and "unlock" events
        // below.
        rv_datas.setNestedScrollingEnabled(false);

        mAdapter = new com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.Product.ItemListAdapter(listData,mContext);
        rv_datas.setAdapter(mAdapter);
        mAdapter.setAutoLoadMore(false);
        mAdapter.setEmptyView(R.layout.layout_empty);
        mAdapter.disableLoadMoreIfNotFullPage();
        // Waits 800 ms, then requests another page only while the server total exceeds the loaded
        // rows; e.g. total 25 with 20 shown sets current to 3 and requests page 3, while total 20
        // with 20 shown ends loading.
        mAdapter.setOnLoadMoreListener(() -> new Handler().postDelayed(() -> {
            if (total > mAdapter.getData().size()) {
                current++;
                getDataList(current);
            } else {
                mAdapter.loadMoreEnd();
            }
        }, 800L), rv_datas);
        // The guard keeps a second spacing decoration from being added if the RecyclerView already
        // has one.
        if (rv_datas.getItemDecorationCount() == 0) {
            SpacesItemDecoration decoration = new SpacesItemDecoration(10);
            rv_datas.addItemDecoration(decoration);
        }
    }

    /**
     * Uses currentPage rather than the field, so page 1 can be requested without touching current.
     * Coordinates come from MMKV, with the application's values as fallback.
     */
    private void getDataList(final int currentPage) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("lon", MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon));
        parameters.put("lat", MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat));
        parameters.put("code", CodeId);

        Map<String, Object> map = new HashMap<>();
        map.put("current", currentPage);
        map.put("size", size);
        map.put("param", parameters);
        String json = new Gson().toJson(map);
        LogUtils.e(TAG, json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OddsService.class).EveDisGetProductPage(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<ProductPageEty>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProductPageEty> mResponse) {
                        if (mResponse.getCode() == 1) {
                            if (mResponse.getData() != null) {
                                // Only a page-1 response resets the total and drops earlier rows,
                                // so every later page appends to what is already shown.
                                if (currentPage == 1) {
                                    total = mResponse.getData().getTotal();
                                    listData.clear();
                                    mAdapter.notifyDataSetChanged();
                                }
                                List<ProductPageEty.RecordsDTO> data = mResponse.getData().getRecords();
                                listData.addAll(data);
                                mAdapter.setNewData(listData);
                                // An empty page means there is no more data: loading is ended and
                                // the page counter moves back to the last page that had rows.
                                if (CollectionUtils.isEmpty(mResponse.getData().getRecords())) {
                                    mAdapter.loadMoreEnd();
                                    reBackCurrent();
                                }
                                mAdapter.loadMoreComplete();
                                // The separate empty view is shown only when the adapter holds no
                                // items after the merge.
                                emptyView.setVisibility(mAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                            } else {
                                mAdapter.loadMoreFail();
                                reBackCurrent();
                            }
                        } else {
                            mAdapter.loadMoreFail();
                            reBackCurrent();
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        ProgressDialogUtil.dismissProgressDialog();
                        reBackCurrent();
                        mAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * Undoes one load-more increment, e.g. current 3 becomes 2; at 1 it stays, so the counter
     * never drops below the first page.
     */
    private void reBackCurrent() {
        if (current > 1) {
            --current;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration here is paired with unregistration in onDestroy; the handlers below use
        // rv_datas and mAdapter, which exist only once initView has run.
        super.onCreate(savedInstanceState);
        //注册一个事件
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁一个事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * UI线程
     * 事件处理函数
     *
     * @param messageEvent 消息
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEvent messageEvent) {
        Log.d("harvic", "onEventMainThread收到了消息：" + messageEvent);
        // Only the messages "unlock" and "lock" change anything; any other message is just logged.
        if (messageEvent != null) {
            if (messageEvent.getMessage().equals("unlock")) {
                rv_datas.setNestedScrollingEnabled(true);
            } else if (messageEvent.getMessage().equals("lock")) {
                rv_datas.setNestedScrollingEnabled(false);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(EventbusEty<Object> event) {
        if (event != null) {
            // Event code 2227 makes ShoppingCartDataProcessor go over the shown records and redraw
            // the list from its callback; other codes are ignored.
            if (event.getCode() == 2227) {
                if (mAdapter != null) {
                    //修改其中的值
                    ShoppingCartDataProcessor.getAllStoreCartDataList(mAdapter.getData(),
                            (ShoppingCartDataProcessor.OnBackListener<List>) list -> mAdapter.notifyDataSetChanged());

                }
            }
        }
    }

}
