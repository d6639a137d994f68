/*
 * Gson fills these private fields by reflection from the response JSON; the class has getters
 * only, no setters.
 */
package com.example.fmcommon.bean;

/**
 * 接口返回的外层格式 {code, msg, data}，code 0 表示成功
 */
public class HttpResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
