/*
 * Declares the read calls behind the vegetable-and-fruit basket pages: market, category and banner
 * lists, search configuration, and paged store and product queries. Most calls are GETs with no
 * arguments. The two paging calls post a caller-built RequestBody, which is sent as-is, and decode
 * into StorePageEty or ProductPageEty. getTopBannerList uses the merStore/ path rather than
 * vegBas/, so it serves a different section even though it decodes into the same List<BannerEty>
 * as the basket banner calls.
 */
package com.syrizo.fanmiaoshopmall.mvp.presenter.service;

import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.widgets.FilterBean;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.DictSortEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.MarketEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.ProductPageEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.SearchContentEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.StorePageEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.TitleEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.BannerEty;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface BasketService {
    /**
     * 蔬果篮 获取市场列表
     */
    @GET("vegBas/getMarketList")
    Observable<BaseResponse<List<MarketEty>>> getMarketList();

    /**
     * 蔬果篮 API接口即获即用 获取字典分类
     */
    @GET("vegBas/getDictList")
    Observable<BaseResponse<List<DictSortEty>>> BasektGetDictList();

    /**
     * 蔬果篮 API接口即获即用 获取左侧分类
     */
    @GET("vegBas/getList")
    Observable<BaseResponse<List<TitleEty>>> BasektGetList();

    /**
     * 蔬果篮 API接口即获即用 获取顶部Banner列表
     */
    @GET("vegBas/getTopBannerList")
    Observable<BaseResponse<List<BannerEty>>> BasektGetTopBannerList();

    /**
     * 商家中心 获取商家标签列表
     */
    @POST("vegBas/getStoreLabelList")
    Observable<BaseResponse<List<List<FilterBean.TableMode>>>> BasektGetStoreLabelList();

    /**
     * 蔬果篮 API接口即获即用 获取底部Banner列表
     */
    @GET("vegBas/getBottomBannerList")
    Observable<BaseResponse<List<BannerEty>>> BasektGetBottomBannerList();

    /**
     * 蔬果篮 API接口即获即用 获取商家分页
     */
    @POST("vegBas/getStorePage")
    Observable<BaseResponse<StorePageEty>> BasektGetStorePage(@Body RequestBody map);

    /**
     * 蔬果篮 API接口即获即用 获取商品分页
     */
    @POST("vegBas/getProductPage")
    Observable<BaseResponse<ProductPageEty>> BasektGetProductPage(@Body RequestBody map);

    /**
     * 蔬果篮 API获取搜索配置列表
     */
    @GET("vegBas/getSearchConfigList")
    Observable<BaseResponse<List<SearchContentEty>>> BasektGetSearchConfigList();

    /**
     * 逐利海淘获取Banner列表
     */
    @GET("merStore/getTopBannerList")
    Observable<BaseResponse<List<BannerEty>>> getTopBannerList();
}
