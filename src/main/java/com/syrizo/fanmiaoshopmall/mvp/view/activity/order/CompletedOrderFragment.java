/*
 * Shows the paged list of completed orders and handles the actions on each order. GetOrderPage
 * posts {current, size, param:{keywords, startTime, endTime}} and merges each page into mDataList
 * and the adapter. The following all set page back to 1 and reload: pull-to-refresh, toSearch, an
 * EventBus "refresh" message, and a successful delete or receipt confirmation. Load-more raises
 * page before requesting, and empty or failed responses lower it again. Search fields only take
 * effect once setSearchCondition is followed by toSearch. Row callbacks open confirmation pops, a
 * buy-again flow, or web pages for refund and review.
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

/**
 * 已完成 订单列表
 */
public class CompletedOrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OrderFragmentSearchListener {

  @ViewInject(R.id.refresh_layout)
  private SwipeRefreshLoadMoreView refresh_layout;
  @ViewInject(R.id.rv_data)
  private RecyclerView rv_data;
  OrderNewAdapter orderNewAdapter;
  /**
   * One-based page number sent as "current"; GetOrderPage reads it at call time, so callers set it
   * before calling.
   */
  int page = 1;
  /**
   * Page size sent as "size"; load-more also compares the list length against it to decide whether
   * more pages may exist.
   */
  int pageSize = 20;

  /**
   * Search filters sent inside "param"; empty strings until setSearchCondition replaces them.
   */
  String keywords = "";
  String startTime = "";
  String endTime = "";
  List<OrderListEty.RecordsDTO> mDataList = new ArrayList<OrderListEty.RecordsDTO>();
  /**
   * Total record count last reported by the server, used to choose between appending and replacing
   * a page.
   */
  int total = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registration here is paired with unregister in onDestroy, so refresh events reach the
    // fragment for its whole lifetime, including while its view is hidden.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  //接收事件
  @Subscribe(threadMode = ThreadMode.MainThread)
  public void onEventMainThread(MessageEvent event) {
    // Only the exact message "refresh" reloads; any other MessageEvent is ignored.
    if (event.getMessage().equals("refresh"))//刷新全部的数据
    {
      refreshData();
    }
  }

  /**
   * Clears shown data and reloads page 1 with the current filters. If the adapter does not exist
   * yet, only the list is cleared and no request is sent.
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
      GetOrderPage();//联网重新加载数据
    }
  }

  @Override
  protected void initView() {
    super.initView();
    page = 1;
    pageSize = 20;
    // The first page is requested before initAdapter builds the adapter that the response handler
    // later fills.
    GetOrderPage();//联网重新加载数据
    initAdapter();
  }

  @Override
  protected void initListener() {
    super.initListener();
    refresh_layout.setOnRefreshListener(this);
  }

  @Override
  public void onRefresh() {
    // Empties the shared list before reloading so a shorter first page does not leave old rows
    // behind; page and pageSize go back to 1 and 20.
    if (mDataList != null) {
      mDataList.clear();
      orderNewAdapter.notifyDataSetChanged();
      orderNewAdapter.setNewData(mDataList);
    }
    page = 1;
    pageSize = 20;
    GetOrderPage();//联网重新加载数据
  }

  private void initAdapter() {
    rv_data.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

    // Each callback below receives an order number or record from the row that was tapped; delete
    // and receipt confirmation both reuse the same centerPop, resetting its title and listener
    // each time.
    orderNewAdapter = new OrderNewAdapter(R.layout.item_order_obligation, mDataList, new OrderNewAdapter.InterfaceCallBack() {

      @Override
      public void deleteOrder(String OrderNo) {
        centerPop.setTitle("删除订单？");
        // The listener is replaced on every tap, so confirm always acts on the order number
        // captured by this call.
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
        // Asks PayGoodUtils to re-create the order; only a true result opens that order's store
        // page, using its storeId.
        PayGoodUtils.againMallOrder(mContext, ety.getOrderNo(), bo -> {
          if (bo) {
            IntentUtil.get().goActivity(mContext, StroeDetailsMainActivity.class, ety.getStoreId());
          }
        });

      }

      @Override
      public void refund(OrderListEty.RecordsDTO ety) {
        WebviewEty wty = new WebviewEty();
        PolicyEty policyEty = new PolicyEty();
        wty.setCode("申请退款");
        // Relative H5 path with the order number as query parameter; WebviewActivity receives it
        // through the PolicyEty inside WebviewEty.
        policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/mall/page/saleAfsale/page/refundC?orderNo=" + ety.getOrderNo());
        wty.setData(policyEty);
        IntentUtil.get().goActivity(mContext, WebviewActivity.class, wty);

      }

      @Override
      public void confirmReceipt(String OrderNo) {
        centerPop.setTitle("是否确认收货？");
        // Sets a description line that the delete pop above does not set.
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
        WebviewEty wty = new WebviewEty();
        PolicyEty policyEty = new PolicyEty();
        wty.setCode("去评价");
        policyEty.setPolicyUrl("gamma-h5/pages/DisH5Item/mall/page/review/index?orderNo=" + OrderNo);
        wty.setData(policyEty);
        IntentUtil.get().goActivity(mContext, WebviewActivity.class, wty);
      }
    }, getActivity());
    orderNewAdapter.setEmptyView(R.layout.layout_empty);

    rv_data.setAdapter(orderNewAdapter);

    orderNewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {

        // Waits 800 ms before deciding. The check uses the whole list length, not the last page
        // length: with 20 rows and pageSize 20, page 2 is requested; with 15 rows, load-more ends.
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
    // Position i indexes mDataList directly, so the list must stay in step with the adapter rows.
    orderNewAdapter.setOnItemClickListener((adapter, view, i) -> {
      if (mDataList.size() > 0) {
        IntentUtil.get().goActivity(mContext, OrderDetailsActivity.class, mDataList.get(i).getOrderNo());
      }
    });

  }

  private void confirmOrderReceipt(String orderNo) {
    LoadingDialog loadProgressDialog = new LoadingDialog(mContext, "");
    loadProgressDialog.show();
    //开始请求数据
    Map<Object, Object> map = new HashMap<>();
    map.put("orderNo", orderNo);

    Gson gson = new Gson();
    String str = gson.toJson(map);
    RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);
    RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).updCompleteOrder(body),
        new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
          @Override
          public void onSuccess(BaseResponse<Object> mResponse) {
            loadProgressDialog.dismiss();
            // Success needs code 1 and data whose string form is exactly "true"; any other data
            // counts as a failed confirmation, and a non-1 code shows the server's exception
            // message.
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

  private void confirmDeleteOrder(String orderNo) {
    // Unlike receipt confirmation, the order number is passed straight to deleteMyOrder, not as a
    // JSON body, and no loading dialog is shown.
    RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).deleteMyOrder(orderNo),
        new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
          @Override
          public void onSuccess(BaseResponse<Object> mResponse) {

            // Any non-null data with code 1 counts as deleted; the list then reloads from page 1.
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
   * Builds a single-store order request from one order. Each order item becomes a sku carrying its
   * num, snsName and ssId, grouped under the order's storeId. With no items, stores is an empty
   * list. The address id is read from MMKV key "def_addressId", and both the request and the
   * source item are logged as JSON.
   */
  private ShopCartAckMallOrderRequest setOrderRequest(OrderListEty.RecordsDTO item) {
    ShopCartAckMallOrderRequest orderRequest = new ShopCartAckMallOrderRequest();
    ShopCartAckMallOrderRequest.StoresBean itemBean = new ShopCartAckMallOrderRequest.StoresBean();
    List<ShopCartAckMallOrderRequest.StoresBean> storesList = new ArrayList<>();
    List<ShopCartAckMallOrderRequest.StoresBean.SkusBean> itemSkuList = new ArrayList<>();
    if (null != item.getOrderItemList() && item.getOrderItemList().size() > 0) {//说明有店
      for (int i = 0; i < item.getOrderItemList().size(); i++) {
        ShopCartAckMallOrderRequest.StoresBean.SkusBean skusBean = new ShopCartAckMallOrderRequest.StoresBean.SkusBean();

        skusBean.setSkuNum(item.getOrderItemList().get(i).getNum());

        skusBean.setSkuNoSaleAttr(item.getOrderItemList().get(i).getSnsName());

        skusBean.setId(item.getOrderItemList().get(i).getSsId());
        itemSkuList.add(skusBean);
      }
      itemBean.setId(item.getStoreId());
      itemBean.setSkus(itemSkuList);
      storesList.add(itemBean);
    }
    orderRequest.setAddressId(MMKV.defaultMMKV().decodeLong("def_addressId"));
    orderRequest.setStores(storesList);

    com.google.gson.Gson gson = new com.google.gson.Gson();
    String confirmOrderEtystring = gson.toJson(orderRequest);
    String itemString = gson.toJson(item);
    Log.e("orderRequest", "confirmOrderEtystring==" + confirmOrderEtystring);
    Log.e("orderRequest", "itemString==" + itemString);
    return orderRequest;
  }

  private void GetOrderPage() {
    loadProgressDialog.show();
    //开始请求数据
    Map<Object, Object> map = new HashMap<>();
    // Keys match the paging request body: "current" and "size" at the top level, filters nested
    // under "param".
    map.put("current", page);
    map.put("size", pageSize);
    Map<Object, Object> map1 = new HashMap<>();
    map1.put("keywords", keywords);
    map1.put("startTime", startTime);
    map1.put("endTime", endTime);
    map.put("param", map1);

    Gson gson = new Gson();
    String str = gson.toJson(map);
    LogUtils.e(TAG, str);
    RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);
    RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).OrderGetCompletedPage(body),
        new RetrofitPresenter.IResponseListener<BaseResponse<OrderListEty>>() {
          @Override
          public void onSuccess(BaseResponse<OrderListEty> mResponse) {
            // Code 1 with non-null data is the success path; anything else falls to the else
            // branch that undoes a page step and shows the server message.
            if (mResponse.getCode() == 1 && mResponse.getData() != null) {
              refresh_layout.setRefreshing(false);
              loadProgressDialog.dismiss();
              if (mResponse.getData().getRecords().size() > 0) {
                total = mResponse.getData().getTotal();
                // With rows already shown, the page is appended while the list is below total. For
                // example, total 45 with 20 rows gets page 2 appended, giving 40; otherwise the
                // page replaces the list.
                if (mDataList != null && mDataList.size() > 0) {
                  orderNewAdapter.loadMoreComplete();
                  if (mDataList.size() < total) {
                    mDataList.addAll(mResponse.getData().getRecords());
                  } else {
                    mDataList = mResponse.getData().getRecords();
                  }
                } else {
                  // An empty list means this is a first page: load-more is marked ended first,
                  // then the records become the list.
                  orderNewAdapter.loadMoreEnd();
                  mDataList = mResponse.getData().getRecords();
                }
                orderNewAdapter.loadMoreComplete();
                orderNewAdapter.setNewData(mDataList);
              } else {
                // An empty page after earlier pages means the end was passed, so page drops back
                // to the last page that had data; an empty first page marks load-more as failed.
                if (mDataList != null && mDataList.size() > 0) {
                  orderNewAdapter.loadMoreEnd();
                  page -= 1;
                } else {
                  orderNewAdapter.loadMoreFail();
                }
              }
            } else {
              refresh_layout.setRefreshing(false);
              loadProgressDialog.dismiss();
              // Page 1 is never lowered, so the counter stays at least 1.
              if (page > 1) {
                page -= 1;
              }
              orderNewAdapter.loadMoreFail();
              ToastUtils.showCenterToast(mContext, mResponse.getExceptionMsg());
            }

          }

          @Override
          public void onFail(String mResult) {
            refresh_layout.setRefreshing(false);
            loadProgressDialog.dismiss();
            ProgressDialogUtil.dismissProgressDialog();
            // A failed first-page load leaves page at 1 and only stops the refresh and dialogs;
            // load-more is marked failed only for later pages.
            if (page > 1) {
              page -= 1;
              orderNewAdapter.loadMoreFail();
            }
            LogUtils.e(TAG, "=========" + mResult);

          }
        });
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_all_order;
  }

  @Override
  public void setSearchCondition(String keywords, String startTime, String endTime) {
    // Only stores the filters; toSearch must be called afterwards to reload with them.
    this.keywords = keywords;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public void toSearch() {
    onRefresh();
  }
}
