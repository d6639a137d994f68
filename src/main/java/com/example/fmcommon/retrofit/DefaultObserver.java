/*
 * Base RxJava observer that passes each emitted value to onSuccess and turns each error into an
 * onFail call with a code and a user-facing message. Subclasses supply only those two callbacks;
 * subscription and completion are ignored, so the Disposable is not kept.
 */
package com.example.fmcommon.retrofit;

import com.rallafen.mall.common.utils.MyLog;
import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

/**
 * RxJava订阅者
 */

public abstract class DefaultObserver<T> implements Observer<T> {

    public DefaultObserver() {
    }


    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // Every emitted value goes to onSuccess unchanged.
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        MyLog.e("onFailure: " + e.toString());
        // Branch order matters: ConnectException is a SocketException, so the second branch
        // excludes it to let it reach its own -3 case. A NetErrorException from the converter
        // matches no typed branch and lands in the last one, giving -1 with the server's message.
        if (e instanceof UnknownHostException) {
            //没有网络
            onFail(-2, "请检查网络");
        } else if (e instanceof SocketException && !(e instanceof ConnectException)) {
            onFail(-1, "网络异常");
        } else if (e instanceof JSONException || e instanceof JsonParseException) {
            onFail(-3, "数据解析异常");
        } else if (e instanceof ConnectException) {
            onFail(-3, "无法连接到服务");
        } else if (e instanceof SocketTimeoutException) {
            onFail(-3, "网络连接超时");
        } else {
            onFail(-1, e.getMessage());
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * 访问失败回调接口
     *
     * @param errorCode 错误码
     * @param message   错误信息
     */
    public abstract void onFail(int errorCode, String message);

    /**
     * 访问成功回调接口
     *
     * @param t 成功回调数据
     */
    public abstract void onSuccess(T t);
}
