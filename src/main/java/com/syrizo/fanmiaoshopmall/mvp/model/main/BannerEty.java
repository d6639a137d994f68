/*
 * Maps a banner from JSON through Gson into three strings: a picture link, a link type and a link
 * value.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.main;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A banner: picture and where a tap leads.
 */
public class BannerEty implements Serializable {
    @SerializedName("pictureUrl")
    private String pictureUrl;
    /**
     * The type and value are kept as raw text; what each type means and how its value is read is
     * decided by the code that handles the tap, not here.
     */
    @SerializedName("linkType")
    private String linkType;
    @SerializedName("linkValue")
    private String linkValue;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }
}
