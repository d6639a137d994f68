/*
 * Declares the Retrofit endpoints for the shopping cart: paging the cart, listing a store's cart
 * items, pricing the selected items, adding and batch-deleting entries, placing a cart order,
 * toggling a collect flag, and reading coupon and red-packet data. Most methods return an RxJava
 * Observable, which sends its request on subscription. StoreGetListAsync instead returns a
 * Retrofit Call.
 */
package com.syrizo.fanmiaoshopmall.mvp.presenter.service;

import com.rallafen.mall.common.base.BaseResponse;
import com.syrizo.fanmiaoshopmall.mvp.model.cart.CartListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.cart.StoreListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.cart.TotalPriceEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderResponce;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.RedPacketTemplateListResponce;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.StoreTicketAllBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShoppingCartService {

    /**
     * 获取购物车数据
     *
     * @param body Json格式的转换的实体
     */
    @POST("shoppingCart/getPage")
    Observable<BaseResponse<CartListEty>> CartGetPage(@Body RequestBody body);


    /**
     * 获取商品列表
     */
    @GET("shoppingCart/getList")
    Call<BaseResponse<List<StoreListEty>>> StoreGetListAsync(@Query("storeId") String storeId);

    /**
     * 获取商品列表
     */
    @GET("shoppingCart/getList")
    Observable<BaseResponse<List<StoreListEty>>> StoreGetList(@Query("storeId") String storeId);

    /**
     * 获取购物车选中商品价格
     */
    @POST("shoppingCart/getCalFee")
    Observable<BaseResponse<TotalPriceEty>> CartGetCalFee(@Body RequestBody body);

    /**
     * 购物车下单
     */
    @POST("myOrder/shopCartAckMallOrder")
    Observable<BaseResponse<ShopCartAckMallOrderResponce>> CartGetCalCardFee(@Body RequestBody body);

    /**
     * 加入购物车
     */
    @POST("shoppingCart/add")
    Observable<BaseResponse<Object>> CartAdd(@Body RequestBody body);

    /**
     * 删除 单条或者多条数据
     */
    @HTTP(method = "DELETE", path = "shoppingCart/delBatch", hasBody = true)
    Observable<BaseResponse<Object>> CartDelBatch(@Body RequestBody body);


    /**
     * 获取所有卡券
     */
    @GET("store/getMaAndRpInfo")
    Observable<BaseResponse<StoreTicketAllBean>> getMaAndRpInfo(@Query("storeId") String storeId);


    /**
     * 获取红包模板
     */
    @GET("store/getRedPacketTemplateList")
    Observable<BaseResponse<List<RedPacketTemplateListResponce>>> getRedPacketTemplateList();


    /**
     * 加入或取消收藏
     */
    @POST("home/addOrCancelCollect")
    Observable<BaseResponse<Object>> CartAddOrCancelCollect(@Body RequestBody body);

}
