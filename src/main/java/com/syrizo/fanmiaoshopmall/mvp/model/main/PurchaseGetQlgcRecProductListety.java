/*
 * Wraps one response as a code string, an int exceptionCode and a data payload, each bound by Gson
 * to the JSON key of the same name; a missing exceptionCode leaves 0 and a missing data leaves
 * null.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.main;

import com.google.gson.annotations.SerializedName;

public class PurchaseGetQlgcRecProductListety {

    @SerializedName("code")
    private String code;
    @SerializedName("exceptionCode")
    private int exceptionCode;
    @SerializedName("data")
    private PurchaseGetQlgcRecProductListetyData data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }

    public void setExceptionCode(int exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

    public PurchaseGetQlgcRecProductListetyData getData() {
        return data;
    }

    public void setData(PurchaseGetQlgcRecProductListetyData data) {
        this.data = data;
    }
}
