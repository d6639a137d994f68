/*
 * Shows the user's orders as a paged, pull-to-refresh list. Pages of 20 are loaded from the order
 * service using the current keyword and date filters, and each response is merged into mDataList
 * before the adapter gets it. A pull-to-refresh, a "refresh" bus event, a search, or a successful
 * delete or receipt confirmation clears the rows and reloads from page 1, while scrolling to the
 * end asks for the next page. Row buttons either confirm in a popup before calling the server,
 * open web pages for refunds and reviews, or reorder and jump to the store. A shared countdown
 * timer pushes remaining times into the rows through a callback installed while the list is built.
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
 * Serves as the swipe-refresh listener for its own list and as the receiver of search conditions,
 * so a search stores the filters first and then reruns the first-page load.
 */
public class AllOrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OrderFragmentSearchListener {
    @ViewInject(R.id.refresh_layout)
    private SwipeRefreshLoadMoreView refresh_layout;
    @ViewInject(R.id.rv_data)
    private RecyclerView rv_data;
    OrderNewAdapter orderNewAdapter;
    /**
     * Kept in a field so onDestroy can compare it with the callback the shared timer holds before
     * replacing it.
     */
    private OrderCountDownTimerUtils.CountDownTimerCallBack countDownCallBack;
    /**
     * 1-based page number sent as "current". When a next-page request fails it is stepped back, so
     * the same page is asked for again.
     */
    int page = 1;
    /**
     * Rows per request. The load-more check also uses it: while the list holds fewer rows than
     * this, no further page is fetched.
     */
    int pageSize = 20;

    /**
     * Search filters sent inside "param" with every page request. They stay empty strings until
     * setSearchCondition changes them.
     */
    String keywords = "";
    String startTime = "";
    String endTime = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so bus events reach this list only between
        // create and destroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Only this list's own callback is replaced; one set later by another screen stays.
        if (OrderCountDownTimerUtils.getInstance().getCallBack() == countDownCallBack) {
            OrderCountDownTimerUtils.getInstance().setCallBack(DETACHED_CALLBACK);
        }
    }

    /**
     * Left on the shared timer once this list is destroyed. It ignores ticks and only drops each
     * finished order from the timer map, so finished timers are still removed without touching
     * this list's adapter.
     */
    private static final OrderCountDownTimerUtils.CountDownTimerCallBack DETACHED_CALLBACK = new OrderCountDownTimerUtils.CountDownTimerCallBack() {
        @Override
        public void onTick(long millisUntilFinished, String orderNo) {
        }

        @Override
        public void onFinish(String orderNo) {
            OrderCountDownTimerUtils.getInstance().getHashMapCountDownTimer().remove(orderNo);
        }
    };

    @Subscribe(threadMode = ThreadMode.MainThread)//在UI线程执行
    public void onEventMainThread(MessageEvent event) {
        // Only the exact message "refresh" triggers a reload; all other bus messages are ignored.
        if (event.getMessage().equals("refresh")) {
            refreshData();
        }
    }

    /**
     * Clears the rows in place, then reloads page 1 with size 20. If the adapter does not exist
     * yet, only the list is cleared and no request is sent; initView builds the adapter and makes
     * the first request itself.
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
            //获取订单列表
            GetOrderPage();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_all_order;
    }

    /**
     * Rows shown by the adapter. The field starts as the list passed to the adapter's constructor,
     * but some loads reassign it to a response's records and then hand that list over through
     * setNewData. Code should therefore read the field each time rather than keep its own
     * reference.
     */
    List<OrderListEty.RecordsDTO> mDataList = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        // Resets paging before the first request. initAdapter must run before GetOrderPage because
        // the response handlers call orderNewAdapter.
        page = 1;
        pageSize = 20;
        //初始化列表
        initAdapter();
        //获取订单列表
        GetOrderPage();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initListener() {
        super.initListener();
        refresh_layout.setOnRefreshListener(this);
    }

    private void initAdapter() {
        // Matches ticks to rows by order number. Every matching row gets the new remaining time,
        // and the whole list redraws on each tick.
        countDownCallBack = new OrderCountDownTimerUtils.CountDownTimerCallBack() {
            @Override
            public void onTick(long millisUntilFinished, String orderNo) {
                //设置倒计时时间
                for (OrderListEty.RecordsDTO item : mDataList) {
                    if (item.getOrderNo().equals(orderNo)) {
                        item.setResidueTime(millisUntilFinished);
                    }
                }
                orderNewAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish(String orderNo) {
                //订单取消
                for (OrderListEty.RecordsDTO item : mDataList) {
                    if (item.getOrderNo().equals(orderNo)) {
                        // A finished countdown sets the row's remaining time to 0, redraws, and
                        // then removes that order's entry from the shared timer map.
                        item.setResidueTime((long) 0);
                    }
                }
                orderNewAdapter.notifyDataSetChanged();
                OrderCountDownTimerUtils.getInstance().getHashMapCountDownTimer().remove(orderNo);

            }
        };
        // The timer holds one callback, so the list that calls setCallBack last receives all
        // ticks.
        OrderCountDownTimerUtils.getInstance().setCallBack(countDownCallBack);


        // A one-column vertical staggered grid, which lays the rows out as a plain vertical list.
        rv_data.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Row actions arrive through this callback. Delete and confirm receipt share one
        // centerPop, so each sets its title, text and listener again before showing it.
        orderNewAdapter = new OrderNewAdapter(R.layout.item_order_obligation, mDataList, new OrderNewAdapter.InterfaceCallBack() {
            @Override
            public void deleteOrder(String OrderNo) {
                //删除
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
                        // The popup is dismissed before the server call; a successful delete
                        // reloads from page 1.
                        confirmDeleteOrder(OrderNo);
                    }
                });
                new XPopup.Builder(getActivity())
                        .asCustom(centerPop).show();
            }

            @Override
            public void buyAgain(OrderListEty.RecordsDTO ety) {
                // againMallOrder reports its outcome through isSuccess. The store page opens with
                // the order's store id only on success; on failure nothing further happens here.
                PayGoodUtils.againMallOrder(mContext, ety.getOrderNo(), isSuccess -> {
                    if (isSuccess) {
                        //界面跳转至店铺详情
                        IntentUtil.get().goActivity(mContext, StroeDetailsMainActivity.class,ety.getStoreId());
                    }

                });


            }

            @Override
            public void refund(OrderListEty.RecordsDTO ety) {
                WebviewEty webviewEty = new WebviewEty();
                PolicyEty policyEty = new PolicyEty();
                webviewEty.setCode("申请退款");
                // Opens the refund web page, whose relative path carries this order's number as
                // the orderNo query parameter.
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
                        .asCustom(centerPop).show();
            }

            @Override
            public void goEvaluate(String OrderNo) {
                WebviewEty webviewEty = new WebviewEty();
                PolicyEty policyEty = new PolicyEty();
                webviewEty.setCode("去评价");
                // Same web-page route as the refund action, pointing at the review page for this
                // order number.
                policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/mall/page/review/index?orderNo="+OrderNo);
                webviewEty.setData(policyEty);
                IntentUtil.get().goActivity(mContext, WebviewActivity.class,webviewEty);
            }

        }, getActivity());
        orderNewAdapter.setEmptyView(R.layout.layout_empty);
        rv_data.setAdapter(orderNewAdapter);

        // Each load-more request waits 800 ms and then compares the total row count, not the last
        // page's size, with pageSize. For example, 20 rows after page 1 makes page 2 and sends a
        // request, 40 rows after page 2 moves on to page 3, and 13 rows ends load-more with no
        // request.
        orderNewAdapter.setOnLoadMoreListener(() ->
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mDataList.size() >= pageSize) {
                            page++;
                            //获取订单列表
                            GetOrderPage();
                        } else {
                            orderNewAdapter.loadMoreEnd();
                        }
                    }
                }, 800), rv_data);




        // Tapping a row first asks for fine location permission. The details screen opens with the
        // tapped position's order number only when permission is granted; cancel and refuse do
        // nothing.
        orderNewAdapter.setOnItemClickListener((adapter, view, position) -> {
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
                }, Manifest.permission.ACCESS_FINE_LOCATION);
            }
        });
    }

    /**
     * 订单收货
     */
    private void confirmOrderReceipt(String orderNo) {
        // Sends {"orderNo": ...} as a JSON body while a loading dialog is shown, and closes the
        // dialog on both success and failure.
        LoadingDialog loadProgressDialog = new LoadingDialog(mContext, "");
        loadProgressDialog.show();
        // json方式提交请传此对象
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).updCompleteOrder(body), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                loadProgressDialog.dismiss();
                // Success needs code 1, non-null data, and data whose string form is "true". A
                // Boolean true, for example, prints as "true" and reloads the list, while false
                // shows 确认失败. Any other code shows the server's exception message.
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


    /**
     * 删除订单
     */
    private void confirmDeleteOrder(String orderNo) {
        // The order number is passed directly to the delete call. Code 1 with any non-null data
        // counts as deleted and reloads from page 1; no loading dialog is shown for this request.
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
     * Total record count from the last non-empty response. It is compared with the row count to
     * choose between appending a page and replacing the list.
     */
    int total = 0;

    private ShopCartAckMallOrderRequest setOrderRequest(OrderListEty.RecordsDTO item) {
        ShopCartAckMallOrderRequest orderRequest = new ShopCartAckMallOrderRequest();
        ShopCartAckMallOrderRequest.StoresBean storesBean = new ShopCartAckMallOrderRequest.StoresBean();
        List<ShopCartAckMallOrderRequest.StoresBean> storesBeanList = new ArrayList<>();
        List<ShopCartAckMallOrderRequest.StoresBean.SkusBean> skusBeanList = new ArrayList<>();
        if (item.getOrderItemList() != null && item.getOrderItemList().size() > 0) {
            for (int j = 0; j < item.getOrderItemList().size(); j++) {
                ShopCartAckMallOrderRequest.StoresBean.SkusBean skusBean = new ShopCartAckMallOrderRequest.StoresBean.SkusBean();
                skusBean.setSkuNum(item.getOrderItemList().get(j).getNum());
                skusBean.setId(item.getOrderItemList().get(j).getSsId());
                skusBean.setSkuNoSaleAttr(item.getOrderItemList().get(j).getSnsName());
                skusBeanList.add(skusBean);
            }
            storesBean.setId(item.getStoreId());
            storesBean.setSkus(skusBeanList);
            storesBeanList.add(storesBean);
        }
        orderRequest.setAddressId(MMKV.defaultMMKV().decodeLong("def_addressId"));
        orderRequest.setStores(storesBeanList);
        Gson gson = new Gson();
        String orderRequestString = gson.toJson(orderRequest);
        String itemString = gson.toJson(item);
        Log.e("orderRequest", "confirmOrderEtystring==" + orderRequestString);
        Log.e("orderRequest", "itemString==" + itemString);
        return orderRequest;
    }


    /**
     * 获取所有的订单
     */
    private void GetOrderPage() {
        // Builds {current, size, param: {keywords, startTime, endTime}} as JSON. For example, the
        // first load sends current 1 and size 20 with empty filter strings.
        Map<String, Object> map = new HashMap<>();
        loadProgressDialog.show();
        map.put("current", page);
        map.put("size", pageSize);
        Map<String, Object> map_search = new HashMap<>();
        map_search.put("keywords", keywords);
        map_search.put("startTime", startTime);
        map_search.put("endTime", endTime);
        map.put("param", map_search);
        String json = new Gson().toJson(map);
        LogUtils.e(TAG, json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).OrderGetAllPage(body), new RetrofitPresenter.IResponseListener<BaseResponse<OrderListEty>>() {
            @Override
            public void onSuccess(BaseResponse<OrderListEty> mResponse) {
                Log.e("OrderGetAllPage", new Gson().toJson(mResponse));

                refresh_layout.setRefreshing(false);
                loadProgressDialog.dismiss();
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    // When code is not 1 or data is null, the spinner and dialog are closed, and a
                    // next-page load is marked failed and its page stepped back.
                    if (mResponse.getData().getRecords().size() > 0) {
                        // The total is taken only from non-empty pages, so an empty page leaves
                        // the previous total in place.
                        total = mResponse.getData().getTotal();
                        if (mDataList != null && mDataList.size() > 0) {
                            //当前已有数据加载成功则关闭OnLoad,若失败，则需要关闭
                            orderNewAdapter.loadMoreComplete();
                            // With rows already present, a count below total appends the page;
                            // otherwise the list is replaced by this page's records. Example:
                            // total 45, 40 rows held, page 3 returns 5, giving 45 rows.
                            if (mDataList.size() < total) {
                                mDataList.addAll(mResponse.getData().getRecords());
                            } else {
                                mDataList = mResponse.getData().getRecords();
                            }
                        } else {
                            //首次加载数据且有数据，则关闭OnLoad
                            orderNewAdapter.loadMoreEnd();
                            // With no rows held, this page's records become the list itself.
                            mDataList = mResponse.getData().getRecords();
                        }

                        orderNewAdapter.loadMoreComplete();
                        // After a replace the field is the response's own list, so setNewData
                        // makes the adapter and the field share it again.
                        orderNewAdapter.setNewData(mDataList);
                        Log.e("mDataListsetNewData", mDataList.size() + "___");
                    } else {
                        // An empty page with rows already shown ends load-more and steps page
                        // back, so a later attempt asks for the same page. With no rows at all,
                        // load-more is marked failed instead.
                        if (mDataList != null && mDataList.size() > 0) {
                            //当前已有数据加载成功则关闭OnLoad和page--
                            orderNewAdapter.loadMoreEnd();
                            page--;
                        } else {
                            //首次加载数据失败
                            orderNewAdapter.loadMoreFail();
                        }
                    }

                } else if (page > 1) {
                    page--;
                    orderNewAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFail(String mResult) {
                // A network failure closes the refresh spinner and both dialogs. Only a next-page
                // load (page above 1) steps page back and marks load-more failed; a failed first
                // page leaves page at 1.
                refresh_layout.setRefreshing(false);
                loadProgressDialog.dismiss();
                ProgressDialogUtil.dismissProgressDialog();
                if (page > 1) {
                    page--;
                    orderNewAdapter.loadMoreFail();
                }
                LogUtils.e(TAG, "=========" + mResult);
            }
        });

    }

    @Override
    public void onRefresh() {
        // Same reset as refreshData: clear the rows, go back to page 1 with size 20, and reload,
        // provided the adapter exists.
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
            //获取订单列表
            GetOrderPage();
        }
    }

    @Override
    public void setSearchCondition(String searchContent, String startTime, String endTime) {
        // Only stores the filters; nothing is fetched until toSearch runs. The filters then stay
        // in effect for every later page and refresh.
        this.keywords = searchContent;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void toSearch() {
        // Reuses the pull-to-refresh reset, so search results start from page 1 with an empty
        // list.
        onRefresh();
    }
}
