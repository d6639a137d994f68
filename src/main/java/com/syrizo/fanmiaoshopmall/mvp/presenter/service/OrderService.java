/*
 * Declares the Retrofit HTTP endpoints for the order flow. These cover paged order lists split
 * across five status-specific paths, lookups keyed by order number, and rider position and info
 * keyed by arId. They also cover the steps from confirming the price through submitting, paying,
 * tipping, completing, cancelling and checking the payment result. Each method only describes a
 * request, and Retrofit generates the implementation. With the RxJava 2 adapter, a request is sent
 * when the returned Observable is subscribed, once per subscription. Every response comes wrapped
 * in BaseResponse, and relative paths resolve against the base URL the Retrofit instance was built
 * with.
 */
package com.syrizo.fanmiaoshopmall.mvp.presenter.service;

import com.rallafen.mall.common.base.BaseResponse;
import com.syrizo.fanmiaoshopmall.mvp.bean.CreateTipOrderSpBean;
import com.syrizo.fanmiaoshopmall.mvp.bean.LklAliPayOrderBean;
import com.syrizo.fanmiaoshopmall.mvp.bean.PayStatusResultBean;
import com.syrizo.fanmiaoshopmall.mvp.model.order.AckMallOrderEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.MallConfirmOrderEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.OrderInfoEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.OrderListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.OrderStatusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.OrderTrendsBean;
import com.syrizo.fanmiaoshopmall.mvp.model.order.RiderDataEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.RiderInfoBean;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderResponce;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Body methods take a RequestBody the caller has already built and send it as is, so the JSON and
 * its content type are fixed by the caller. Query methods add their single parameter to the URL,
 * and Retrofit leaves out a query parameter whose value is null. Cancel and refund name the order
 * mallOrderNo, while detail, status list, delete and reorder use orderNo. getRiderInfo and
 * updApplyRefund are POSTs that carry only a query parameter and no body. againMallOrder,
 * addActivityCoupon and getStoreDelMethod declare a raw BaseResponse, so their payload has no
 * compile-time type. getShopCartAckMallOrder uses the same path and response type as
 * CartGetCalCardFee in ShoppingCartService.
 */
public interface OrderService {

    /**
     * 获取所有订单
     */
    @POST("myOrder/getAllPage")
    Observable<BaseResponse<OrderListEty>> OrderGetAllPage(@Body RequestBody body);

    /**
     * 获取待付款
     */
    @POST("myOrder/getWaitingPage")
    Observable<BaseResponse<OrderListEty>> OrderGetWaitingPage(@Body RequestBody body);

    /**
     * 获取待配送 配送中 或者待自提
     */
    @POST("myOrder/getTakingPage")
    Observable<BaseResponse<OrderListEty>> OrderGetTakingPage(@Body RequestBody body);

    /**
     * 获取已完成
     */
    @POST("myOrder/getCompletedPage")
    Observable<BaseResponse<OrderListEty>> OrderGetCompletedPage(@Body RequestBody body);

    /**
     * 获取已取消
     */
    @POST("myOrder/getCanceledPage")
    Observable<BaseResponse<OrderListEty>> OrderGetCanceledPage(@Body RequestBody body);

    /**
     * 获取订单详情
     */
    @GET("myOrder/getOrderDetails")
    Observable<BaseResponse<OrderInfoEty>> OrderGetOrderDetails(@Query("orderNo") String orderNo);

    /**
     * 查询流转状态
     */
    @GET("myOrder/getMallOrderStatusList")
    Observable<BaseResponse<List<OrderStatusEty>>> getChangeRecordList(@Query("orderNo") String orderNo);

    /**
     * 查询骑手实时位置
     */
    @GET("myOrder/getRiderLongLat")
    Observable<BaseResponse<RiderDataEty>> getRiderLongLat(@Query("arId") String arId);

    /**
     * 查询骑手信息
     */
    @POST("myOrder/getRiderInfo")
    Observable<BaseResponse<RiderInfoBean>> getRiderInfo(@Query("arId") String arId);

    /**
     * 删除订单
     */
    @DELETE("myOrder/deleteMyOrder")
    Observable<BaseResponse<Object>> deleteMyOrder(@Query("orderNo") String orderNo);

    /**
     * 再来一单
     */
    @POST("myOrder/againMallOrder")
    Observable<BaseResponse> againMallOrder(@Query("orderNo") String orderNo);

    /**
     * 确定商品订单金额
     */
    @POST("myOrder/getMallOrderPrice")
    Observable<BaseResponse<MallConfirmOrderEty>> mallConfirmOrder(@Body RequestBody body);

    /**
     * 提交商品订单
     *
     * @param body Json格式的转换的实体
     */
    @POST("myOrder/ackMallOrder")
    Observable<BaseResponse<AckMallOrderEty>> prePayMallOrder(@Body RequestBody body);

    /**
     * 添加活动优惠到账户
     */
    @POST("store/addActivityCoupon")
    Observable<BaseResponse> addActivityCoupon(@Body RequestBody body);

    /**
     * 提交打赏订单
     */
    @POST("myOrder/submitTipOrder")
    Observable<BaseResponse<CreateTipOrderSpBean>> submitTipOrder(@Body RequestBody body);

    /**
     * 支付订单
     */
    @POST("myOrder/payMallOrder")
    Observable<BaseResponse<LklAliPayOrderBean>> payMallOrder(@Body RequestBody body);

    /**
     * 查询订单支付结果
     */
    @POST("myOrder/getPayStatusResult")
    Observable<BaseResponse<PayStatusResultBean>> getPayResult(@Body RequestBody body);

    /**
     * 完成订单
     */
    @PUT("myOrder/updCompleteOrder")
    Observable<BaseResponse<Object>> updCompleteOrder(@Body RequestBody body);

    /**
     * 打赏
     */
    @POST("myOrder/payTipOrder")
    Observable<BaseResponse<LklAliPayOrderBean>> payTipOrder(@Body RequestBody body);

    /**
     * 取消订单申请退款
     */
    @POST("myOrder/cancel/updApplyRefund")
    Observable<BaseResponse<Object>> updApplyRefund(@Query("mallOrderNo") String mallOrderNo);

    /**
     * 取消订单
     */
    @PUT("myOrder/updCancelOrder")
    Observable<BaseResponse<Object>> updCancelOrder(@Query("mallOrderNo") String mallOrderNo);

    /**
     * 获取门店的配送方式
     */
    @GET("store/getStoreDelMethod")
    Observable<BaseResponse> getStoreDelMethod(@Query("storeId") String storeId);

    /**
     * 购物车下单
     */
    @POST("myOrder/shopCartAckMallOrder")
    Observable<BaseResponse<ShopCartAckMallOrderResponce>> getShopCartAckMallOrder(@Body RequestBody body);


    /**
     * Takes no arguments and sends no body, so every call builds the same request. It sits under
     * the me/ path rather than myOrder/ and returns a list of OrderTrendsBean inside BaseResponse.
     */
    @GET("me/getOrderTrends")
    Observable<BaseResponse<List<OrderTrendsBean>>> getOrderTrends();
}
