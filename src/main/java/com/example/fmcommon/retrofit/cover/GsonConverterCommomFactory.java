/*
 * Retrofit converter factory holding one Gson instance: responses go through
 * GsonResponseBodyConverter with the adapter Gson gives for the declared type, and request bodies
 * are handed to Retrofit's stock Gson converter built on the same Gson.
 */
package com.example.fmcommon.retrofit.cover;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson 转换器：响应先按 HttpResult 检查 code（GsonResponseBodyConverter），请求体同 Retrofit 的 Gson 转换
 */
public class GsonConverterCommomFactory extends Converter.Factory {

    private final Gson gson;

    public static GsonConverterCommomFactory create() {
        return new GsonConverterCommomFactory(new Gson());
    }

    private GsonConverterCommomFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is for the full declared type, e.g. HttpResult<User> for a
        // Call<HttpResult<User>>, so the generic argument is kept for parsing data.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // A new GsonConverterFactory is made on each call, but it wraps the same Gson, so requests
        // and responses use the same adapters and naming.
        return GsonConverterFactory.create(gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
