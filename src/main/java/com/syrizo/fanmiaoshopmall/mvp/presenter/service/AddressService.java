/*
 * Declares the HTTP calls for delivery addresses, locating the user and placing a mall order, as a
 * Retrofit interface whose generated proxy turns each method into one request. Each method returns
 * an RxJava Observable, so the request is made when a caller subscribes, and the reply is
 * converted into a BaseResponse with the payload type shown. Methods taking a RequestBody send
 * that body unchanged, so the caller sets its content and media type. @Query values are
 * URL-encoded onto the query string. The interface holds no state and requires no call order.
 */
package com.syrizo.fanmiaoshopmall.mvp.presenter.service;

import com.rallafen.mall.common.base.BaseResponse;
import com.syrizo.fanmiaoshopmall.mvp.model.address.CodeTownEty;
import com.syrizo.fanmiaoshopmall.mvp.model.address.MapAreaEty;
import com.syrizo.fanmiaoshopmall.mvp.model.address.MyAddressEty;
import com.syrizo.fanmiaoshopmall.mvp.model.address.SearchMapBean;
import com.syrizo.fanmiaoshopmall.mvp.model.order.SubmitMallOrderResponse;
import com.zaaach.citypicker.model.OpenAreaEty;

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
 * Paths without a leading slash resolve against the Retrofit base URL, so the two v3/ calls reach
 * whichever host that instance is built for, and each takes its key as an argument on every call.
 * getMapSearchData is the one call whose result is not wrapped in BaseResponse, so the converter
 * must map the raw body straight onto SearchMapBean. AddressDelete sends the id as a query
 * parameter, not a body, and Retrofit leaves a null id out of the URL. getSubmitMallOrder posts
 * under myOrder/, not address/.
 */
public interface AddressService {

    /**
     * 获取定位位置
     *
     * @param latlng String
     */
    @GET("address/getLocation")
    Observable<BaseResponse<CodeTownEty>> getLocation(@Query("latLong") String latlng);

    /**
     * 获取周边数据
     *
     * @param map RequestBody
     */
    @POST("address/getAddressList")
    Observable<BaseResponse<List<MyAddressEty>>> AddressGetNoList(@Body RequestBody map);

    /**
     * 获取地址列表
     *
     * @param map RequestBody
     */
    @POST("address/getList")
    Observable<BaseResponse<List<MyAddressEty>>> AddressGetList(@Body RequestBody map);

    /**
     * 提交订单地址编辑
     *
     * @param map RequestBody
     */
    @PUT("address/update")
    Observable<BaseResponse<Object>> AddressUpdate(@Body RequestBody map);

    /**
     * 新增地址
     *
     * @param map RequestBody
     */
    @POST("address/add")
    Observable<BaseResponse<Object>> AddressAdd(@Body RequestBody map);

    /**
     * 选择高德地图地区
     */
    @GET("address/getOpenedAreaList")
    Observable<BaseResponse<List<OpenAreaEty>>> AddressGetOpenedAreaList();

    /**
     * 高德接口获取区域数据
     */
    @GET("v3/geocode/regeo")
    Observable<BaseResponse<MapAreaEty>> getMapAreaData(@Query("key") String key, @Query("location") String location,
                                                        @Query("roadlevel") int roadlevel);

    /**
     * 高德接口获取输入提示数据
     */
    @GET("v3/assistant/inputtips")
    Observable<SearchMapBean> getMapSearchData(@Query("datatype") String datatype, @Query("keywords") String keywords,
                                               @Query("key") String key, @Query("city") String city);

    /**
     * 提交订单
     *
     * @param params RequestBody
     * @return SubmitMallOrderResponse
     */
    @POST("myOrder/submitMallOrder")
    Observable<BaseResponse<SubmitMallOrderResponse>> getSubmitMallOrder(@Body RequestBody params);

    /**
     * 删除收货地址
     */
    @DELETE("address/delete")
    Observable<BaseResponse<Object>> AddressDelete(@Query("id") String id);
}
