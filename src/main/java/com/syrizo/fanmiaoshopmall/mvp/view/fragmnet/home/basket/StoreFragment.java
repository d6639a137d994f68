/*
 * Shows a paged list of stores for the category code passed in the fragment arguments, with
 * BasketStoreAdapter binding the rows. initView reads the arguments, builds the adapter and
 * requests page 1. The adapter's load-more callback then raises current while fewer stores are
 * loaded than the server total. The request sends the location saved in MMKV, falling back to the
 * defaults in MyApplication. Sticky EventBus events, delivered on the main thread, either reload
 * from page 1 with the current sortType or switch the list's nested scrolling on or off.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.MyLog;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.rallafen.mall.common.utils.StringUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.StorePageEty;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.RedPacketTemplateListResponce;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.StroeDetailsService;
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

public class StoreFragment extends BaseFragment {

    @ViewInject(R.id.list_data)
    private RecyclerView list_data;
    List<RedPacketTemplateListResponce> responceList;
    /**
     * Created in adapter() before the first request; the response handlers still check it for null
     * before use.
     */
    BasketStoreAdapter dataAdapter;

    String typeId = "";
    public static final int CodeBasket = 0;
    public static final int CodeStore = 1;
    int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so events reach the fragment
        // only between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEvent event) {
        // Only three ids act. "区域改变" and "刷新列表" both reload page 1 with the stored sortType.
        // "3001" with message "lock" or "unlock" turns nested scrolling off or on. Every other id
        // or message is ignored.
        if (event.getId() != null) {
            switch (event.getId()) {
                case "区域改变":
                case "刷新列表":
                    onFresh(sortType);
                    break;
                case "3001":
                    if (event.getMessage().equals("unlock")) {
                        list_data.setNestedScrollingEnabled(true);
                    } else if (event.getMessage().equals("lock")) {
                        list_data.setNestedScrollingEnabled(false);
                    }
                    break;
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_store;
    }

    List<StorePageEty.RecordsDTO> storelist = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();

        try {
            // If getArguments() returns null, the NullPointerException is caught and typeId stays
            // "" and type stays 0.
            typeId = getArguments().getString("getCode");
            MyLog.d("code:" + typeId);
            type = getArguments().getInt("TYPE");
        } catch (Exception e) {
            e.printStackTrace();
        }
        responceList = new ArrayList<>();
        adapter();

        current = 1;
        // The page size is set to 50 here, overriding the field's starting value of 10, so each
        // request asks for 50 stores.
        size = 50;
        // The adapter and the backing list are both emptied before the first request, so the
        // screen starts from an empty list.
        dataAdapter.setNewData(null);
        if (storelist != null) {
            storelist.clear();
        }

        GetStoreData();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    private int current = 1;
    private int size = 10;
    private String sortType = "";

    /**
     * Only the page is reset here; the success handler sees current == 1 and replaces the list
     * instead of appending to it.
     */
    public void onFresh(String sortType) {
        this.sortType = sortType;
        current = 1;
        GetStoreData();
    }

    /**
     * The record count reported by the last successful response, which the load-more callback
     * compares with storelist.size().
     */
    int total = 0;

    /**
     * 获取店铺列表
     */
    private void GetStoreData() {
        MyLog.d("获取店铺列表");

        // The request body has the form
        // {"current":1,"size":50,"param":{"lon":…,"lat":…,"code":typeId,"sortType":…}}. sortType
        // is sent only when it is not empty.
        Map<String, Object> map = new HashMap<>();
        map.put("lon", MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon));
        map.put("lat", MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat));

        map.put("code", typeId);
        if (!StringUtils.isEmpty(sortType)) {
            map.put("sortType", sortType);
        }
        Map<String, Object> json = new HashMap<>();
        json.put("current", current);
        json.put("size", size);
        json.put("param", map);

        String gson = new Gson().toJson(json);
        LogUtils.e(TAG, gson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson);

        RetrofitPresenter.request(RetrofitPresenter
                        .getAppApiProject(StroeDetailsService.class)
                        .getStorePage(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<StorePageEty>>() {
                    @Override
                    public void onSuccess(BaseResponse<StorePageEty> mResponse) {
                        // Only code 1 with non-null data changes the list. Any other code fails
                        // the page.
                        if (mResponse.getCode() == 1) {
                            if (mResponse.getData() != null) {
                                total = mResponse.getData().getTotal();

                                // Page 1 clears both storelist and the adapter's data before the
                                // new records are added; later pages append.
                                if (current == 1) {
                                    storelist.clear();
                                    if (dataAdapter != null) {
                                        dataAdapter.getData().clear();
                                        dataAdapter.notifyDataSetChanged();
                                    }
                                }
                                storelist.addAll(mResponse.getData().getRecords());
                                if (dataAdapter != null) {
                                    // The same storelist instance is handed back to the adapter
                                    // after every page, so the adapter always shows the full
                                    // accumulated list.
                                    dataAdapter.setNewData(storelist);
                                }

                                // An empty page closes load-more and moves current back by one, so
                                // the page counter matches the last page that actually held data.
                                if (mResponse.getData().getRecords().isEmpty()) {
                                    if (dataAdapter != null) {
                                        dataAdapter.loadMoreEnd();
                                    }
                                    if (current > 1) {
                                        current = current - 1;
                                    }
                                }
                            }
                        } else {
                            onPageFailed();
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        // On failure the list is left unchanged.
                        ProgressDialogUtil.dismissProgressDialog();
                        LogUtils.e(TAG, "=========" + mResult);
                        onPageFailed();
                    }
                });
    }

    /**
     * Steps current back and ends the loading footer as failed, so the next load-more asks for the
     * failed page again.
     */
    private void onPageFailed() {
        if (current > 1) {
            current = current - 1;
        }
        if (dataAdapter != null) {
            dataAdapter.loadMoreFail();
        }
    }

    private void adapter() {

        // The adapter starts out backed by storelist itself, with layout_empty shown whenever
        // there are no rows.
        dataAdapter = new BasketStoreAdapter(R.layout.item_basket_store, storelist, mContext);
        list_data.setAdapter(dataAdapter);
        dataAdapter.setEmptyView(R.layout.layout_empty);
        dataAdapter.setOnLoadMoreListener(() -> {
            // Example: with total 120 and a page size of 50, after page 2 storelist holds 100
            // stores, so current becomes 3. Once all 120 are loaded, load-more is ended.
            if (storelist.size() < total) {
                current++;
                GetStoreData();
            } else {
                dataAdapter.loadMoreEnd();
            }
        });

    }

}
