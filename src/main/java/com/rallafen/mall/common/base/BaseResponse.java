/*
 * Holds one API reply as plain getters and setters so a JSON library can fill it; data carries the
 * typed payload, and exceptionCode with exceptionMsg carry the error details. Because the class is
 * Serializable, T must be serializable too for the whole object to be written.
 */
package com.rallafen.mall.common.base;

import java.io.Serializable;

/**
 * 接口返回的统一格式 {code, data, exceptionCode, exceptionMsg}，code 为 1 表示成功
 */
public class BaseResponse<T> implements Serializable {

    private int code;
    private T data;
    private int exceptionCode;
    private String exceptionMsg;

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

    public int getExceptionCode() {
        return exceptionCode;
    }

    public void setExceptionCode(int exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

    public String getExceptionMsg() {
        return exceptionMsg;
    }

    public void setExceptionMsg(String exceptionMsg) {
        this.exceptionMsg = exceptionMsg;
    }
}
