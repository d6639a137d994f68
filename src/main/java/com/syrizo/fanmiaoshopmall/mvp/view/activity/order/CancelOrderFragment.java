/*
 * Shows a paged list of canceled orders and the actions a user can take on each row. GetOrderPage
 * posts the page number, page size and search fields to the canceled-orders endpoint and merges
 * the returned records into mDataList, which backs orderNewAdapter. Pull-to-refresh, a search, and
 * a "refresh" MessageEvent (posted, for example, by CancelOrderPopup) all reset page to 1 and
 * fetch again. Deleting and confirming receipt first ask in a popup, call the server, and reload
 * the list through refreshData on success. Buying again, refunding and reviewing leave the
 * fragment for the store page or a web page. The fragment is registered with EventBus from
 * onCreate until onDestroy.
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
import com.syrizo.fanmiaoshopmall.mvp.util.PayGoodUtils;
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

public class CancelOrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OrderFragmentSearchListener {


    @ViewInject(R.id.refresh_layout)
    private SwipeRefreshLoadMoreView refresh_layout;
    @ViewInject(R.id.rv_data)
    private RecyclerView rv_data;
    /**
     * Created in initAdapter and null before it, which is why refreshData and onRefresh check it.
     */
    OrderNewAdapter orderNewAdapter;
    /**
     * One-based page number, sent as "current". Load-more raises it, and a failed or empty later
     * page lowers it again.
     */
    int page = 1;
    /**
     * Sent as "size". The load-more check also compares the list length against it.
     */
    int pageSize = 20;
    /**
     * Search filters, sent as they are (empty strings by default) in the nested "param" object.
     * setSearchCondition changes them, and they take effect on the next fetch.
     */
    String keywords = "", startTime = "", endTime = "";
    /**
     * Backs the adapter. GetOrderPage may replace this reference with the response's record list
     * instead of appending to it.
     */
    List<OrderListEty.RecordsDTO> mDataList = new ArrayList<>();
    /**
     * Total count from the last non-empty response. It decides whether a page is appended to the
     * list or replaces it.
     */
    int total = 0;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEvent event) {
        // Only the "refresh" message triggers a reload; other messages are ignored.
        if (event.getMessage().equals("refresh")) {
            refreshData();
        }

    }

    /**
     * Clears the rows and refetches page 1. No request is sent while the adapter does not exist
     * yet.
     */
    private void refreshData() {
        if (mDataList != null) {
            mDataList.clear();
            if (orderNewAdapter != null) {
                orderNewAdapter.notifyDataSetChanged();
            }
        }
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

    /**
     * Unlike refreshData, hands the cleared list back to the adapter and requests page 1 even when
     * the adapter is still null.
     */
    @Override
    public void onRefresh() {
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



    private void initAdapter() {
        // A staggered grid with one vertical column lays the orders out as a plain list.
        rv_data.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));//瀑布流
        // Each callback below handles one row action. deleteOrder and confirmReceipt reuse the
        // same centerPop, so each one sets the title and listener again before showing it.
        orderNewAdapter = new OrderNewAdapter(R.layout.item_order_obligation, mDataList, new OrderNewAdapter.InterfaceCallBack() {
            @Override
            public void deleteOrder(String OrderNo) {
                centerPop.setTitle("删除订单？");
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
                new XPopup.Builder(getActivity())
                        .asCustom(centerPop)
                        .show();
            }

            @Override
            public void buyAgain(OrderListEty.RecordsDTO ety) {
                // The store page opens only when againMallOrder reports success. The row's store
                // id is passed as the extra.
                PayGoodUtils.againMallOrder(mContext, ety.getOrderNo(), isCommissionSuccess -> {
                    if(isCommissionSuccess){ //成功后跳转到店铺页面
                        IntentUtil.get().goActivity(mContext, StroeDetailsMainActivity.class,ety.getStoreId());
                    }
                });
            }

            @Override
            public void refund(OrderListEty.RecordsDTO ety) {
                WebviewEty webviewEty = new WebviewEty();
                PolicyEty policyEty = new PolicyEty();
                webviewEty.setCode("申请退款");
                // The order number is appended as the orderNo query parameter of the refund page
                // path.
                policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/mall/page/saleAfsale/page/refundC?orderNo=" + ety.getOrderNo());
                webviewEty.setData(policyEty);
                IntentUtil.get().goActivity(mContext, WebviewActivity.class, webviewEty);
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
                new XPopup.Builder(getActivity())
                        .asCustom(centerPop)
                        .show();
            }

            @Override
            public void goEvaluate(String OrderNo) {
                WebviewEty webviewEty = new WebviewEty();
                PolicyEty policyEty = new PolicyEty();
                webviewEty.setCode("去评价");
                policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/mall/page/review/index?orderNo=" + OrderNo);
                webviewEty.setData(policyEty);
                IntentUtil.get().goActivity(mContext, WebviewActivity.class, webviewEty);
            }
        }, getActivity());

        // Shown while the adapter holds no rows.
        orderNewAdapter.setEmptyView(R.layout.layout_empty);


        rv_data.setAdapter(orderNewAdapter);
        //上拉加载
        orderNewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 800 ms, then decides. With pageSize 20, a first page of 20 rows fetches
                // page 2, while 13 rows ends loading. The list keeps growing past 20, so further
                // pages are requested until the server returns an empty page, which GetOrderPage
                // answers with loadMoreEnd.
                new Handler().postDelayed(() -> {
                    if (mDataList.size() >= pageSize) {
                        page = page + 1;
                        GetOrderPage();
                    } else {
                        orderNewAdapter.loadMoreEnd();
                    }
                }, 800);
            }
        }, rv_data);
        //点击条目事件
        orderNewAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The click position indexes mDataList directly. The emptiness check avoids a get on
            // an empty list.
            if (!mDataList.isEmpty()) {
                IntentUtil.get().goActivity(mContext, OrderDetailsActivity.class,mDataList.get(i).getOrderNo());
            }
        });


    }


    /**
     * 确认收货
     */
    private void confirmOrderReceipt(String orderNo) {
        // The loading dialog stays up until either callback dismisses it.
        LoadingDialog loadProgressDialog = new LoadingDialog(mContext, "");
        loadProgressDialog.show();
        Map<String, Object> map = new HashMap();
        map.put("orderNo", orderNo);
        String jsonRequest = new Gson().toJson(map);
        // The body is a JSON object with one key, orderNo.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonRequest);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class)
                        .updCompleteOrder(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {

                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        loadProgressDialog.dismiss();
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            // Success needs code 1, non-null data, and data whose string form is
                            // "true", for example a Boolean true. Any other data counts as a
                            // failed confirmation.
                            if (mResponse.getData().toString().equals("true")) {
                                ToastUtils.showCenterToast(mContext, "确认成功");
                                refreshData();
                            } else {
                                ToastUtils.showCenterToast(mContext, "确认失败");

                            }

                        } else {
                            // A code other than 1, or null data, shows the server's exception
                            // message.
                            ToastUtils.showCenterToast(mContext, mResponse.getExceptionMsg());
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        // On transport failure the dialog closes and a toast is shown; the list
                        // is not refreshed.
                        loadProgressDialog.dismiss();
                        ToastUtils.showCenterToast(mContext, "确认失败");
                    }


                });

    }

    /**
     * No loading dialog is shown here. The order number goes straight to deleteMyOrder rather than
     * in a JSON body.
     */
    private void confirmDeleteOrder(String OrderNo) {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class)
                        .deleteMyOrder(OrderNo),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {

                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        // Unlike confirmOrderReceipt, the data value itself is not inspected: any
                        // non-null data with code 1 counts as deleted.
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
     * Builds a re-order request from a list row: one store entry holding one sku per order item,
     * with count, id and name taken from that item. If the row has no items, the stores list stays
     * empty. The address id is read from MMKV under "def_addressId".
     */
    private ShopCartAckMallOrderRequest setOrderRequest(OrderListEty.RecordsDTO item) {
        ShopCartAckMallOrderRequest request = new ShopCartAckMallOrderRequest();
        ShopCartAckMallOrderRequest.StoresBean storesBean = new ShopCartAckMallOrderRequest.StoresBean();
        List<ShopCartAckMallOrderRequest.StoresBean> storesBeanList = new ArrayList<>();
        List<ShopCartAckMallOrderRequest.StoresBean.SkusBean> skusBeanList = new ArrayList<>();
        if (item.getOrderItemList() != null && item.getOrderItemList().size() > 0) {
            for (int i = 0; i < item.getOrderItemList().size(); i++) {
                ShopCartAckMallOrderRequest.StoresBean.SkusBean skusBean = new ShopCartAckMallOrderRequest.StoresBean.SkusBean();
                skusBean.setSkuNum(item.getOrderItemList().get(i).getNum());
                skusBean.setId(item.getOrderItemList().get(i).getSsId());
                skusBean.setSkuNoSaleAttr(item.getOrderItemList().get(i).getSnsName());
                skusBeanList.add(skusBean);
            }
            storesBean.setId(item.getStoreId());
            storesBean.setSkus(skusBeanList);
            storesBeanList.add(storesBean);
        }

        request.setAddressId(MMKV.defaultMMKV().decodeLong("def_addressId"));
        request.setStores(storesBeanList);


        // Logs the built request and the source row as JSON under the "orderRequest" tag.
        Gson gson = new Gson();
        String orderstring = gson.toJson(request);
        String itemstring = gson.toJson(item);
        Log.e("orderRequest", "confirmOrderEtystring==" + orderstring);
        Log.e("orderRequest", "itemString==" + itemstring);
        return request;
    }


    /**
     * Fetches the page given by page and pageSize with the current search filters. The body
     * carries current, size and a param object with keywords, startTime and endTime.
     */
    private void GetOrderPage() {
        loadProgressDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", pageSize);


        Map<String, String> param = new HashMap<>();
        param.put("keywords", keywords);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        map.put("param", param);


        String jsonRequest = new Gson().toJson(map);
        LogUtils.e(TAG, jsonRequest);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonRequest);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class)
                        .OrderGetCanceledPage(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<OrderListEty>>() {

                    @Override
                    public void onSuccess(BaseResponse<OrderListEty> mResponse) {
                        refresh_layout.setRefreshing(false);
                        loadProgressDialog.dismiss();
                        // Example with total 45: on an empty list, a first page of 20 becomes the
                        // list. Page 2 (20 more) is appended because 20 < 45, giving 40, and page
                        // 3 (5 more) is appended because 40 < 45, giving 45. If the list already
                        // holds at least total rows, the new page replaces it instead.
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            if (mResponse.getData().getRecords().size() > 0) {
                                total = mResponse.getData().getTotal();
                                if (mDataList != null && mDataList.size() > 0) {
                                    orderNewAdapter.loadMoreComplete();
                                    if (mDataList.size() < total) {
                                        mDataList.addAll(mResponse.getData().getRecords());

                                    } else {
                                        mDataList = mResponse.getData().getRecords();
                                    }
                                } else {
                                    // First-page path: the new records become the list outright.
                                    orderNewAdapter.loadMoreEnd();
                                    mDataList = mResponse.getData().getRecords();
                                }

                                // Called on every non-empty page before the rows are handed to the
                                // adapter.
                                orderNewAdapter.loadMoreComplete();
                                orderNewAdapter.setNewData(mDataList);
                            } else {
                                // An empty page after earlier rows means there are no more pages,
                                // and page is stepped back so the counter matches what is loaded.
                                // An empty first result marks load-more failed and leaves the
                                // empty view showing.
                                if (mDataList != null && mDataList.size() > 0) {
                                    orderNewAdapter.loadMoreEnd();
                                    page--;
                                } else {
                                    orderNewAdapter.loadMoreFail();
                                }
                            }
                        } else {
                            // A code other than 1, or null data, shows the server message and
                            // undoes a page beyond the first, so a retry asks for the same page.
                            ToastUtils.showCenterToast(mContext, mResponse.getExceptionMsg());
                            orderNewAdapter.loadMoreFail();
                            if (page > 1) {
                                page--;
                            }
                        }

                    }

                    @Override
                    public void onFail(String mResult) {
                        // On failure the refresh spinner and both dialogs are closed. The list is
                        // left as it was; load-more is marked failed and a later page is undone.
                        refresh_layout.setRefreshing(false);
                        loadProgressDialog.dismiss();
                        // Also closes any dialog opened through ProgressDialogUtil.
                        ProgressDialogUtil.dismissProgressDialog();
                        orderNewAdapter.loadMoreFail();
                        if (page > 1) {
                            page--;
                        }
                        LogUtils.e(TAG, "=========" + mResult);
                    }


                });

    }



    @Override
    public void setSearchCondition(String keywords, String startTime, String endTime) {
        this.keywords = keywords;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void toSearch() {

        // A search reuses the pull-to-refresh path, so results always start again from page 1.
        onRefresh();

    }
}
