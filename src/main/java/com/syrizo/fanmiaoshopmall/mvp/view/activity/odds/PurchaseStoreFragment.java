/*
 * Shows a paged list of nearby stores, requested ten at a time with a stored longitude and
 * latitude. initView builds the adapter and loads page 1. The adapter's load-more callback raises
 * current and calls GetOddsData again, and the response handler either replaces or appends to
 * storelist and sets the footer state. A sticky EventBus subscription lets other screens switch
 * nested scrolling with event "3001" and restart paging from page 1 with "区域改变". current, size and
 * storelist are shared by all of these paths.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.odds;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.StorePageEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.BasketService;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.StoreAdapter;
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

public class PurchaseStoreFragment extends BaseFragment {
    @ViewInject(R.id.list_data)
    private RecyclerView purchase_list_data;
    StoreAdapter dataAdapter;
    String typeId = "";
    /**
     * Holds every store loaded so far. On the first page the success handler replaces this
     * reference with the response's record list, and later pages are appended to that list.
     */
    List<StorePageEty.RecordsDTO> storelist=new ArrayList<>();
    /**
     * Page number sent to the server, starting at 1. It is stepped back when a page comes back
     * empty or a load-more fails, so a later retry asks for the same page.
     */
    private int current = 1;
    /**
     * Page size sent with each request. The load-more callback also compares storelist against it
     * before asking for another page.
     */
    private int size = 10;
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_purchase_store;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy. Because the subscription is sticky, the
        // last posted MessageEvent is delivered as soon as registration happens.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEvent event) {
        if (event.getId() != null) {
            switch (event.getId()) {
                // Event 3001 carries "lock" or "unlock" to turn the list's nested scrolling off or
                // on. Any other message leaves it unchanged.
                case "3001":
                    if (event.getMessage().equals("unlock")) {
                        purchase_list_data.setNestedScrollingEnabled(true);
                    } else if (event.getMessage().equals("lock")) {
                        purchase_list_data.setNestedScrollingEnabled(false);
                    }
                    break;
                // An area change throws away the loaded pages and asks for page 1 again, reading
                // the coordinates from MMKV anew.
                case "区域改变":
                    current = 1;
                    size = 10;
                    dataAdapter.setNewData(null);
                    if (storelist!=null){
                        storelist.clear();
                    }
                    GetOddsData();
                    purchase_list_data.setNestedScrollingEnabled(false);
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
        purchase_list_data.setNestedScrollingEnabled(false);
        // adapter() has to run first because the lines below use dataAdapter.
        adapter();
        current = 1;
        size = 10;
        dataAdapter.setNewData(null);
        if (storelist!=null){
            storelist.clear();
        }
        GetOddsData();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without arguments getArguments() returns null. The resulting exception is only printed,
        // and typeId keeps its empty default.
        try {
            typeId = getArguments().getString("getCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载门店列表
     */
    private void GetOddsData() {
        Map<String, Object> dataPart = new HashMap<>();
        // Each coordinate comes from MMKV, falling back to the MyApplication value when its key is
        // absent. Both sit under "param", beside the paging fields.
        dataPart.put("lon", MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon));//经度
        dataPart.put("lat", MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat));//纬度
        Map<String, Object> data = new HashMap<>();
        data.put("current", current);
        data.put("size", size);
        data.put("param", dataPart);
        String json = new Gson().toJson(data);
        LogUtils.e(TAG,json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),json);
        RetrofitPresenter.request(
                RetrofitPresenter.getAppApiProject(BasketService.class)
                        .BasektGetStorePage(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<StorePageEty>>() {
                    @Override
                    public void onSuccess(BaseResponse<StorePageEty> mResponse) {
                        // Only code 1 with a non-null data object is handled. Any other successful
                        // response leaves the list and the footer untouched.
                        if (mResponse.getCode() == 1){
                            if (mResponse.getData()!=null){
                                if (mResponse.getData().getRecords().size() > 0) {
                                    // A non-empty list means this is a later page. It is appended
                                    // only while fewer than total stores are held; for example,
                                    // with 10 held and a total of 25, page 2 is added.
                                    if (storelist != null && storelist.size() > 0) {
                                        dataAdapter.loadMoreComplete();
                                        if (storelist.size() < mResponse.getData().getTotal()) {
                                            storelist.addAll(mResponse.getData().getRecords());
                                        }
                                    } else {
                                        // An empty list means this is page 1, and its record list
                                        // becomes storelist itself.
                                        dataAdapter.loadMoreEnd();
                                        storelist = mResponse.getData().getRecords();
                                    }

                                    dataAdapter.loadMoreComplete();
                                    // Both branches end here, so the adapter always gets the
                                    // current storelist reference.
                                    dataAdapter.setNewData(storelist);
                                } else {
                                    // An empty page after data was loaded means paging went past
                                    // the end: the footer ends and current goes back to the last
                                    // page that had records. An empty first page marks the load as
                                    // failed instead.
                                    if (storelist != null && storelist.size() > 0) {
                                        dataAdapter.loadMoreEnd();
                                        current -= 1;
                                    } else {
                                        dataAdapter.loadMoreFail();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        // A failed load-more steps current back and ends the footer as failed,
                        // so the next load-more asks for the same page again.
                        ProgressDialogUtil.dismissProgressDialog();
                        LogUtils.e(TAG,"========="+mResult);
                        // A failure on page 1 leaves current at 1 and the footer as it was.
                        if (current > 1) {
                            --current;
                            dataAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * 适配器绑定
     */
    private void adapter() {
        dataAdapter = new StoreAdapter(R.layout.item_basket_store,storelist,mContext);
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next request starts 800 ms after the footer asks for more.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A further page is asked for only when at least size stores are held. For
                        // example, a first page of 7 ends loading at once, while a first page of
                        // 10 moves current to 2.
                        if (storelist.size() >= size) {
                            current++;
                            GetOddsData();
                        } else {
                            dataAdapter.loadMoreEnd();
                        }
                    }
                }, 800);

            }
        }, purchase_list_data);
        purchase_list_data.setAdapter(dataAdapter);
    }
}
