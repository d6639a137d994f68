/*
 * Declares the chat calls: reading user info, sending generic, direct or group messages, and
 * creating, pulling and deleting sessions. The send calls and session creation post a caller-built
 * RequestBody that is sent unchanged. Pull and delete identify the session by a sessionId query
 * parameter, and Retrofit omits that parameter when it is null.
 */
package com.syrizo.fanmiaoshopmall.mvp.presenter.service;

import com.rallafen.mall.common.base.BaseResponse;
import com.syrizo.fanmiaoshopmall.mvp.db.entity.personInfoEty;
import com.syrizo.fanmiaoshopmall.mvp.model.im.CreateDialogEty;
import com.syrizo.fanmiaoshopmall.mvp.model.im.UserInfoEty;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * im/getUserInfo is bound twice. The GET with no arguments decodes into UserInfoEty, while the
 * POST getOtherInfo sends a body and decodes into personInfoEty, so the method called decides
 * which model the reply is parsed into.
 */
public interface ImService {
    /**
     * 获取用户信息
     */
    @GET("im/getUserInfo")
    Observable<BaseResponse<UserInfoEty>> getUserInfo();

    /**
     * 发送消息
     */
    @POST("im/sendMsg")
    Observable<BaseResponse<Object>> sendMsg(@Body RequestBody map);

    /**
     * 发送单聊消息
     */
    @POST("im/sendPrivate")
    Observable<BaseResponse<Object>> sendPrivate(@Body RequestBody map);

    /**
     * 发送群聊消息
     */
    @POST("im/sendGroup")
    Observable<BaseResponse<Object>> sendGroup(@Body RequestBody map);

    /**
     * 创建会话
     */
    @POST("im/createSession")
    Observable<BaseResponse<CreateDialogEty>> createSession(@Body RequestBody map);

    /**
     * 拉取会话
     */
    @GET("im/pullSession")
    Observable<BaseResponse<CreateDialogEty>> pullSession(@Query("sessionId") String sessionId);

    /**
     * 删除会话
     */
    @DELETE("im/deleteSession")
    Observable<BaseResponse<UserInfoEty>> deleteSession(@Query("sessionId") String sessionId);

    /**
     * 查看其他用户信息
     */
    @POST("im/getUserInfo")
    Observable<BaseResponse<personInfoEty>> getOtherInfo(@Body RequestBody map);
}
