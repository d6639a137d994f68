/*
 * Lazily builds one shared Retrofit instance behind a double-checked singleton and hands out API
 * service proxies from it. Callers chain getInstance(), getRetrofit(), then create(SomeApi.class).
 * Responses go through the custom Gson converter and come back as RxJava 2 types.
 */
package com.example.fmcommon.retrofit;

import com.example.fmcommon.retrofit.cover.GsonConverterCommomFactory;
import com.rallafen.mall.common.constant.BaseCommonConstants;
import com.rallafen.mall.common.constant.HttpConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitHelper <T>{
    private static volatile RetrofitHelper instance;
    private Retrofit mRetrofit;
    private T api;

    /**
     * The volatile field and the second null check inside the lock keep two threads from each
     * creating a helper.
     */
    public static RetrofitHelper getInstance() {
        if (instance == null) {
            synchronized (RetrofitHelper.class) {
                if (instance == null) {
                    instance = new RetrofitHelper();
                }
            }
        }

        return instance;
    }

    public RetrofitHelper getRetrofit() {

        // Built only on the first call, so the base URL and timeouts read here do not change for
        // this instance afterwards.
        if (mRetrofit == null) {

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(BaseCommonConstants.TIMEOUT_CONNECTION, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(BaseCommonConstants.TIMEOUT_READ, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor())//添加header的拦截器
                    .addInterceptor(new RetrofitLogInterceptor())//添加日志拦截器
                    .retryOnConnectionFailure(true)//错误重连
                    .build();

            mRetrofit = new Retrofit.Builder()
                    .baseUrl(HttpConstants.getDomain())
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterCommomFactory.create())//添加自定义的gson转换器
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //添加RxJava2CallAdapterFactory
                    .build();
        }
        return RetrofitHelper.this;
    }

    /**
     * Needs getRetrofit() first, since mRetrofit stays null until then. Each call replaces the
     * stored api with the newest proxy.
     */
    public T create(Class<T> clazz) {
        api = mRetrofit.create(clazz);
        return api;
    }


}
