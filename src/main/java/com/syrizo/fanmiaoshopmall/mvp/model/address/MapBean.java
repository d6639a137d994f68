package com.syrizo.fanmiaoshopmall.mvp.model.address;

import com.amap.api.services.core.LatLonPoint;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A place of the map's nearby list.
 */
public class MapBean implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    @SerializedName("district")
    private String district;
    /** "lng,lat" */
    @SerializedName("location")
    private String location;
    @SerializedName("latLonPoint")
    private LatLonPoint latLonPoint;
    @SerializedName("select")
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
