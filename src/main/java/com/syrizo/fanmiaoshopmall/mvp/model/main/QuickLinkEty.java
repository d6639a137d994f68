/*
 * Maps an entry from JSON through Gson into six strings: a code, a name, mtmName, an icon link,
 * and a link type with its link value.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.main;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A quick link of the home page.
 */
public class QuickLinkEty implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    /**
     * mtmName is a key of its own, separate from name, and this class does not say which of the
     * two a screen shows.
     */
    @SerializedName("mtmName")
    private String mtmName;
    @SerializedName("iconUrl")
    private String iconUrl;
    /**
     * As in BannerEty, the target is a type plus a value, both raw text; their meaning is decided
     * where the link is followed.
     */
    @SerializedName("linkType")
    private String linkType;
    @SerializedName("linkValue")
    private String linkValue;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMtmName() {
        return mtmName;
    }

    public void setMtmName(String mtmName) {
        this.mtmName = mtmName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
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
