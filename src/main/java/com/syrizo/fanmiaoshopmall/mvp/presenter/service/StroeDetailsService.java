/*
 * Declares the Retrofit endpoints for store and product browsing. These cover store summary and
 * other info, following a store, product group trees, paged product lists, product detail and
 * matched products, store pages and lists, bottom banners, and a store's order rules. Responses
 * come wrapped in BaseResponse, mostly as RxJava Observables that send on subscription.
 * StroeGetHpPageAsync returns a Retrofit Call instead.
 */
package com.syrizo.fanmiaoshopmall.mvp.presenter.service;

import com.rallafen.mall.common.base.BaseResponse;
import com.syrizo.fanmiaoshopmall.mvp.bean.StoreOrderRulesBean;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.StorePageEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.TitleEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.BannerEty;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.AddsGroupEty;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.DetailsFgEty;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsDetailsEty;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsGearEty;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsPageEty;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.StroeInfoEty;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * StroeGetHpPageAsync, StroeGetHpPage and StroeGetAllHpPage all POST to store/getProductPage with
 * only a body. They differ just in name and return kind, so any difference in their results comes
 * only from the body the caller builds. StroeGetaddOrCancelCollect posts to
 * store/addOrCancelCollect, which is a different path from CartAddOrCancelCollect.
 */
public interface StroeDetailsService {

    /**
     * 获取商家信息
     */
    @GET("store/getStoreGeneral")
    Observable<BaseResponse<StroeInfoEty>> StroeGetStoreGeneral(@Query("storeId") String storeId);

    /**
     * 获取商家其他信息
     */
    @GET("store/getStoreOtherInfo")
    Observable<BaseResponse<DetailsFgEty>> StroeGetStoreOtherInfo(@Query("storeId") String storeId);

    /**
     * 加入或取消关注
     *
     * @param body Json格式的转换的实体
     */
    @POST("store/addOrCancelCollect")
    Observable<BaseResponse<Object>> StroeGetaddOrCancelCollect(@Body RequestBody body);

    /**
     * 获取商品所有分组
     *
     * @param body Json格式的转换的实体
     */
    @POST("store/getGroupTree")
    Observable<BaseResponse<List<AddsGroupEty>>> StroeGetPgTreeList(@Body RequestBody body);

    /**
     * Overloads StroeGetPgTreeList by parameter type. Passing a RequestBody selects the POST to
     * store/getGroupTree, and passing a String selects this GET to store/getPgList. A bare null
     * literal matches both overloads and does not compile, while a null held in a typed variable
     * picks the overload for that type.
     */
    @GET("store/getPgList")
    Observable<BaseResponse<List<AddsGroupEty>>> StroeGetPgTreeList(@Query("storeId") String storeId);

    /**
     * 获取商品分页数据
     */
    @POST("store/getProductPage")
    Call<BaseResponse<GoodsPageEty>> StroeGetHpPageAsync(@Body RequestBody body);

    /**
     * 获取热门 新品的数据
     *
     * @param body Json格式的转换的实体
     */
    @POST("store/getProductPage")
    Observable<BaseResponse<GoodsPageEty>> StroeGetHpPage(@Body RequestBody body);

    /**
     * 获取所有热门 新品的数据
     *
     * @param body Json格式的转换的实体
     */
    @POST("store/getProductPage")
    Observable<BaseResponse<GoodsPageEty>> StroeGetAllHpPage(@Body RequestBody body);

    /**
     * 获取商品详情
     *
     * @param productId 商品id
     */
    @GET("home/getProductDetail")
    Observable<BaseResponse<GoodsDetailsEty>> StroeGetProductDetail(@Query("productId") String productId);

    /**
     * 商品推荐配菜
     *
     * @param productId 商品id
     */
    @GET("home/getProductMatchList")
    Observable<BaseResponse<List<GoodsGearEty>>> StroeGetProductMatchList(@Query("productId") String productId);

    /**
     * 获取商家分页列表
     */
    @POST("merStore/getStorePage")
    Observable<BaseResponse<StorePageEty>> getStorePage(@Body RequestBody body);

    /**
     * 获取商家列表
     */
    @GET("merStore/getList")
    Observable<BaseResponse<List<TitleEty>>> StroeGetList();

    /**
     * 获取底部banner
     */
    @GET("merStore/getBottomBannerList")
    Observable<BaseResponse<List<BannerEty>>> getBottomBannerList();

    /**
     * 获取店铺的下单规则
     *
     * @param storeId 店铺id
     */
    @GET("store/getStoreOrderRules")
    Observable<BaseResponse<StoreOrderRulesBean>> getStoreOrderRules(@Query("storeId") String storeId);
}
