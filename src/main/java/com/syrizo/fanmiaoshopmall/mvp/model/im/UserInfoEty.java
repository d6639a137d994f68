/*
 * Maps the signed-in user's IM details from JSON through Gson into four strings: a token, a user
 * id, a display name and a picture link.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.im;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The IM identity of the signed-in user.
 */
public class UserInfoEty implements Serializable {
    /**
     * Stored and returned as given with no check; null when the reply lacks the imToken key.
     */
    @SerializedName("imToken")
    private String imToken;
    @SerializedName("scUserId")
    private String scUserId;
    @SerializedName("name")
    private String name;
    @SerializedName("pictureUrl")
    private String pictureUrl;

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getScUserId() {
        return scUserId;
    }

    public void setScUserId(String scUserId) {
        this.scUserId = scUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
