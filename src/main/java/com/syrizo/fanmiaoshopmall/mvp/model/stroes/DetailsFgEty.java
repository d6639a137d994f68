/*
 * Holds a store's profile as Gson reads it from JSON. It keeps text fields for name, ad, phone,
 * two address parts, type and business hours, two lists of image addresses, and a list of labels
 * with descriptions. All values are kept as received, and nothing is parsed, joined or checked.
 * Any missing key leaves a null field, the lists included.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.stroes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A store's introduction and qualification.
 */
public class DetailsFgEty implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("storeAd")
    private String storeAd;
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @SerializedName("areaAddress")
    private String areaAddress;
    /**
     * The address arrives in two parts, areaAddress and detailsAddress, so showing a full address
     * means joining them, and either part may be null.
     */
    @SerializedName("detailsAddress")
    private String detailsAddress;
    @SerializedName("storeTypeDesc")
    private String storeTypeDesc;
    /**
     * Business hours are one free-form string; nothing here parses opening or closing times.
     */
    @SerializedName("businessTime")
    private String businessTime;
    /**
     * scUserId is kept as an opaque string, with no link to any other field here.
     */
    @SerializedName("scUserId")
    private String scUserId;
    /**
     * Despite the singular key, both the license and permit fields are lists of strings, so
     * several images, an empty list or null can come back.
     */
    @SerializedName("businessLicenseUrl")
    private List<String> businessLicenseUrl;
    @SerializedName("businessPermitUrl")
    private List<String> businessPermitUrl;
    @SerializedName("labelNameList")
    private List<LabelNameListDTO> labelNameList;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStoreAd() {
        return storeAd;
    }

    public void setStoreAd(String storeAd) {
        this.storeAd = storeAd;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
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

    public String getStoreTypeDesc() {
        return storeTypeDesc;
    }

    public void setStoreTypeDesc(String storeTypeDesc) {
        this.storeTypeDesc = storeTypeDesc;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public String getScUserId() {
        return scUserId;
    }

    public void setScUserId(String scUserId) {
        this.scUserId = scUserId;
    }

    public List<String> getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public void setBusinessLicenseUrl(List<String> businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public List<String> getBusinessPermitUrl() {
        return businessPermitUrl;
    }

    public void setBusinessPermitUrl(List<String> businessPermitUrl) {
        this.businessPermitUrl = businessPermitUrl;
    }

    public List<LabelNameListDTO> getLabelNameList() {
        return labelNameList;
    }

    public void setLabelNameList(List<LabelNameListDTO> labelNameList) {
        this.labelNameList = labelNameList;
    }

    /**
     * Same name-and-description shape as GoodsDetailsEty.ParameterBean but a separate type, so
     * instances of one cannot be used where the other is expected.
     */
    public static class LabelNameListDTO implements Serializable {
        @SerializedName("name")
        private String name;
        @SerializedName("description")
        private String description;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
