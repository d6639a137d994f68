/*
 * Declares the daily-discount calls: a center banner, the left category list, and two paged
 * product queries that each post a caller-built RequestBody sent unchanged.
 */
package com.syrizo.fanmiaoshopmall.mvp.presenter.service;

import com.rallafen.mall.common.base.BaseResponse;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.EveDisGetBannerEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.ProductPageEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.titleListEty;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * EveDisGetRecProductPage and EveDisGetProductPage hit different paths but decode into the same
 * ProductPageEty, so one page handler can serve both.
 */
public interface OddsService {
    /**
     * 每日优惠中间 - 获取中间Banner列表
     */
    @GET("eveDis/getCenterBanner")
    Observable<BaseResponse<EveDisGetBannerEty>> EveDisGetCenterBanner();

    /**
     * 左侧分类列表
     */
    @GET("eveDis/getList")
    Observable<BaseResponse<List<titleListEty>>> EveDisGetList();

    /**
     * 每日优惠中间 - 分类里面更多商品
     */
    @POST("eveDis/getRecProductPage")
    Observable<BaseResponse<ProductPageEty>> EveDisGetRecProductPage(@Body RequestBody map);

    /**
     * 每日优惠中间 -  更多分类的商品列表
     */
    @POST("eveDis/getProductPage")
    Observable<BaseResponse<ProductPageEty>> EveDisGetProductPage(@Body RequestBody map);
}
