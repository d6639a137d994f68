/*
 * Maps an entry from JSON through Gson into four strings: a product id, a link under url, a total
 * amount and a face amount.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.main;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubsidyEty implements Serializable {
    @SerializedName("productId")
    private String productId;
    @SerializedName("url")
    private String url;
    /**
     * Both amounts stay as JSON text, so any arithmetic on them needs a parse, which fails on null
     * or non-numeric text.
     */
    @SerializedName("totalAmount")
    private String totalAmount;
    @SerializedName("faceAmount")
    private String faceAmount;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getFaceAmount() {
        return faceAmount;
    }

    public void setFaceAmount(String faceAmount) {
        this.faceAmount = faceAmount;
    }
}
