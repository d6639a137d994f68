/*
 * Declares the merchant onboarding and account calls: courier application, area lookup, store
 * applications and their listing, account and applicant details, and updates to submitted data.
 * The rider, create, register and both update calls send a caller-built RequestBody and return an
 * untyped payload. StoreGetStoreInfo and getOperatelist are POSTs that read data back into typed
 * models.
 */
package com.syrizo.fanmiaoshopmall.mvp.presenter.service;

import com.rallafen.mall.common.base.BaseResponse;
import com.syrizo.fanmiaoshopmall.mvp.model.address.areaEty;
import com.syrizo.fanmiaoshopmall.mvp.model.addstroe.BusinessInfoEty;
import com.syrizo.fanmiaoshopmall.mvp.model.addstroe.OpenstroeEty;
import com.syrizo.fanmiaoshopmall.mvp.model.addstroe.OperateClassEty;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * GetAreaList returns a flat List<areaEty> for the parentId passed as a query parameter. Updates
 * use different verbs and prefixes: StoreUpdateMeInfo is a PUT under me/, while stroeUpdate is a
 * POST under store/apply/, so the two are not interchangeable.
 */
public interface OpenStroeService {
    /**
     * 送货员申请
     */
    @POST("rider/add")
    Observable<BaseResponse<Object>> AddRider(@Body RequestBody body);


    /**
     * 获取信息
     */
    @GET("me/getAreaList")
    Observable<BaseResponse<List<areaEty>>> GetAreaList(@Query("parentId") String parentId);

    /**
     * 贝石进入修改贝石申请信息
     */
    @PUT("me/updStore")
    Observable<BaseResponse<Object>> StoreUpdateMeInfo(@Body RequestBody map);

    /**
     * 查看入驻商资料
     */
    @POST("me/getAsDetails")
    Observable<BaseResponse<OpenstroeEty>> StoreGetStoreInfo(@Body RequestBody map);

    /**
     * 贝石进入获取账户信息
     */
    @GET("me/account/get")
    Observable<BaseResponse<BusinessInfoEty>> StoreGetMeInfo();

    /**
     * 店铺申请列表
     */
    @POST("me/getStList")
    Observable<BaseResponse<List<OperateClassEty>>> getOperatelist(@Body RequestBody map);

    /**
     * 添加门店 多门店
     */
    @POST("me/apply/createStore")
    Observable<BaseResponse<Object>> addStroe(@Body RequestBody map);

    /**
     * 餐饮商家申请
     */
    @POST("me/apply/register")
    Observable<BaseResponse<Object>> registerStroe(@Body RequestBody map);

    /**
     * 重新提交资料
     */
    @POST("store/apply/update")
    Observable<BaseResponse<Object>> stroeUpdate(@Body RequestBody map);

}
