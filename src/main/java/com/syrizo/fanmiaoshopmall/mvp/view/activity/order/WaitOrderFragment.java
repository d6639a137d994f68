/*
 * Shows the user's orders as a paged, pull-to-refresh list and runs per-order actions from it.
 * GetOrderPage posts the page number, page size and search filters, then merges or replaces
 * mDataList with the returned records, drops after-sale statuses and hands the list to
 * orderNewAdapter. Pull-to-refresh, search, the EventBus "refresh" message and a successful delete
 * or receipt confirmation each reset paging to page 1 and request again. Load-more moves to the
 * next page only while the last response was full, and failed later pages step page back. Adapter
 * callbacks open confirmation popups, web pages or the confirm-order screen, and item clicks open
 * order details once location permission is granted.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.order;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.dialog.LoadingDialog;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.rallafen.mall.common.xpop.BaseCenterPop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.order.OrderListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderRequest;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.PolicyEty;
import com.syrizo.fanmiaoshopmall.mvp.model.webview.WebviewEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OrderService;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.util.PayGoodUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.XXPermissionsUtil;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.payment.ConfirmOrderMainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.webview.WebviewActivity;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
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

public class WaitOrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OrderFragmentSearchListener {

    /**
     * Paging and search state shared by every request: page is 1-based and sent as "current",
     * pageSize is sent as "size", and the three filter strings go into the nested "param" object.
     * The filters stay empty until setSearchCondition fills them.
     */
    int page = 1;
    int pageSize = 20;
    String keywords = "";
    String startTime = "";
    String endTime = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_all_order;
    }

    @ViewInject(R.id.rv_data)
    private RecyclerView rv_data;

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

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEvent event) {
        // Only the exact message "refresh" triggers a reload; any other MessageEvent is ignored.
        if (event.getMessage().equals("refresh")) {
            refreshData();
        }
    }

    /**
     * Empties the shown list and the adapter, then requests page 1 again with the current filters.
     * The request runs only when orderNewAdapter exists, so an event that arrives before
     * initAdapter requests nothing.
     */
    private void refreshData() {
        if (mDataList != null) {
            mDataList.clear();
            if (orderNewAdapter != null)
                orderNewAdapter.notifyDataSetChanged();
        }
        if (orderNewAdapter != null) {
            orderNewAdapter.setNewData(null);
            page = 1;
            pageSize = 20;
            GetOrderPage();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Paging is reset before the first request, so each run of initView starts from page 1.
        page = 1;
        pageSize = 20;
        GetOrderPage();
        initAdapter();
    }

    @Override
    protected void initListener() {
        super.initListener();
        refresh_layout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Clears the list in place and rebinds it to the adapter before requesting page 1. Unlike
        // refreshData, this dereferences orderNewAdapter whenever mDataList is non-null, so it
        // needs initAdapter to have run.
        if (mDataList != null) {
            mDataList.clear();
            orderNewAdapter.notifyDataSetChanged();
            orderNewAdapter.setNewData(mDataList);
        }
        page = 1;
        pageSize = 20;
        GetOrderPage();
    }

    OrderNewAdapter orderNewAdapter;
    /**
     * The list the adapter displays. GetOrderPage can replace this reference with the response's
     * record list, and setNewData then hands that new list to the adapter.
     */
    List<OrderListEty.RecordsDTO> mDataList = new ArrayList<>();
    @ViewInject(R.id.refresh_layout)
    private SwipeRefreshLoadMoreView refresh_layout;

    private void initAdapter() {
        // A staggered grid with a single vertical span lays items out as a plain vertical list.
        rv_data.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        orderNewAdapter = new OrderNewAdapter(R.layout.item_order_obligation, mDataList, new OrderNewAdapter.InterfaceCallBack() {
            @Override
            public void deleteOrder(String OrderNo) {
                // Delete and confirm-receipt share centerPop: each call overwrites its title,
                // description and listener, so the popup carries the callback of the most recent
                // action.
                centerPop.setTitle("删除订单？");
                centerPop.setDes("");
                centerPop.setListen(new BaseCenterPop.CallBack() {
                    @Override
                    public void cancelCallBack() {
                        centerPop.dismiss();
                    }

                    @Override
                    public void confirmCallBack() {
                        centerPop.dismiss();
                        confirmDeleteOrder(OrderNo);
                    }
                });

                new XPopup.Builder(getActivity()).asCustom(centerPop).show();
            }

            @Override
            public void buyAgain(OrderListEty.RecordsDTO ety) {
                // setOrderRequest runs twice, once for the goods check and once to build the extra
                // for ConfirmOrderMainActivity. The screen opens only when the check reports true.
                PayGoodUtils.requestCheckGoods(mContext, setOrderRequest(ety), res -> {
                    if (res)//有效
                        IntentUtil.get().goActivity(mContext, ConfirmOrderMainActivity.class, setOrderRequest(ety));
                });
            }

            @Override
            public void refund(OrderListEty.RecordsDTO ety) {
                WebviewEty WebviewEty = new WebviewEty();
                PolicyEty policyEty = new PolicyEty();
                WebviewEty.setCode("申请退款");
                // The refund page is an H5 path with the order number appended as the orderNo
                // query parameter. WebviewActivity receives it wrapped in a PolicyEty inside the
                // WebviewEty, together with the page's title code.
                policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/mall/page/saleAfsale/page/refundC?orderNo=" + ety.getOrderNo());
                WebviewEty.setData(policyEty);
                IntentUtil.get().goActivity(mContext, WebviewActivity.class, WebviewEty);
            }

            @Override
            public void confirmReceipt(String OrderNo) {
                centerPop.setTitle("是否确认收货？");
                centerPop.setDes("请确认您已收到货并验收无误");
                centerPop.setListen(new BaseCenterPop.CallBack() {
                    @Override
                    public void cancelCallBack() {
                        centerPop.dismiss();
                    }

                    @Override
                    public void confirmCallBack() {
                        centerPop.dismiss();
                        confirmOrderReceipt(OrderNo);
                    }
                });

                new XPopup.Builder(getActivity()).asCustom(centerPop).show();
            }

            @Override
            public void goEvaluate(String OrderNo) {
                WebviewEty WebviewEty = new WebviewEty();
                PolicyEty policyEty = new PolicyEty();
                WebviewEty.setCode("去评价");
                // Uses the same web-page route as refund, but points to the review page for the
                // given order number.
                policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/mall/page/review/index?orderNo=" + OrderNo);
                WebviewEty.setData(policyEty);
                IntentUtil.get().goActivity(mContext, WebviewActivity.class, WebviewEty);
            }
        }, getActivity());

        // Shown when the adapter has no items, for example when page 1 is empty or every record
        // was filtered out as after-sale.
        orderNewAdapter.setEmptyView(R.layout.layout_empty);

        rv_data.setAdapter(orderNewAdapter);
        orderNewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // The load-more decision is deferred by 800 ms on a Handler before it checks
                // whether the previous page was full.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Compares the record count of the last response before filtering, so
                        // after-sale records that were dropped do not end loading early.
                        if (lastPageCount >= pageSize) {//要每次都大于pageSize
                            // With pageSize 20, a last response of 20 records requests the next
                            // page here, while a response of 13 records falls through to
                            // loadMoreEnd below.
                            page++;
                            GetOrderPage();
                        } else {//加载完毕
                            orderNewAdapter.loadMoreEnd();
                        }

                    }
                }, 800);
            }
        }, rv_data);
        orderNewAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Clicks are skipped while the list is empty. The order at the clicked position is
            // read only after location permission is granted; cancel and refusal do nothing.
            if (mDataList.size() > 0) {
                XXPermissionsUtil.requestPermission(getActivity(), "获取订单配送位置信息，需要申请定位权限", new OnPermissionResult() {
                    @Override
                    public void onAgree() {
                        IntentUtil.get().goActivity(mContext, OrderDetailsActivity.class, mDataList.get(position).getOrderNo());
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }
                }, "android.permission.ACCESS_FINE_LOCATION");
            }

        });
    }

    //确认收货
    private void confirmOrderReceipt(String orderNo) {

        // The loading dialog covers the receipt-confirmation call and is dismissed in both the
        // success and the failure callback.
        LoadingDialog loadProgressDialog = new LoadingDialog(mContext, "");
        loadProgressDialog.show();

        Map<String, String> map = new HashMap<>();
        // The request body is the JSON object {"orderNo": orderNo}.
        map.put("orderNo", orderNo);

        Gson gson = new Gson();
        String str = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).updCompleteOrder(body), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                loadProgressDialog.dismiss();

                // Success needs code 1, non-null data, and data whose string form is "true". Code
                // 1 with any other data value shows the failure toast, and any other code shows
                // the server's exception message.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (mResponse.getData().toString().equals("true")) {
                        ToastUtils.showCenterToast(mContext, "确认成功");
                        refreshData();
                    } else {
                        ToastUtils.showCenterToast(mContext, "确认失败");
                    }
                } else {
                    ToastUtils.showCenterToast(mContext, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                loadProgressDialog.dismiss();
                ToastUtils.showCenterToast(mContext, "确认失败");
            }
        });
    }

    //删除订单
    private void confirmDeleteOrder(String orderNo) {
        // Unlike receipt confirmation, the order number goes straight to deleteMyOrder and no
        // loading dialog is shown. Code 1 with non-null data counts as deleted and reloads from
        // page 1.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).deleteMyOrder(orderNo), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    ToastUtils.showCenterToast(mContext, "删除成功");
                    refreshData();
                } else {
                    ToastUtils.showCenterToast(mContext, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
                ToastUtils.showCenterToast(mContext, "删除失败");
            }
        });
    }


    /**
     * Rebuilds an order request from one past order. Every order item becomes a SKU carrying its
     * quantity, ssId and snsName, all under a single store with the order's storeId; an order with
     * no items leaves stores empty. The address id is read from MMKV's default instance under
     * "def_addressId", and both the request and the source order are logged as JSON.
     */
    private ShopCartAckMallOrderRequest setOrderRequest(OrderListEty.RecordsDTO item) {//再次购买
        ShopCartAckMallOrderRequest request = new ShopCartAckMallOrderRequest();
        ShopCartAckMallOrderRequest.StoresBean storesBean = new ShopCartAckMallOrderRequest.StoresBean();
        List<ShopCartAckMallOrderRequest.StoresBean> storeList = new ArrayList<>();
        List<ShopCartAckMallOrderRequest.StoresBean.SkusBean> skus = new ArrayList<>();
        if (item.getOrderItemList() != null && item.getOrderItemList().size() > 0) {

            for (int j = 0; j < item.getOrderItemList().size(); j++) {
                ShopCartAckMallOrderRequest.StoresBean.SkusBean skusBean = new ShopCartAckMallOrderRequest.StoresBean.SkusBean();
                skusBean.setSkuNum(item.getOrderItemList().get(j).getNum());
                skusBean.setId(item.getOrderItemList().get(j).getSsId());
                skusBean.setSkuNoSaleAttr(item.getOrderItemList().get(j).getSnsName());
                skus.add(skusBean);
            }
            storesBean.setId(item.getStoreId());
            storesBean.setSkus(skus);
            storeList.add(storesBean);

        }

        request.setAddressId(MMKV.defaultMMKV().decodeLong("def_addressId"));
        request.setStores(storeList);

        Gson gson = new Gson();
        String str = gson.toJson(request);
        String itemString = gson.toJson(item);

        Log.e("orderRequest", "confirmOrderEtystring==" + str);
        Log.e("orderRequest", "itemString==" + itemString);
        return request;
    }


    /**
     * total holds the server's total record count from the latest non-empty page. lastPageCount
     * holds the raw record count of the latest successful response and drives the load-more check.
     */
    int total = 0;
    int lastPageCount = 0;

    private void GetOrderPage() {

        // loadProgressDialog is shown for every fetch and dismissed in both callbacks.
        loadProgressDialog.show();
        // For page 2 with no filters, the body is
        // {"current":2,"size":20,"param":{"keywords":"","startTime":"","endTime":""}}, though
        // HashMap key order may differ.
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", pageSize);
        Map<String, String> map1 = new HashMap<>();

        map1.put("keywords", keywords);
        map1.put("startTime", startTime);
        map1.put("endTime", endTime);
        map.put("param", map1);

        Gson gson = new Gson();
        String str = gson.toJson(map);
        LogUtils.e(TAG, str);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).OrderGetTakingPage(body), new RetrofitPresenter.IResponseListener<BaseResponse<OrderListEty>>() {
            @Override
            public void onSuccess(BaseResponse<OrderListEty> mResponse) {

                // The refresh spinner and dialog stop before the result is inspected, so they stop
                // on every response that reaches onSuccess.
                refresh_layout.setRefreshing(false);
                loadProgressDialog.dismiss();

                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    // This count is stored even for an empty page. It then becomes 0, and the next
                    // load-more ends loading.
                    lastPageCount = mResponse.getData().getRecords().size();
                    if (mResponse.getData().getRecords().size() > 0) {
                        total = mResponse.getData().getTotal();//总条数
                        // Rows already shown and fewer than total: the page is appended. Shown
                        // count at or above total: the list is replaced by this page. No rows
                        // shown yet: loadMoreEnd, then the page replaces the list. Example with
                        // total 45: page 1 replaces, page 2 appends, and page 3 returns 5, which
                        // ends load-more.
                        if (mDataList != null && mDataList.size() > 0) {
                            orderNewAdapter.loadMoreComplete();//显示加载中，，，状态，还能继续上拉
                            if (mDataList.size() < total) {//要显示条数小于总条数，可以继续上拉
                                mDataList.addAll(mResponse.getData().getRecords());
                            } else {//条数一样，，，
                                mDataList = mResponse.getData().getRecords();
                            }
                        } else {//第一次请求，加载完毕，，，，页数到头，不再上拉
                            orderNewAdapter.loadMoreEnd();
                            mDataList = mResponse.getData().getRecords();
                        }

                        //去掉售后
                        if (CollectionUtils.isNotEmpty(mDataList)) {
                            // Filters the whole shown list, not only the new page, by removing
                            // records whose globalStatus is one of these four refund or after-sale
                            // values. As a result, the shown count can be lower than what the
                            // server returned.
                            mDataList.removeIf(
                                    dto ->
                                                    dto.getGlobalStatus().equals("CANCEL_REFUNDING") ||
                                                    dto.getGlobalStatus().equals("CANCEL_REFUNDED") ||
                                                    dto.getGlobalStatus().equals("AS_REFUNDING") ||
                                                    dto.getGlobalStatus().equals("AS_REFUNDED"));
                        }
                        orderNewAdapter.loadMoreComplete();//显示加载中，，，状态，还能继续上拉
                        orderNewAdapter.setNewData(mDataList);
                    } else {//请求不到数据，第一次和加载完成时显示我到底啦    ，，继续滑动下一页显示加载失败
                        // For an empty page, if rows already exist, the end marker is shown and
                        // page steps back to the last page that had records. With no rows, the
                        // adapter shows its load-fail state.
                        if (mDataList != null && mDataList.size() > 0) {
                            orderNewAdapter.loadMoreEnd();//我到底啦
                            page--;
                        } else {
                            orderNewAdapter.loadMoreFail();//加载失败
                        }
                    }
                } else if (page > 1) {
                    // For an error code, only later pages roll page back and show load-fail, so a
                    // retry requests the same page again. A page-1 error leaves the list
                    // unchanged.
                    page--;
                    orderNewAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFail(String mResult) {
                // A transport failure dismisses both dialogs and the spinner, and applies the same
                // page rollback as an error code.
                ProgressDialogUtil.dismissProgressDialog();
                loadProgressDialog.dismiss();
                refresh_layout.setRefreshing(false);
                LogUtils.e(TAG, "=========" + mResult);
                if (page > 1) {
                    page--;
                    orderNewAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void setSearchCondition(String keywords, String startTime, String endTime) {
        // Only stores the filters; the next GetOrderPage sends them, which toSearch triggers
        // through onRefresh.
        this.keywords = keywords;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void toSearch() {
        // Searching goes through onRefresh, so results from earlier filters are cleared and paging
        // restarts at page 1.
        onRefresh();
    }
}
