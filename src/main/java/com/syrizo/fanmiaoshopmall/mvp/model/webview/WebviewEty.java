package com.syrizo.fanmiaoshopmall.mvp.model.webview;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What opens the web view: a code naming the page and its data.
 */
public class WebviewEty<T> implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
