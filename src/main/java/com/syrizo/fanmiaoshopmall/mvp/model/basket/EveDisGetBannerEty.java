/*
 * Holds one picture reference that Gson reads from the pictureUrl key. A missing key leaves it
 * null.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EveDisGetBannerEty implements Serializable {
    @SerializedName("pictureUrl")
    private String pictureUrl;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
