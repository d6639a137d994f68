/*
 * Carries one order's summary as Gson reads it from JSON: order number, store name, store logo
 * address and a status text. Every field is a String held exactly as received, with no checks. Any
 * key absent from the JSON leaves its field null, so callers that display these values must allow
 * for that.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderTrendsBean implements Serializable {
    @SerializedName("orderNo")
    private String orderNo;
    @SerializedName("storeName")
    private String storeName;
    @SerializedName("storeLogoUrl")
    private String storeLogoUrl;
    @SerializedName("globalStatusDesc")
    private String globalStatusDesc;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreLogoUrl() {
        return storeLogoUrl;
    }

    public void setStoreLogoUrl(String storeLogoUrl) {
        this.storeLogoUrl = storeLogoUrl;
    }

    public String getGlobalStatusDesc() {
        return globalStatusDesc;
    }

    public void setGlobalStatusDesc(String globalStatusDesc) {
        this.globalStatusDesc = globalStatusDesc;
    }
}
