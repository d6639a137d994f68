/*
 * Callback for a request: onSuccess gets the result, and onFail gets an error message.
 */
package com.rallafen.mall.common.listener;

public interface RequestBaseListener<T> {

    //请求成功
    void onSuccess(T t);

    //请求失败
    void onFail(String message);
}
