package com.syrizo.fanmiaoshopmall.mvp.model;

/**
 * EventBus message: a numeric code that names what happened, and its data.
 */
public class EventbusEty<T> {
    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
