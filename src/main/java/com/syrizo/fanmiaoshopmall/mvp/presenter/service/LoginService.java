/*
 * Declares the account calls: token refresh, account and phone login, verification codes,
 * registration and its result, forgotten and changed passwords, phone update and the version
 * check. Most of these return BaseResponse<Object>, so the payload is untyped and callers must
 * read its fields themselves. Verification codes have two endpoints, auth/sendCode and
 * member/sendCode, and each takes the phone number as a query parameter.
 */
package com.syrizo.fanmiaoshopmall.mvp.presenter.service;

import com.rallafen.mall.common.base.BaseResponse;
import com.syrizo.fanmiaoshopmall.mvp.compose.versioninfo.VersionInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface LoginService {
    /**
     * 刷新token
     *
     * @param params RequestBody
     */
    @POST("auth/refreshToken")
    Observable<BaseResponse<Object>> refreshToken(@Body() RequestBody params);

    /**
     * 账号登录
     *
     * @param params RequestBody
     */
    @POST("auth/loginAcc")
    Observable<BaseResponse<Object>> login(@Body() RequestBody params);

    /**
     * 手机登录
     *
     * @param params RequestBody
     */
    @POST("auth/loginPho")
    Observable<BaseResponse<Object>> loginPho(@Body() RequestBody params);

    /**
     * 发送验证码
     */
    @GET("auth/sendCode")
    Observable<BaseResponse<Object>> sendCode(@Query("phone") String phone);

    /**
     * 获取注册结果
     *
     * @param accountId String
     */
    @GET("member/getRegisterResult")
    Observable<BaseResponse<Object>> getRegisterResult(@Query("accountId") String accountId);

    /**
     * 注册账号
     *
     * @param params RequestBody
     */
    @POST("member/register")
    Observable<BaseResponse<Object>> register(@Body RequestBody params);

    /**
     * 发送验证码
     *
     * @param phone String
     */
    @GET("member/sendCode")
    Observable<BaseResponse<Object>> ApiSendCode(@Query("phone") String phone);

    /**
     * 忘记密码
     */
    @PUT("member/forgotPwd")
    Observable<BaseResponse<Object>> forgotPwd(@Body() RequestBody params);

    /**
     * 版本更新
     */
    @POST("appVersion/getLastVersion")
    Observable<BaseResponse<VersionInfoBean>> getLastVersion(@Body RequestBody versionInfoEty);

    /**
     * 更新手机号
     */
    @PUT("me/updatePhone")
    Observable<BaseResponse<Object>> updatePhone(@Body RequestBody params);

    /**
     * 修改用户注册
     */
    @POST("/shopping-mall-api-service/member/alterRegister")
    Observable<BaseResponse<Object>> alterRegister(@Body RequestBody params);

    /**
     * 修改密码
     */
    @PUT("me/updatePassword")
    Observable<BaseResponse<Object>> updPassword(@Body RequestBody params);
}
