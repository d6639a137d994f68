/*
 * Holds one flat record of string, number, flag and list values that Gson fills from JSON or
 * writes back to it, plus a nested StmListDTO type for each element of the stmList array. Each
 * field carries a @SerializedName equal to its own name, so the JSON keys come from the annotation
 * strings, not from the Java identifiers. Every accessor only reads or stores one field, with no
 * parsing, validation or cross-field checks. Any consistency between related fields therefore has
 * to come from whoever fills the object. Both classes implement Serializable, so the whole record,
 * including its lists and nested entries, can go through Java serialization.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.center;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * desc : 店铺编辑实体
 */
public class StroeInfoEditEty implements Serializable {
    @SerializedName("storeAd")
    private String storeAd;
    @SerializedName("amtId")
    private String amtId;
    @SerializedName("amtOrganId")
    private String amtOrganId;
    @SerializedName("areaAddress")
    private String areaAddress;
    /**
     * busEndTime and busStartTime are kept as raw strings. Nothing here checks their format or
     * whether the start comes before the end.
     */
    @SerializedName("busEndTime")
    private String busEndTime;
    @SerializedName("busStartTime")
    private String busStartTime;
    /**
     * businessLicense and businessLicenseUrl are independent fields, so setting one never changes
     * the other. The same holds for businessPermit, idCardFront, idCardBack, holdIdCard and logo
     * with their Url partners; code that updates one must update its partner itself.
     */
    @SerializedName("businessLicense")
    private String businessLicense;
    @SerializedName("businessLicenseUrl")
    private String businessLicenseUrl;

    /**
     * These accessors refer to fields declared further down. Java allows this because a method
     * body may use any field of its class, wherever that field is declared.
     */
    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public String getBusinessPermitUrl() {
        return businessPermitUrl;
    }

    public void setBusinessPermitUrl(String businessPermitUrl) {
        this.businessPermitUrl = businessPermitUrl;
    }

    public String getIdCardFrontUrl() {
        return idCardFrontUrl;
    }

    public void setIdCardFrontUrl(String idCardFrontUrl) {
        this.idCardFrontUrl = idCardFrontUrl;
    }

    public String getIdCardBackUrl() {
        return idCardBackUrl;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    public String getHoldIdCardUrl() {
        return holdIdCardUrl;
    }

    public void setHoldIdCardUrl(String holdIdCardUrl) {
        this.holdIdCardUrl = holdIdCardUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @SerializedName("businessPermitUrl")
    private String businessPermitUrl;
    @SerializedName("businessPermit")
    private String businessPermit;
    @SerializedName("codeCity")
    private String codeCity;
    @SerializedName("codeDistrict")
    private String codeDistrict;
    @SerializedName("codeProvince")
    private String codeProvince;
    @SerializedName("codeTown")
    private String codeTown;
    /**
     * collectNumber is a primitive int, so a missing or null JSON value leaves it at 0, and
     * callers cannot tell an absent count from a real zero. A value outside the int range, such as
     * 2147483648, or a fraction such as 1.5, makes Gson throw and reject the whole document, not
     * just this field.
     */
    @SerializedName("collectNumber")
    private int collectNumber;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("currentStatus")
    private String currentStatus;
    @SerializedName("currentStatusDesc")
    private String currentStatusDesc;
    @SerializedName("deliEndTime")
    private String deliEndTime;
    @SerializedName("deliStartTime")
    private String deliStartTime;
    @SerializedName("deliveryType")
    private String deliveryType;
    @SerializedName("description")
    private String description;
    @SerializedName("detailsAddress")
    private String detailsAddress;
    /**
     * Like every boolean field below, enabled stays false when its key is absent or null, so false
     * also covers a value that was never sent.
     */
    @SerializedName("enabled")
    private boolean enabled;
    /**
     * facadePicsUrl is a list while facadePics is a single string. This class neither splits nor
     * joins between the two forms, so each must be filled separately.
     */
    @SerializedName("facadePicsUrl")
    private List<String> facadePicsUrl;
    @SerializedName("facadePics")
    private String facadePics;
    @SerializedName("frAmount")
    private String frAmount;
    @SerializedName("frStatus")
    private String frStatus;
    @SerializedName("hasBrand")
    private boolean hasBrand;
    @SerializedName("hasBusiness")
    private boolean hasBusiness;
    @SerializedName("hasChain")
    private boolean hasChain;
    @SerializedName("hasDelete")
    private boolean hasDelete;
    @SerializedName("hasPickup")
    private boolean hasPickup;
    @SerializedName("hasSmart")
    private boolean hasSmart;
    @SerializedName("idCardFrontUrl")
    private String idCardFrontUrl;
    @SerializedName("idCardBackUrl")
    private String idCardBackUrl;

    @SerializedName("holdIdCardUrl")
    private String holdIdCardUrl;
    @SerializedName("holdIdCard")
    private String holdIdCard;
    @SerializedName("id")
    private String id;
    @SerializedName("idCardBack")
    private String idCardBack;
    @SerializedName("idCardFront")
    private String idCardFront;

    /**
     * internalPicsUrl and internalPics follow the same split as the facade pair: a list and a
     * single string with no conversion between them.
     */
    @SerializedName("internalPicsUrl")
    private List<String> internalPicsUrl;
    @SerializedName("internalPics")
    private String internalPics;
    /**
     * latLong holds whatever single string the JSON carries. Nothing here splits it or checks its
     * contents.
     */
    @SerializedName("latLong")
    private String latLong;

    @SerializedName("logoUrl")
    private String logoUrl;
    @SerializedName("logo")
    private String logo;
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @SerializedName("name")
    private String name;
    @SerializedName("stCode")
    private String stCode;
    @SerializedName("stMainName")
    private String stMainName;
    @SerializedName("staffNum")
    private String staffNum;
    @SerializedName("startAmount")
    private String startAmount;
    @SerializedName("storeType")
    private String storeType;
    @SerializedName("telephone")
    private String telephone;
    @SerializedName("updateStatusTime")
    private String updateStatusTime;
    @SerializedName("updateTime")
    private String updateTime;
    /**
     * stSlaveName is a list sitting next to the single stMainName string. No code here links the
     * two or keeps them in step.
     */
    @SerializedName("stSlaveName")
    private List<String> stSlaveName;

    /**
     * Gson builds each stmList entry as a StmListDTO by reading the element type from the field's
     * generic signature. The List<StmListDTO> type parameter must therefore stay, or the entries
     * would not come back as typed objects.
     */
    @SerializedName("stmList")
    private List<StmListDTO> stmList;

    public String getStoreAd() {
        return storeAd;
    }

    public void setStoreAd(String storeAd) {
        this.storeAd = storeAd;
    }

    public String getAmtId() {
        return amtId;
    }

    public void setAmtId(String amtId) {
        this.amtId = amtId;
    }

    public String getAmtOrganId() {
        return amtOrganId;
    }

    public void setAmtOrganId(String amtOrganId) {
        this.amtOrganId = amtOrganId;
    }

    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public String getBusEndTime() {
        return busEndTime;
    }

    public void setBusEndTime(String busEndTime) {
        this.busEndTime = busEndTime;
    }

    public String getBusStartTime() {
        return busStartTime;
    }

    public void setBusStartTime(String busStartTime) {
        this.busStartTime = busStartTime;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getBusinessPermit() {
        return businessPermit;
    }

    public void setBusinessPermit(String businessPermit) {
        this.businessPermit = businessPermit;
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

    public int getCollectNumber() {
        return collectNumber;
    }

    public void setCollectNumber(int collectNumber) {
        this.collectNumber = collectNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getCurrentStatusDesc() {
        return currentStatusDesc;
    }

    public void setCurrentStatusDesc(String currentStatusDesc) {
        this.currentStatusDesc = currentStatusDesc;
    }

    public String getDeliEndTime() {
        return deliEndTime;
    }

    public void setDeliEndTime(String deliEndTime) {
        this.deliEndTime = deliEndTime;
    }

    public String getDeliStartTime() {
        return deliStartTime;
    }

    public void setDeliStartTime(String deliStartTime) {
        this.deliStartTime = deliStartTime;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetailsAddress() {
        return detailsAddress;
    }

    public void setDetailsAddress(String detailsAddress) {
        this.detailsAddress = detailsAddress;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getFacadePics() {
        return facadePics;
    }

    public void setFacadePics(String facadePics) {
        this.facadePics = facadePics;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object. The result is null when the JSON had no such key.
     */
    public List<String> getFacadePicsUrl() {
        return facadePicsUrl;
    }

    /**
     * Stores the given reference without copying. For Java serialization of this object to
     * succeed, the list must be a serializable implementation; the ArrayList that Gson creates for
     * List fields is one.
     */
    public void setFacadePicsUrl(List<String> facadePicsUrl) {
        this.facadePicsUrl = facadePicsUrl;
    }

    public String getFrAmount() {
        return frAmount;
    }

    public void setFrAmount(String frAmount) {
        this.frAmount = frAmount;
    }

    public String getFrStatus() {
        return frStatus;
    }

    public void setFrStatus(String frStatus) {
        this.frStatus = frStatus;
    }

    /**
     * The is-prefixed getters for the has flags follow the JavaBeans boolean naming pattern. Gson
     * does not use them and reads and writes the fields directly.
     */
    public boolean isHasBrand() {
        return hasBrand;
    }

    public void setHasBrand(boolean hasBrand) {
        this.hasBrand = hasBrand;
    }

    public boolean isHasBusiness() {
        return hasBusiness;
    }

    public void setHasBusiness(boolean hasBusiness) {
        this.hasBusiness = hasBusiness;
    }

    public boolean isHasChain() {
        return hasChain;
    }

    public void setHasChain(boolean hasChain) {
        this.hasChain = hasChain;
    }

    public boolean isHasDelete() {
        return hasDelete;
    }

    public void setHasDelete(boolean hasDelete) {
        this.hasDelete = hasDelete;
    }

    public boolean isHasPickup() {
        return hasPickup;
    }

    public void setHasPickup(boolean hasPickup) {
        this.hasPickup = hasPickup;
    }

    public boolean isHasSmart() {
        return hasSmart;
    }

    public void setHasSmart(boolean hasSmart) {
        this.hasSmart = hasSmart;
    }

    public String getHoldIdCard() {
        return holdIdCard;
    }

    public void setHoldIdCard(String holdIdCard) {
        this.holdIdCard = holdIdCard;
    }

    /**
     * The top-level id is a String while StmListDTO.id is an int. A value taken from one cannot be
     * assigned to the other without an explicit conversion.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public String getInternalPics() {
        return internalPics;
    }

    public void setInternalPics(String internalPics) {
        this.internalPics = internalPics;
    }

    public List<String> getInternalPicsUrl() {
        return internalPicsUrl;
    }

    public void setInternalPicsUrl(List<String> internalPicsUrl) {
        this.internalPicsUrl = internalPicsUrl;
    }

    public String getLatLong() {
        return latLong;
    }

    public void setLatLong(String latLong) {
        this.latLong = latLong;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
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

    public String getStaffNum() {
        return staffNum;
    }

    public void setStaffNum(String staffNum) {
        this.staffNum = staffNum;
    }

    public String getStartAmount() {
        return startAmount;
    }

    public void setStartAmount(String startAmount) {
        this.startAmount = startAmount;
    }

    public List<String> getStSlaveName() {
        return stSlaveName;
    }

    public void setStSlaveName(List<String> stSlaveName) {
        this.stSlaveName = stSlaveName;
    }

    /**
     * Returns the live list. An entry edited through it changes what a later Gson or Java
     * serialization of this object writes.
     */
    public List<StmListDTO> getStmList() {
        return stmList;
    }

    public void setStmList(List<StmListDTO> stmList) {
        this.stmList = stmList;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getUpdateStatusTime() {
        return updateStatusTime;
    }

    public void setUpdateStatusTime(String updateStatusTime) {
        this.updateStatusTime = updateStatusTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The nested type is static, so each entry can be created on its own without an enclosing
     * StroeInfoEditEty instance. It implements Serializable because every element of stmList is
     * written out along with the parent object.
     */
    public static class StmListDTO implements Serializable {
        @SerializedName("createTime")
        private String createTime;
        /**
         * hasMaster stays false when the key is absent or null, just like the outer flags.
         */
        @SerializedName("hasMaster")
        private boolean hasMaster;
        /**
         * id is an int here. A JSON number with a fraction, or one beyond 2147483647, makes
         * parsing of the whole parent fail, and an absent id reads as 0.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("level")
        private String level;
        /**
         * parentId and storeId are strings, not ints, so they are carried exactly as given, with
         * no numeric check and no link to the int id of any other entry.
         */
        @SerializedName("parentId")
        private String parentId;
        @SerializedName("stId")
        private String stId;
        @SerializedName("storeId")
        private String storeId;

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Entry setters change the element held inside the parent's stmList directly, because
         * getStmList hands out the same list and the same element objects.
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isHasMaster() {
            return hasMaster;
        }

        public void setHasMaster(boolean hasMaster) {
            this.hasMaster = hasMaster;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getStId() {
            return stId;
        }

        public void setStId(String stId) {
            this.stId = stId;
        }

        public String getStoreId() {
            return storeId;
        }

        /**
         * storeId is stored as given. Nothing here checks that it matches the id of the
         * StroeInfoEditEty whose list holds this entry.
         */
        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }
}
