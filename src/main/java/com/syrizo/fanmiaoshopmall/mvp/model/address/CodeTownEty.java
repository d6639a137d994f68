/*
 * Carries a location resolved down to town level, filled by Gson: province, city, district and
 * town codes, an area address text, and coordinates held in one string. It has no logic: each
 * getter and setter reads or writes its field directly. It is Serializable so it can be passed in
 * serialized form.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CodeTownEty implements Serializable {

    @SerializedName("areaAddress")
    private String areaAddress;
    @SerializedName("codeCity")
    private String codeCity;
    @SerializedName("codeDistrict")
    private String codeDistrict;
    @SerializedName("codeProvince")
    private String codeProvince;
    @SerializedName("codeTown")
    private String codeTown;


    /**
     * Latitude and longitude arrive together as one string; nothing here splits or parses it.
     */
    @SerializedName("latLong")
    private String latLong;


    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public String getCodeCity() {
        return codeCity;
    }

    public void setCodeCity(String codeCity) {
        this.codeCity = codeCity;
    }

    public String getCodeDistrict() {
        return codeDistrict;
    }

    public void setCodeDistrict(String codeDistrict) {
        this.codeDistrict = codeDistrict;
    }

    public String getCodeProvince() {
        return codeProvince;
    }

    public void setCodeProvince(String codeProvince) {
        this.codeProvince = codeProvince;
    }

    public String getCodeTown() {
        return codeTown;
    }

    public void setCodeTown(String codeTown) {
        this.codeTown = codeTown;
    }

    public String getLatLong() {
        return latLong;
    }

    public void setLatLong(String latLong) {
        this.latLong = latLong;
    }
}
