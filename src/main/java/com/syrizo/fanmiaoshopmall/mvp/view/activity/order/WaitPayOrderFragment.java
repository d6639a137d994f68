/*
 * Shows a paged, pull-to-refresh list of orders fetched from the OrderGetWaitingPage endpoint and
 * lets the user act on each order. initView resets paging, wires the adapter and countdown
 * callbacks through initAdapter, then loads page one with GetOrderPage. GetOrderPage appends to or
 * replaces mDataList, the list shared by the adapter, the countdown callbacks and item clicks.
 * Pull-to-refresh, toSearch, a "refresh" EventBus message, and a successful delete or receipt
 * confirmation all restart from page one. Scrolling to the end loads the next page, and row
 * actions open confirmation popups, web pages, a store page or the order details screen.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.order;

import android.Manifest;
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
import com.rallafen.mall.common.utils.OrderCountDownTimerUtils;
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
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.util.PayGoodUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.XXPermissionsUtil;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details.StroeDetailsMainActivity;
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

/**
 * Title: WaitPayOrderFragment
 * <p>
 * Description: 待付款
 */
public class WaitPayOrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OrderFragmentSearchListener {
    @ViewInject(R.id.refresh_layout)
    private SwipeRefreshLoadMoreView refresh_layout;
    @ViewInject(R.id.rv_data)
    private RecyclerView rv_data;
    /**
     * Page number sent as "current". Load-more raises it, and an empty, failed or rejected
     * next-page load lowers it again so the same page is asked for next time.
     */
    int page = 1;
    /**
     * Page size sent as "size". Load-more also uses it as the threshold it compares the whole
     * list's length against.
     */
    int pageSize = 20;
    /**
     * Search filters sent inside "param". setSearchCondition sets them, and they only take effect
     * on the next GetOrderPage call.
     */
    String keywords = "";
    String startTime = "";
    String endTime = "";
    OrderNewAdapter orderNewAdapter;
    /**
     * Rows shown by the adapter and read by the countdown callbacks and item clicks. GetOrderPage
     * may replace this list with the response's list, so the callbacks read the field each time
     * instead of keeping their own reference.
     */
    List<OrderListEty.RecordsDTO> mDataList = new ArrayList<>();
    /**
     * Total order count from the last non-empty response. When the list already holds at least
     * this many rows, the next non-empty page replaces the list instead of appending to it.
     */
    int total = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, so the subscription lasts as long as the
        // fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEvent event) {
        // Any other message text is ignored.
        if (event.getMessage().equals("refresh")) {
            refreshData();
        }
    }

    private void refreshData() {
        // Clearing and notifying first empties the visible list at once, before the reload
        // answers.
        if (mDataList != null) {
            mDataList.clear();
            if (orderNewAdapter != null) {
                orderNewAdapter.notifyDataSetChanged();
            }
        }
        // Before initAdapter has run there is no adapter, so only the list is cleared and nothing
        // is fetched.
        if (orderNewAdapter != null) {
            orderNewAdapter.setNewData(null);
            page = 1;
            pageSize = 20;
            GetOrderPage();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_all_order;
    }

    @Override
    protected void initView() {
        super.initView();
        // Paging restarts on each view creation. initAdapter must run before GetOrderPage because
        // the response handler drives orderNewAdapter.
        page = 1;
        pageSize = 20;
        mDataList.clear();
        initAdapter();
        GetOrderPage();

    }

    @Override
    protected void initListener() {
        super.initListener();
        refresh_layout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Unlike refreshData, this hands the cleared list itself back to the adapter, and it
        // fetches even when there is no adapter.
        if (mDataList != null) {
            mDataList.clear();
            if (orderNewAdapter != null) {
                orderNewAdapter.notifyDataSetChanged();
                orderNewAdapter.setNewData(mDataList);
            }
        }
        page = 1;
        pageSize = 20;
        GetOrderPage();
    }

    /**
     * Sets up the countdown callback, the single-column list, the row-action callbacks, load-more
     * and item clicks. It is called once from initView.
     */
    private void initAdapter() {
        //---------------------------------全局倒计_计时器回调（长期存在）----------------------------------------------
        OrderCountDownTimerUtils.getInstance().setCallBack(new OrderCountDownTimerUtils.CountDownTimerCallBack() {
            // The singleton timer reports by order number. Every row with that number gets the
            // remaining milliseconds, and the whole list is redrawn on each tick.
            @Override
            public void onTick(long millisUntilFinished, String orderId) {
                for (OrderListEty.RecordsDTO datum : mDataList) {
                    if (datum.getOrderNo().equals(orderId)) {
                        datum.setResidueTime(millisUntilFinished);
                    }
                }
                orderNewAdapter.notifyDataSetChanged();
            }

            // When the countdown ends, each matching row's remaining time is set to 0 before the
            // redraw.
            @Override
            public void onFinish(String OrderId) {
                for (OrderListEty.RecordsDTO datum : mDataList) {
                    if (datum.getOrderNo().equals(OrderId)) {
                        datum.setResidueTime(0);
                    }
                }
                orderNewAdapter.notifyDataSetChanged();
                //并且移除管理table中的对象，避免被回调
                OrderCountDownTimerUtils.getInstance().getHashMapCountDownTimer().remove(OrderId);
            }
        });
        //---------------------------------全局倒计_计时器回调（长期存在）----------------------------------------------
        rv_data.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The one-span vertical staggered grid set above lays the rows out as a single column.
        // Each callback below receives a row's order number or record from the adapter.
        orderNewAdapter = new OrderNewAdapter(R.layout.item_order_obligation, mDataList, new OrderNewAdapter.InterfaceCallBack() {
            @Override
            public void deleteOrder(String OrderNo) {
                // The popup is shared, so its title, description and listener are replaced each
                // time before it is shown.
                centerPop.setTitle("删除订单？");
                // The empty description keeps the receipt prompt's text from being left over.
                centerPop.setDes("");
                centerPop.setListen(new BaseCenterPop.CallBack() {
                    @Override
                    public void cancelCallBack() {
                        centerPop.dismiss();
                    }

                    @Override
                    public void confirmCallBack() {
                        centerPop.dismiss();
                        // The popup is dismissed before the delete request is sent.
                        confirmDeleteOrder(OrderNo);
                    }
                });
                new XPopup.Builder(getActivity()).asCustom(centerPop)
                        .show();
            }

            @Override
            public void buyAgain(OrderListEty.RecordsDTO ety) {
                // Turns the order's items into a cart request and checks it. Only a true result
                // opens the store page for the order's store id.
                PayGoodUtils.requestCheckGoods(mContext, setOrderRequest(ety), b -> {
                    if (b) {
                        IntentUtil.get().goActivity(mContext, StroeDetailsMainActivity.class, ety.getStoreId());

                    }
                });
            }

            @Override
            public void refund(OrderListEty.RecordsDTO ety) {
                // The web screen gets a code and a relative H5 path with the order number appended
                // as the query parameter.
                WebviewEty mWebviewEty = new WebviewEty();
                PolicyEty mPolicyEty = new PolicyEty();
                mWebviewEty.setCode("申请退款");
                mPolicyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/mall/page/saleAfsale/page/refundC?orderNo=" + ety.getOrderNo());
                mWebviewEty.setData(mPolicyEty);
                IntentUtil.get().goActivity(mContext, WebviewActivity.class, mWebviewEty);
            }

            @Override
            public void confirmReceipt(String OrderNo) {
                // The description is set here each time, as the popup is shared.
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
                        // Confirming sends the receipt request, which reloads the list from page
                        // one on success.
                        confirmOrderReceipt(OrderNo);
                    }
                });
                new XPopup.Builder(getActivity()).asCustom(centerPop)
                        .show();
            }

            @Override
            public void goEvaluate(String OrderNo) {
                // Uses the same web-screen pattern as refund, pointing at the review page for this
                // order number.
                WebviewEty mWebviewEty = new WebviewEty();
                PolicyEty mPolicyEty = new PolicyEty();
                mWebviewEty.setCode("去评价");
                mPolicyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/mall/page/review/index?orderNo=" + OrderNo);
                mWebviewEty.setData(mPolicyEty);
                IntentUtil.get().goActivity(mContext, WebviewActivity.class, mWebviewEty);
            }
        }, getActivity());
        // Layout shown while the adapter has no rows.
        orderNewAdapter.setEmptyView(R.layout.layout_empty);
        rv_data.setAdapter(orderNewAdapter);
        orderNewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After 800 ms, the next page is requested only while the list holds at least
                // pageSize rows. With 20 rows and pageSize 20, page goes to 2; with 13 rows,
                // loading ends. Because the whole list is compared, a full first page keeps paging
                // until a page comes back empty or fails.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mDataList.size() >= pageSize) {
                            page++;
                            GetOrderPage();
                        } else {
                            orderNewAdapter.loadMoreEnd();
                        }

                    }
                }, 800);
            }
        }, rv_data);
        // Clicks on an empty list are ignored. The order details screen opens only after fine
        // location permission is granted; refusing or cancelling does nothing.
        orderNewAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mDataList.size() > 0)
                XXPermissionsUtil.requestPermission(getActivity(), "获取订单配送位置信息，需要申请定位权限", new OnPermissionResult() {
                    @Override
                    public void onAgree() {
                        IntentUtil.get().goActivity(mContext, OrderDetailsActivity.class, mDataList.get(position).getOrderNo());
                    }

                    @Override
                    public void onRefuse() {

                    }

                    @Override
                    public void onCancel() {

                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);

        });
    }

    private void confirmOrderReceipt(String orderNo) {
        // A local dialog, separate from the fragment's loadProgressDialog used by GetOrderPage.
        LoadingDialog loadProgressDialog = new LoadingDialog(mContext, "");
        loadProgressDialog.show();
        // The request body is the JSON object {"orderNo": orderNo}.
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("orderNo", orderNo);
        String string = new Gson().toJson(mMapParams);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), string);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).updCompleteOrder(body), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                loadProgressDialog.dismiss();
                // Success needs code 1, non-null data and data whose text is "true". Code 1 with
                // any other data shows a failure toast, and other codes show the server's
                // exception message.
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
                // A network failure closes the dialog and tells the user.
                loadProgressDialog.dismiss();
                ToastUtils.showCenterToast(mContext, "确认失败");
            }
        });

    }

    private void confirmDeleteOrder(String orderNo) {
        // The order number is passed directly as the call argument rather than in a JSON body, and
        // no loading dialog is shown.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).deleteMyOrder(orderNo), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                // Code 1 with non-null data counts as deleted and reloads from page one. The
                // data's value itself is not checked.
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
     * Builds a one-store cart request from an existing order: each order item becomes a SKU with
     * its num, ssId and snsName under the order's store id. A null or empty item list leaves the
     * store list empty. The address id is read from MMKV under "def_addressId", and both the
     * request and the order are logged as JSON.
     */
    private ShopCartAckMallOrderRequest setOrderRequest(OrderListEty.RecordsDTO item) {
        ShopCartAckMallOrderRequest orderRequest = new ShopCartAckMallOrderRequest();
        ShopCartAckMallOrderRequest.StoresBean storesBean = new ShopCartAckMallOrderRequest.StoresBean();
        List<ShopCartAckMallOrderRequest.StoresBean> mStoresBeanList = new ArrayList<>();
        List<ShopCartAckMallOrderRequest.StoresBean.SkusBean> mSkusBeanList = new ArrayList<>();
        if (item.getOrderItemList() != null && item.getOrderItemList().size() > 0) {
            for (int i = 0; i < item.getOrderItemList().size(); i++) {
                ShopCartAckMallOrderRequest.StoresBean.SkusBean skusBean = new ShopCartAckMallOrderRequest.StoresBean.SkusBean();
                skusBean.setSkuNum(item.getOrderItemList().get(i).getNum());
                skusBean.setId(item.getOrderItemList().get(i).getSsId());
                skusBean.setSkuNoSaleAttr(item.getOrderItemList().get(i).getSnsName());
                mSkusBeanList.add(skusBean);
            }
            storesBean.setId(item.getStoreId());
            storesBean.setSkus(mSkusBeanList);
            mStoresBeanList.add(storesBean);
        }
        orderRequest.setAddressId(MMKV.defaultMMKV().decodeLong("def_addressId"));
        orderRequest.setStores(mStoresBeanList);
        Gson gson = new Gson();
        String list = gson.toJson(orderRequest);
        String itemString = gson.toJson(item);
        Log.e("orderRequest", "confirmOrderEtystring==" + list);
        Log.e("orderRequest", "itemString==" + itemString);
        return orderRequest;
    }

    /**
     * Requests the current page with pageSize rows and the stored filters, sent as JSON
     * {"current", "size", "param": {"keywords", "startTime", "endTime"}}.
     */
    private void GetOrderPage() {
        if (loadProgressDialog != null)
            loadProgressDialog.show();
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("current", page);
        mMapParams.put("size", pageSize);
        Map<String, Object> mMapParams1 = new HashMap<>();
        mMapParams1.put("keywords", keywords);
        mMapParams1.put("startTime", startTime);
        mMapParams1.put("endTime", endTime);
        mMapParams.put("param", mMapParams1);
        String string = new Gson().toJson(mMapParams);
        LogUtils.e(TAG, string);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), string);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).OrderGetWaitingPage(body), new RetrofitPresenter.IResponseListener<BaseResponse<OrderListEty>>() {
            @Override
            public void onSuccess(BaseResponse<OrderListEty> mResponse) {
                // The refresh spinner and dialog close on every answer that arrives, whatever its
                // code.
                refresh_layout.setRefreshing(false);
                loadProgressDialog.dismiss();
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    // A non-empty page either appends or replaces. With total 45 and size 20, page
                    // 1 finds the list empty and replaces it (20 rows). Page 2 sees 20 < 45 and
                    // appends (40 rows), and page 3 appends again (45 rows).
                    if (mResponse.getData().getRecords().size() > 0) {
                        total = mResponse.getData().getTotal();
                        if (mDataList != null && mDataList.size() > 0) {
                            orderNewAdapter.loadMoreComplete();
                            if (mDataList.size() < total)
                                mDataList.addAll(mResponse.getData().getRecords());
                            else
                                mDataList = mResponse.getData().getRecords();
                        } else {
                            orderNewAdapter.loadMoreEnd();
                            mDataList = mResponse.getData().getRecords();
                        }
                        orderNewAdapter.loadMoreComplete();
                        orderNewAdapter.setNewData(mDataList);
                    } else if (mDataList != null && mDataList.size() > 0) {
                        orderNewAdapter.loadMoreEnd();
                        page--;
                    } else {
                        // Also reached on an empty first page; error codes or null data mark a
                        // next-page load as failed, and on the first page only clear the spinner.
                        orderNewAdapter.loadMoreFail();
                    }

                } else if (page > 1) {
                    // An error code or null data on a later page rolls page back and marks the
                    // load as failed.
                    page--;
                    orderNewAdapter.loadMoreFail();
                }

            }

            @Override
            public void onFail(String mResult) {
                // A network failure closes every spinner, including any ProgressDialogUtil dialog,
                // and rolls back a next-page number.
                refresh_layout.setRefreshing(false);
                loadProgressDialog.dismiss();
                ProgressDialogUtil.dismissProgressDialog();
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
        // Only stores the filters; toSearch or another refresh sends them.
        this.keywords = keywords;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void toSearch() {
        // A search restarts from page one with the stored filters.
        onRefresh();
    }
}
