/*
 * Maps an entry from JSON through Gson into two strings, a link under url and a price kept as
 * text; either is null when its key is missing.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.main;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class oddsEty implements Serializable {
    @SerializedName("url")
    private String url;
    @SerializedName("price")
    private String price;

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
}
