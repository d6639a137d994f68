package com.syrizo.fanmiaoshopmall.mvp.model.address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A city of the city picker: name, province, index label (pinyin) and area code.
 */
public class CityEty implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("province")
    private String province;
    @SerializedName("pinyin")
    private String pinyin;
    @SerializedName("code")
    private String code;

    public CityEty(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
