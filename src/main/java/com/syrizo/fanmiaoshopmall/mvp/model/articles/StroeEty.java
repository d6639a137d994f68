/*
 * Holds one store read by Gson: an id, name, logo and business start and end times, all as text.
 * Because it is Serializable, it can go through Java serialization.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.articles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A store of a person's page.
 */
public class StroeEty implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("logoUrl")
    private String logoUrl;
    /**
     * Both times stay unparsed strings. Nothing here checks their format or that the start comes
     * before the end.
     */
    @SerializedName("busStartTime")
    private String busStartTime;
    @SerializedName("busEndTime")
    private String busEndTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getBusStartTime() {
        return busStartTime;
    }

    public void setBusStartTime(String busStartTime) {
        this.busStartTime = busStartTime;
    }

    public String getBusEndTime() {
        return busEndTime;
    }

    public void setBusEndTime(String busEndTime) {
        this.busEndTime = busEndTime;
    }
}
