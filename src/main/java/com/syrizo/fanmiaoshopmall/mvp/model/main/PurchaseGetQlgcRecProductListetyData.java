/*
 * Maps a product card from JSON through Gson: a product name, a link under the key url, a price
 * and an original price as strings, and a free-freight flag as a boolean.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.main;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurchaseGetQlgcRecProductListetyData implements Serializable {
    @SerializedName("productName")
    private String productName;
    @SerializedName("url")
    private String url;
    /**
     * Both prices are JSON text, so comparing them or computing a discount needs a parse, which
     * fails on null or non-numeric text.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("originalPrice")
    private String originalPrice;
    /**
     * False when the key is missing, which cannot be told apart from an explicit false.
     */
    @SerializedName("hasFreeFreight")
    private boolean hasFreeFreight;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public boolean isHasFreeFreight() {
        return hasFreeFreight;
    }

    public void setHasFreeFreight(boolean hasFreeFreight) {
        this.hasFreeFreight = hasFreeFreight;
    }
}
