/*
 * Carries the store application as one Gson-mapped bean. Each field is bound to the JSON key in
 * its @SerializedName, and Gson reads and writes the fields directly, so the getters and setters
 * serve only the app's own code. Every value but hasBrand is a String, so codes, counts, phone
 * numbers and times travel as JSON strings, and nothing here checks their format. Being
 * Serializable, the whole form can be put in an Intent extra or a Bundle.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.addstroe;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The store application form, sent and read back.
 */
public class OpenstroeEty implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("stCode")
    private String stCode;
    @SerializedName("stMainName")
    private String stMainName;
    /**
     * areaAddress and detailsAddress are separate keys; nothing here joins them or keeps them in
     * step with the area codes below.
     */
    @SerializedName("areaAddress")
    private String areaAddress;
    @SerializedName("detailsAddress")
    private String detailsAddress;
    /**
     * Written by both setlongLat and setLatLong, so whichever ran last wins. The string is stored
     * and sent as given, and its two parts are not parsed.
     */
    @SerializedName("latLong")
    private String latLong;
    /**
     * Four area codes, one per level. Each is set on its own, so changing one does not clear the
     * others; the caller must reset them together.
     */
    @SerializedName("codeProvince")
    private String codeProvince;
    @SerializedName("codeCity")
    private String codeCity;
    @SerializedName("codeDistrict")
    private String codeDistrict;
    @SerializedName("codeTown")
    private String codeTown;
    /**
     * logo and logoUrl are separate keys with no link in this class, and setting one leaves the
     * other unchanged.
     */
    @SerializedName("logo")
    private String logo;
    @SerializedName("logoUrl")
    private String logoUrl;
    /**
     * A single String per key: if several pictures go here, the caller packs them into one value,
     * because this class neither splits nor joins them.
     */
    @SerializedName("facadePics")
    private String facadePics;
    @SerializedName("internalPics")
    private String internalPics;
    /**
     * Held as text, so a count typed as "5" is sent as the JSON string "5", not the number 5.
     */
    @SerializedName("staffNum")
    private String staffNum;
    @SerializedName("telephone")
    private String telephone;
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @SerializedName("businessPermit")
    private String businessPermit;
    @SerializedName("businessLicense")
    private String businessLicense;
    @SerializedName("holdIdCard")
    private String holdIdCard;
    @SerializedName("idCardFront")
    private String idCardFront;
    @SerializedName("idCardBack")
    private String idCardBack;
    /**
     * The opening and delivery hours are plain strings. No format is enforced here, so the caller
     * decides whether a time is written with or without seconds.
     */
    @SerializedName("busStartTime")
    private String busStartTime;
    @SerializedName("busEndTime")
    private String busEndTime;
    @SerializedName("deliStartTime")
    private String deliStartTime;
    @SerializedName("deliEndTime")
    private String deliEndTime;
    /**
     * Under Gson's default settings a null field is left out of the JSON, so a form whose status
     * was never set sends no currentStatus key.
     */
    @SerializedName("currentStatus")
    private String currentStatus;
    @SerializedName("employeeStatic")
    private String employeeStatic;
    @SerializedName("amtId")
    private String amtId;
    /**
     * A primitive, so it defaults to false and, unlike a null String field, is always written to
     * the JSON. A reply without this key also reads back as false.
     */
    @SerializedName("hasBrand")
    private boolean hasBrand;
    @SerializedName("sbm")
    private String sbm;

    /** The picked position as "lng,lat". */
    public void setlongLat(String latLong) {
        // Does the same as setLatLong; either name may be used, and both write the one field.
        this.latLong = latLong;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStCode() {
        return stCode;
    }

    public void setStCode(String stCode) {
        this.stCode = stCode;
    }

    public String getStMainName() {
        return stMainName;
    }

    public void setStMainName(String stMainName) {
        this.stMainName = stMainName;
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

    /**
     * Returns the value last set through either setter, or null until one of them runs or Gson
     * fills the field.
     */
    public String getLatLong() {
        return latLong;
    }

    public void setLatLong(String latLong) {
        this.latLong = latLong;
    }

    public String getCodeProvince() {
        return codeProvince;
    }

    public void setCodeProvince(String codeProvince) {
        this.codeProvince = codeProvince;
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

    public String getCodeTown() {
        return codeTown;
    }

    public void setCodeTown(String codeTown) {
        this.codeTown = codeTown;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getFacadePics() {
        return facadePics;
    }

    public void setFacadePics(String facadePics) {
        this.facadePics = facadePics;
    }

    public String getInternalPics() {
        return internalPics;
    }

    public void setInternalPics(String internalPics) {
        this.internalPics = internalPics;
    }

    public String getStaffNum() {
        return staffNum;
    }

    public void setStaffNum(String staffNum) {
        this.staffNum = staffNum;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getBusinessPermit() {
        return businessPermit;
    }

    public void setBusinessPermit(String businessPermit) {
        this.businessPermit = businessPermit;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getHoldIdCard() {
        return holdIdCard;
    }

    public void setHoldIdCard(String holdIdCard) {
        this.holdIdCard = holdIdCard;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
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

    public String getDeliStartTime() {
        return deliStartTime;
    }

    public void setDeliStartTime(String deliStartTime) {
        this.deliStartTime = deliStartTime;
    }

    public String getDeliEndTime() {
        return deliEndTime;
    }

    public void setDeliEndTime(String deliEndTime) {
        this.deliEndTime = deliEndTime;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getEmployeeStatic() {
        return employeeStatic;
    }

    public void setEmployeeStatic(String employeeStatic) {
        this.employeeStatic = employeeStatic;
    }

    public String getAmtId() {
        return amtId;
    }

    public void setAmtId(String amtId) {
        this.amtId = amtId;
    }

    public boolean isHasBrand() {
        return hasBrand;
    }

    public void setHasBrand(boolean hasBrand) {
        this.hasBrand = hasBrand;
    }

    public String getSbm() {
        return sbm;
    }

    /**
     * sbm is stored and sent as given, and no other member of this class reads it.
     */
    public void setSbm(String sbm) {
        this.sbm = sbm;
    }
}
