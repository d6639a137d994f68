/*
 * Holds the signed-in user's profile as Gson reads it from JSON. Each field takes the value under
 * its @SerializedName key, and a key missing from the reply leaves the field null, or false for
 * sex.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.addstroe;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user's own info (me/getUserInfo).
 */
public class BusinessInfoEty implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("phone")
    private String phone;
    /**
     * A primitive boolean, so an absent key and a sent false both give false; callers cannot tell
     * whether the server supplied a value.
     */
    @SerializedName("sex")
    private boolean sex;
    /**
     * Stored as received; nothing in this class checks the URL before a caller loads it.
     */
    @SerializedName("headerPicUrl")
    private String headerPicUrl;
    @SerializedName("areaAddress")
    private String areaAddress;
    @SerializedName("address")
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getHeaderPicUrl() {
        return headerPicUrl;
    }

    public void setHeaderPicUrl(String headerPicUrl) {
        this.headerPicUrl = headerPicUrl;
    }

    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
