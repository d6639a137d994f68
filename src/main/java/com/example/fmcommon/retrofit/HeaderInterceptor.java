/*
 * OkHttp interceptor that reads the saved login token from shared preferences on every request. It
 * rebuilds the request with device-type and API-version headers, adds an authorization header
 * holding the token when one is stored, then proceeds and returns the response unchanged.
 */
package com.example.fmcommon.retrofit;

import android.text.TextUtils;

import com.example.fmcommon.CommonApplication;
import com.example.fmcommon.utils.SPUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * des:添加header的拦截器（必须调用proceed）
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        //从sp中取出存入的token
        String mApi_token = SPUtil.getString(CommonApplication.getApplication(), "api_token", "");
        // An empty token means no authorization header. Because the token is read on every call,
        // one saved after login applies to the next request without rebuilding the client.
        if (TextUtils.isEmpty(mApi_token)){
            Request request = chain.request()
                    .newBuilder()
                    .addHeader("XX-Device-Type", "app")//设备类型
                    .addHeader("XX-Api-Version", "1.0")//版本
                    .build();
            Response response = chain.proceed(request);
            return response;
        }else {
            Request request = chain.request()
                    .newBuilder()
                    .addHeader("authorization",mApi_token)//登录后的token
                    .addHeader("XX-Device-Type", "app")//设备类型
                    .addHeader("XX-Api-Version", "1.0")//版本
                    .build();
            Response response = chain.proceed(request);
            return response;
        }
    }
}
