/*
 * Declares the Retrofit endpoints behind the personal centre: FAQ pages and detail, feedback,
 * banners, the member profile read and update, and paged lists of liked and collected works and of
 * followed stores and users. Each call returns an RxJava Observable of BaseResponse, and the
 * request is sent when that Observable is subscribed.
 */
package com.syrizo.fanmiaoshopmall.mvp.presenter.service;

import com.rallafen.mall.common.base.BaseResponse;
import com.syrizo.fanmiaoshopmall.mvp.model.addstroe.BusinessInfoEty;
import com.syrizo.fanmiaoshopmall.mvp.model.center.QuestionEty;
import com.syrizo.fanmiaoshopmall.mvp.model.center.StroeCenterEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.BannerEty;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.FollowPageStoreBean;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.FollowPageUserBean;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.WorkPageBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Paged lists post a RequestBody built by the caller and send it unchanged. Single-item lookups
 * pass an id as a query parameter instead.
 */
public interface PersonCenterService {
    /**
     * 获取常见问题列表
     *
     * @param body Json格式的转换的实体
     */
    @POST("serCenter/getFaqPage")
    Observable<BaseResponse<StroeCenterEty>> ServiceGetFaqPage(@Body RequestBody body);

    /**
     * 获取常见问题详情
     */
    @GET("serCenter/getFaqDetail")
    Observable<BaseResponse<QuestionEty>> ServiceGetFaqDetail(@Query("id") String id);

    /**
     * 添加意见反馈
     */
    @POST("serCenter/addSuggest")
    Observable<BaseResponse<Object>> ServiceAddSuggest(@Body RequestBody body);

    /**
     * 获取banner
     */
    @GET("me/getBannerList")
    Observable<BaseResponse<List<BannerEty>>> getBannerList();

    /**
     * 获取会员信息
     */
    @GET("me/getMember")
    Observable<BaseResponse<BusinessInfoEty>> getMember();

    /**
     * 我的点赞作品
     *
     * @param body Json格式的转换的实体
     */
    @POST("home/getLikeWorksPage")
    Observable<BaseResponse<WorkPageBean>> getLikeWorksPage(@Body RequestBody body);

    /**
     * Posts the same kind of paging body as getLikeWorksPage and returns the same WorkPageBean
     * type, so one parser can read both lists. The method name is spelled getCollectWorksPaget.
     */
    @POST("home/getCollectWorksPage")
    Observable<BaseResponse<WorkPageBean>> getCollectWorksPaget(@Body RequestBody body);

    /**
     * Sends the member update as a PUT with a JSON body and types the payload as Object. getMember
     * is the matching read, which returns BusinessInfoEty.
     */
    @PUT("me/updMember")
    Observable<BaseResponse<Object>> updMember(@Body RequestBody body);

    /**
     * 关注的店铺
     */
    @POST("home/getFollowStorePage")
    Observable<BaseResponse<FollowPageStoreBean>> getFollowStorePage(@Body RequestBody body);


    /**
     * 关注的用户
     */
    @POST("home/getFollowUserPage")
    Observable<BaseResponse<FollowPageUserBean>> getFollowUserPage(@Body RequestBody body);
}
