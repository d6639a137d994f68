/*
 * Declares the calls for notes (works) and their social side: note details and lists, comments and
 * comment likes, note likes and collections, follows and fans, user and store details, linked
 * products and statistics. Ids go in as query parameters on GETs, most of them strings. A Long id
 * is written with toString and left out when null. Paged lists post a caller-built RequestBody
 * that is sent unchanged. The like, collect and follow actions are GET requests keyed by a single
 * id. Each method ending in ForCompose hits the same path as another method here but decodes into
 * a different model or takes a Long id.
 */
package com.syrizo.fanmiaoshopmall.mvp.presenter.service;

import com.rallafen.mall.common.base.BaseResponse;
import com.syrizo.fanmiaoshopmall.mvp.bean.ScUserDetailBean;
import com.syrizo.fanmiaoshopmall.mvp.bean.WorkCountBean;
import com.syrizo.fanmiaoshopmall.mvp.bean.WorkNoteBean;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommnetListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.DetailsEty;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.FollowListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.GoodsListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.PersonTrendsListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.StroeEty;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.UserDetailEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.ProductPageEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.TrendsEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.titleListEty;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NoteService {
    /**
     * 获取评论详情
     */
    @GET("mallBusiness/getWorkCommentDetail")
    Observable<BaseResponse<CommnetListEty.RecordsDTO>> getWorkCommentDetail(@Query("id") Long commentId);

    /**
     * 获取关注列表
     */
    @POST("mallBusiness/getFollowUserPage")
    Observable<BaseResponse<FollowListEty>> getFollowUserPage(@Body RequestBody addRedPacketData);

    /**
     * 获取粉丝列表
     */
    @POST("mallBusiness/getFansUserPage")
    Observable<BaseResponse<FollowListEty>> getFansUserPage(@Body RequestBody addRedPacketData);

    /**
     * 获取笔记所有评论
     */
    @POST("mallBusiness/getWorksCommentPage")
    Observable<BaseResponse<CommnetListEty>> getMyWorksCommentPage(@Body RequestBody addRedPacketData);


    /**
     * 获取用户详情
     */
    @GET("mallBusiness/getScUserDetail")
    Observable<BaseResponse<ScUserDetailBean>> getScUserDetailForCompose(@Query("userId") String id);

    /**
     * 获取用户的店铺列表
     */
    @GET("mallBusiness/getStoreList")
    Observable<BaseResponse<List<StroeEty>>> getStoreList(@Query("userId") String id);

    /**
     * 获取我的笔记详情
     */
    @GET("mallBusiness/getWorksDetail")
    Observable<BaseResponse<WorkNoteBean>> noteGetMyWorksDetail(@Query("worksId") String id);

    /**
     * 笔记 - 获取笔记商品链接列表
     */
    @GET("mallBusiness/getProductLinkList")
    Observable<BaseResponse<List<GoodsListEty>>> NoteGetProductLinkList(@Query("worksId") String id);

    /**
     * 评价时的话题接口
     */
    @POST("mallBusiness/getDictList")
    Observable<BaseResponse<List<titleListEty>>> HomeGetDictList();

    /**
     * 获取笔记所有评论
     */
    @POST("mallBusiness/getWorksCommentPage")
    Observable<BaseResponse<CommnetListEty>> getWorksCommentPage(@Body RequestBody addRedPacketData);

    /**
     * 添加关注，并取消关注
     */
    @GET("mallBusiness/addOrCancelFollow")
    Observable<BaseResponse<Object>> addOrCancelFollow(@Query("userId") String id);

    /**
     * 获取店铺详情中 所有笔记 或已售列表
     */
    @POST("store/getWorksPage")
    Observable<BaseResponse<PersonTrendsListEty>> getWorksPageList(@Body RequestBody notesAndPigeonsBean);

    /**
     * 笔记 - 笔记 - 获取笔记商品链接列表
     */
    @GET("mallBusiness/getProductLinkList")
    Observable<BaseResponse<List<GoodsListEty>>> getProductLinkList(@Query("worksId") String id);

    /**
     * 笔记 - 给笔记点赞，并取消点赞
     */
    @GET("mallBusiness/addOrCancelWorksLike")
    Observable<BaseResponse<Object>> addOrCancelWorksLike(@Query("worksId") String id);

    /**
     * 笔记 - 收藏笔记，并取消收藏
     */
    @GET("mallBusiness/addOrCancelWorksCollect")
    Observable<BaseResponse<Object>> addOrCancelWorksCollect(@Query("worksId") String id);

    /**
     * 首页获取笔记列表
     */
    @POST("mallBusiness/getRandomWorksList")
    Observable<BaseResponse<List<TrendsEty>>> getRandomWorksList(@Body RequestBody addRedPacketData);

    /**
     * 笔记 - 中点击发布评论
     */
    @POST("mallBusiness/addWorksComment")
    Observable<BaseResponse<Object>> addWorksComment(@Body RequestBody params);

    /**
     * 商品详情 - 获取推荐商品列表
     */
    @POST("home/getRecommendProductPage")
    Observable<BaseResponse<ProductPageEty>> goodGoodRecommentList(@Body RequestBody getReccomentListBean);

    /**
     * 详情页获取笔记详情
     */
    @GET("mallBusiness/getWorksDetail")
    Observable<BaseResponse<DetailsEty>> getWorksDetail(@Query("worksId") String workId);

    /**
     * 仙桃资讯 - 点击关注用户
     */
    @GET("mallBusiness/addOrCancelFollow")
    Observable<BaseResponse<Object>> addOrCancelFollowUser(@Query("userId") String id);

    /**
     * 详情页获取 I want的笔记列表
     */
    @POST("mallBusiness/getWorksPage")
    Observable<BaseResponse<PersonTrendsListEty>> getWorksPage(@Body RequestBody addRedPacketData);

    //////////////////////////////////// 笔记添加接口 /////////////////////////////////

    /**
     * 获取个人信息
     */
    @GET("mallBusiness/getScUserDetail")
    Observable<BaseResponse<UserDetailEty>> getScUserDetail(@Query("userId") String userId);

    /**
     * 笔记删除 -点赞相关数据
     */
    @GET("app/store/business/getStatistic")
    Observable<BaseResponse<WorkCountBean>> getStatistic();

    /**
     * 给评论点赞
     */
    @GET("mallBusiness/addOrCancelCommentLike")
    Observable<BaseResponse<Boolean>> addOrCancelCommentLike(@Query("commentId") Long id);

    /**
     * 给笔记点赞
     */
    @GET("mallBusiness/addOrCancelWorksLike")
    Observable<BaseResponse<Boolean>> addOrCancelWorksLikeForCompose(@Query("worksId") Long worksId);

    /**
     * 提交评论
     */
    @POST("mallBusiness/addWorksComment")
    Observable<BaseResponse<String>> addWorksCommentForCompose(@Body RequestBody params);

    /**
     * 获取笔记列表
     */
    @POST("mallBusiness/getWorksPage")
    Observable<BaseResponse<NoteListEty>> getWorksPageForCompose(@Body RequestBody params);

    /**
     * 获取店铺详情中 所有笔记 或已售列表
     */
    @POST("store/getWorksPage")
    Observable<BaseResponse<NoteListEty>> getWorksPageListForCompose(@Body RequestBody params);
}
