/*
 * Shows a paged two-column list of recommended products for the code passed under "getCode".
 * initData reads the code, then initView resets the list and page, sends the first request and
 * builds the adapter. GetOddsData posts the location, code and the current field to the
 * recommended-product service. The response handler either adopts the first page as storelist or
 * appends later pages, and the adapter's load-more callback bumps current before calling
 * GetOddsData again. An EventBus subscription, held from onCreate to onDestroy, toggles nested
 * scrolling on event id "3001".
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.odds;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.ProductPageEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OddsService;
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

public class OddsStoreFragment extends BaseFragment {

    @ViewInject(R.id.list_data)
    private RecyclerView list_data;
    /**
     * Assigned in adapter(), which initView calls right after sending the first request; the
     * response handlers dereference it.
     */
    com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.Product.ItemListAdapter dataAdapter;
    /**
     * List given to the adapter; the first non-empty response replaces this reference with the
     * server's record list, and later pages are added to that list.
     */
    List<ProductPageEty.RecordsDTO> storelist = new ArrayList<>();
    /**
     * Page sent with each request; GetOddsData reads the field directly, so it must be set before
     * the call.
     */
    private int current = 1;
    /**
     * Page size sent to the server and also the row count load-more requires before asking for a
     * further page.
     */
    private int size = 10;
    String CodeId = "";


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_store;
    }


    //启用事件总线
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册一个事件
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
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
        if (messageEvent != null) {
            // Only id "3001" acts, switching nested scrolling by "unlock" or "lock"; "4001" is
            // accepted with no action, and any other id logs its message.
            switch (messageEvent.getId()) {
                case "3001":
                    if (messageEvent.getMessage().equals("unlock")) {
                        list_data.setNestedScrollingEnabled(true);
                    } else if (messageEvent.getMessage().equals("lock")) {
                        list_data.setNestedScrollingEnabled(false);
                    }
                    break;

                case "4001":
                    break;

                default:
                    LogUtils.e("...", messageEvent.getMessage());
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        super.initView();
        // Clearing and resetting to page 1 make a recreated view start from the first page instead
        // of appending to rows kept from before.
        if (storelist != null) {
            storelist.clear();
        }
        current = 1;
        GetOddsData();
        adapter();
        list_data.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        try {
            CodeId = getArguments().getString("getCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void GetOddsData() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("lon", MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon));
        parameters.put("lat", MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat));
        parameters.put("code", CodeId);

        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", size);
        map.put("param", parameters);
        String json = new Gson().toJson(map);
        LogUtils.e(TAG, json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OddsService.class).EveDisGetRecProductPage(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<ProductPageEty>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProductPageEty> mResponse) {
                        // A code other than 1 or null data is dropped with no adapter call, so the
                        // load-more footer keeps whatever state it had.
                        if (mResponse.getCode() == 1) {
                            if (mResponse.getData() != null) {
                                if (mResponse.getData().getRecords().size() > 0) {
                                    // With rows already shown, a page is appended only while the
                                    // list is below the server total; e.g. total 25 with 20 shown
                                    // adds the next 5, but a further page arriving at 25 is
                                    // discarded.
                                    if (storelist != null && storelist.size() > 0) {
                                        dataAdapter.loadMoreComplete();
                                        if (storelist.size() < mResponse.getData().getTotal()) {
                                            storelist.addAll(mResponse.getData().getRecords());
                                        }
                                    } else {
                                        // An empty list means this is the first page: its records
                                        // become storelist itself and the footer is marked ended.
                                        dataAdapter.loadMoreEnd();
                                        storelist = mResponse.getData().getRecords();
                                    }
                                    dataAdapter.loadMoreComplete();
                                    // setNewData is needed because the first-page branch swaps
                                    // storelist for a list object the adapter does not hold yet.
                                    dataAdapter.setNewData(storelist);
                                } else {
                                    // An empty page after existing rows ends loading and steps
                                    // current back to the last page that had data; an empty first
                                    // page marks the load as failed.
                                    if (storelist != null && storelist.size() > 0) {
                                        dataAdapter.loadMoreEnd();
                                        --current;
                                    } else {
                                        dataAdapter.loadMoreFail();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        ProgressDialogUtil.dismissProgressDialog();
                        LogUtils.e(TAG, "=========" + mResult);
                        // Only a failed load-more page is rolled back and marked failed; a failed
                        // first request leaves current at 1 and the adapter untouched.
                        if (current > 1) {
                            --current;
                            dataAdapter.loadMoreFail();
                        }
                    }
                });
    }


    private void adapter() {
        list_data.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The guard avoids stacking a second spacing decoration if the RecyclerView already has
        // one.
        if (list_data.getItemDecorationCount() == 0) {
            SpacesItemDecoration decoration = new SpacesItemDecoration(10);
            list_data.addItemDecoration(decoration);
        }
        dataAdapter = new com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.Product.ItemListAdapter(storelist, mContext);
        /**启动上拉加载功能*/
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Asks for the next page only when at least one full page (10 rows) is
                        // shown; e.g. a first page of 7 ends loading with no second request.
                        if (storelist.size() >= size) {
                            current += 1;
                            GetOddsData();
                        } else {
                            dataAdapter.loadMoreEnd();
                        }
                    }
                }, 800);
            }
        }, list_data);
        list_data.setAdapter(dataAdapter);
    }
}
