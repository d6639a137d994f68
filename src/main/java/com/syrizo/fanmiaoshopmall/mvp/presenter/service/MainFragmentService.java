/*
 * Declares the calls that fill the home screen: top and center banners, quick links, recommended
 * product lists, category titles and dictionaries, paged recommendations, search configuration and
 * a red-packet add. Calls that take a body post a caller-built RequestBody unchanged. The rest are
 * GETs with no arguments. Path prefixes are mixed: the middle section's product list uses
 * home/getQlgcRecProductList, while its titles, banner and dictionaries use qlgc/. The interface
 * shares no state between calls, so each part of the screen can load on its own.
 */
package com.syrizo.fanmiaoshopmall.mvp.presenter.service;

import com.rallafen.mall.common.base.BaseResponse;
import com.syrizo.fanmiaoshopmall.mvp.model.QlgcGetDictListBean;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.PersonTrendsListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.ProductPageEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.BannerEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.PurchaseGetListBean;
import com.syrizo.fanmiaoshopmall.mvp.model.main.PurchaseGetQlgcRecProductListetyData;
import com.syrizo.fanmiaoshopmall.mvp.model.main.QuickLinkEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.SubsidyEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.oddsEty;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * getSearchConfigList decodes into PersonTrendsListEty, not the List<SearchContentEty> that the
 * basket service's search configuration call returns, so code that handles one cannot take the
 * other. getRecProductPage decodes into the same ProductPageEty paging model used by the basket
 * and discount calls. addRedPacket posts under store/, not home/ or qlgc/, and returns an untyped
 * payload.
 */
public interface MainFragmentService {
    /**
     * 精选卡券
     */
    @GET("home/getTopBannerList")
    Observable<BaseResponse<List<BannerEty>>> HomeGetTopBannerList();

    /**
     * 最新列表标题
     */
    @POST("home/getFrsRecProductList")
    Observable<BaseResponse<List<SubsidyEty>>> HomeGetFrsRecProductList(@Body RequestBody body);

    /**
     * 每日优惠标题
     */
    @POST("home/getDisRecProductList")
    Observable<BaseResponse<List<oddsEty>>> HomeGetDisRecProductList(@Body RequestBody body);

    /**
     * 首页获取快捷入口
     */
    @GET("home/getQuickLinkList")
    Observable<BaseResponse<List<QuickLinkEty>>> HomeGetQuickLinkList();

    /**
     * 中间 - 即获即用标题
     */
    @GET("qlgc/getList")
    Observable<BaseResponse<List<PurchaseGetListBean>>> getList();

    /**
     * 中间 - 获取中间Banner列表
     */
    @GET("qlgc/getCenterBannerList")
    Observable<BaseResponse<List<BannerEty>>> getCenterBannerList();

    /**
     * 中间 - 即获即用左右分类列表
     */
    @GET("qlgc/getDictList")
    Observable<BaseResponse<List<QlgcGetDictListBean>>> getDictList();

    /**
     * 中间 - 即获即用数据列表
     */
    @POST("home/getQlgcRecProductList")
    Observable<BaseResponse<List<PurchaseGetQlgcRecProductListetyData>>> getQlgcRecProductList(@Body RequestBody params);

    /**
     * 中间 - 点击中间分类查看更多
     */
    @POST("qlgc/getRecProductPage")
    Observable<BaseResponse<ProductPageEty>> getRecProductPage(@Body RequestBody params);

    /**
     * 即获即用获取搜索配置列表
     */
    @GET("qlgc/getSearchConfigList")
    Observable<BaseResponse<PersonTrendsListEty>> getSearchConfigList();

    /**
     * 即获即用获取Banner列表
     */
    @GET("qlgc/getTopBannerList")
    Observable<BaseResponse<List<BannerEty>>> getPurchaseTopBannerList();

    /**
     * 店铺详情头部 添加红包
     */
    @POST("store/addRedPacket")
    Observable<BaseResponse<Object>> addRedPacket(@Body RequestBody addRedPacketData);
}
