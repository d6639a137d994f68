package com.syrizo.fanmiaoshopmall.mvp.model.address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A delivery address of the user.
 */
public class MyAddressEty implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("sex")
    private boolean sex;
    @SerializedName("label")
    private String label;
    @SerializedName("areaAddress")
    private String areaAddress;
    @SerializedName("detailsAddress")
    private String detailsAddress;
    /** "lng,lat" */
    @SerializedName("latLong")
    private String latLong;
    @SerializedName("hasDefault")
    private boolean hasDefault;
    @SerializedName("hasOutOfRange")
    private boolean hasOutOfRange;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isSex() {
        return sex;
    }

    public void setSex(boolean sex) {
        this.sex = sex;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public String getDetailsAddress() {
        return detailsAddress;
    }

    public void setDetailsAddress(String detailsAddress) {
        this.detailsAddress = detailsAddress;
    }

    public String getLatLong() {
        return latLong;
    }

    public void setLatLong(String latLong) {
        this.latLong = latLong;
    }

    public boolean isHasDefault() {
        return hasDefault;
    }

    public void setHasDefault(boolean hasDefault) {
        this.hasDefault = hasDefault;
    }

    public boolean isHasOutOfRange() {
        return hasOutOfRange;
    }

    public void setHasOutOfRange(boolean hasOutOfRange) {
        this.hasOutOfRange = hasOutOfRange;
    }
}
