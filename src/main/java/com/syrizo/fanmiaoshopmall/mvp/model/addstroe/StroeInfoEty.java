/*
 * Maps one store's record from JSON through Gson: identity and region codes, address and
 * coordinates, business and delivery hours, licence and identity document images, store flags,
 * deposit status, invite code, staff data, and an optional brand certificate in the nested Sbm.
 * Gson fills every field through its @SerializedName key, and every accessor reads or writes the
 * field directly with no checks or conversions. Several images appear as a pair of fields, a plain
 * one and one ending in Url, while amounts, times and status codes are all kept as strings. Both
 * classes are Serializable, so the whole record, brand part included, can be passed in serialized
 * form.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.addstroe;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StroeInfoEty implements Serializable {
    /**
     * holdIdCardUrl:手持身份证
     * frAmount:保证金
     * frStatus： 0 已产生按需店铺保证金 1 保证金1次扣款失败 2 保证金2次扣款失败 3 保证金3次扣款失败 4 冻结4个月过期 5 支付凭证过期 6 扣款成功 7 保证金通过平台解冻 8 保证金通过个人解冻 9 申诉开始 10 申诉成功
     */


    @SerializedName("id")
    private String id;
    @SerializedName("amtId")
    private String amtId;
    @SerializedName("amtOrganId")
    private String amtOrganId;
    @SerializedName("areaAddress")
    private String areaAddress;
    /**
     * Business hours arrive as plain strings; nothing here parses them or checks that the start
     * comes before the end.
     */
    @SerializedName("busEndTime")
    private String busEndTime;
    @SerializedName("busStartTime")
    private String busStartTime;
    /**
     * The plain field and its Url partner are separate JSON keys and are never kept in step here,
     * so changing one leaves the other as it was; the same holds for the other Url pairs below.
     */
    @SerializedName("businessLicense")
    private String businessLicense;
    @SerializedName("businessLicenseUrl")
    private String businessLicenseUrl;
    @SerializedName("businessPermit")
    private String businessPermit;
    @SerializedName("businessPermitUrl")
    private String businessPermitUrl;
    /**
     * These four region codes use the same JSON keys as CodeTownEty, so a located town's codes can
     * be copied across field by field.
     */
    @SerializedName("codeCity")
    private String codeCity;
    @SerializedName("codeDistrict")
    private String codeDistrict;
    @SerializedName("codeProvince")
    private String codeProvince;
    @SerializedName("codeTown")
    private String codeTown;
    @SerializedName("collectNumber")
    private String collectNumber;
    /**
     * Creation and update times are strings with no parsing here.
     */
    @SerializedName("createTime")
    private String createTime;
    /**
     * The status code and its readable text come as separate fields; neither is derived from the
     * other, so updating one leaves the other stale.
     */
    @SerializedName("currentStatus")
    private String currentStatus;
    @SerializedName("currentStatusDesc")
    private String currentStatusDesc;
    /**
     * Delivery hours are kept as strings like the business hours and are equally unchecked.
     */
    @SerializedName("deliEndTime")
    private String deliEndTime;
    @SerializedName("deliStartTime")
    private String deliStartTime;
    /**
     * A string code; the class defines no set of allowed values for it.
     */
    @SerializedName("deliveryType")
    private String deliveryType;
    @SerializedName("description")
    private String description;
    @SerializedName("detailsAddress")
    private String detailsAddress;
    /**
     * Gson builds this class through its no-argument constructor, so a boolean whose key is
     * missing from the JSON stays false, and an absent enabled reads the same as a disabled store.
     */
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("facadePics")
    private String facadePics;
    /**
     * A list, while facadePics above is a single string; the class neither splits nor joins
     * between the two shapes.
     */
    @SerializedName("facadePicsUrl")
    private List<String> facadePicsUrl;
    /**
     * The deposit amount is a string, so it must be parsed before any arithmetic, and it is null
     * if the key is absent.
     */
    @SerializedName("frAmount")
    private String frAmount;
    /**
     * Holds one of the codes listed in the class note as a string, so checks must compare against
     * values such as "6" rather than the int 6; any other text is stored unchanged.
     */
    @SerializedName("frStatus")
    private String frStatus;
    /**
     * These six flags all share the missing-key default of false described at enabled.
     */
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
    /**
     * Identity document images follow the same plain-plus-Url field pattern as the licences.
     */
    @SerializedName("holdIdCard")
    private String holdIdCard;
    @SerializedName("holdIdCardUrl")
    private String holdIdCardUrl;
    @SerializedName("idCardBack")
    private String idCardBack;
    @SerializedName("idCardBackUrl")
    private String idCardBackUrl;
    @SerializedName("idCardFront")
    private String idCardFront;
    @SerializedName("idCardFrontUrl")
    private String idCardFrontUrl;
    @SerializedName("internalPics")
    private String internalPics;
    /**
     * Another list-shaped Url field, paired with a single-string internalPics like the facade
     * pictures.
     */
    @SerializedName("internalPicsUrl")
    private List<String> internalPicsUrl;
    /**
     * Coordinates in one string, the same shape as CodeTownEty.latLong; nothing here splits it
     * into latitude and longitude.
     */
    @SerializedName("latLong")
    private String latLong;
    @SerializedName("logo")
    private String logo;
    @SerializedName("logoUrl")
    private String logoUrl;
    /**
     * Two phone fields are kept apart; neither falls back to the other when empty.
     */
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @SerializedName("name")
    private String name;
    @SerializedName("stMainName")
    private String stMainName;
    /**
     * Kept as a string like the other amounts, so parse it before a numeric comparison: as text,
     * "9" sorts after "10".
     */
    @SerializedName("startAmount")
    private String startAmount;
    @SerializedName("storeAd")
    private String storeAd;
    @SerializedName("storeType")
    private String storeType;
    @SerializedName("telephone")
    private String telephone;
    @SerializedName("updateStatusTime")
    private String updateStatusTime;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("stCode")
    private String stCode;//店铺邀请码
    @SerializedName("staffNum")
    private String staffNum;//查询店铺职位id
    /**
     * Declared with no element type, so Gson fills it with generic values such as maps, strings or
     * numbers, and callers must cast each element themselves.
     */
    @SerializedName("stmList")
    private List<?> stmList;//管理员总共人数
    /**
     * Null when the JSON has no sbm object, since Gson sets a nested object only when its key is
     * present.
     */
    @SerializedName("sbm")
    private Sbm sbm;

    /**
     * Returns the same Sbm instance that is stored, so edits made through it change this record.
     */
    public Sbm getSbm() {
        return sbm;
    }

    public void setSbm(Sbm sbm) {
        this.sbm = sbm;
    }

    public String getStCode() {
        return stCode;
    }

    public void setStCode(String stCode) {
        this.stCode = stCode;
    }

    public String getStaffNum() {
        return staffNum;
    }

    public void setStaffNum(String staffNum) {
        this.staffNum = staffNum;
    }

    /**
     * Hands back the stored list itself, not a copy.
     */
    public List<?> getStmList() {
        return stmList;
    }

    public void setStmList(List<?> stmList) {
        this.stmList = stmList;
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

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public String getBusinessPermit() {
        return businessPermit;
    }

    public void setBusinessPermit(String businessPermit) {
        this.businessPermit = businessPermit;
    }

    public String getBusinessPermitUrl() {
        return businessPermitUrl;
    }

    public void setBusinessPermitUrl(String businessPermitUrl) {
        this.businessPermitUrl = businessPermitUrl;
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

    public String getCollectNumber() {
        return collectNumber;
    }

    public void setCollectNumber(String collectNumber) {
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
     * Returns the live list, so adding or removing entries through it changes this record's facade
     * pictures.
     */
    public List<String> getFacadePicsUrl() {
        return facadePicsUrl;
    }

    public void setFacadePicsUrl(List<String> facadePicsUrl) {
        this.facadePicsUrl = facadePicsUrl;
    }

    public String getFrAmount() {
        return frAmount;
    }

    public void setFrAmount(String frAmount) {
        this.frAmount = frAmount;
    }

    /**
     * May be null when the JSON omits frStatus; compare with the string on the known side, as in
     * "6".equals(getFrStatus()), to avoid a NullPointerException.
     */
    public String getFrStatus() {
        return frStatus;
    }

    public void setFrStatus(String frStatus) {
        this.frStatus = frStatus;
    }

    /**
     * Reads hasBrand only; it does not look at whether sbm is present, so the two can disagree.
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

    public String getHoldIdCardUrl() {
        return holdIdCardUrl;
    }

    public void setHoldIdCardUrl(String holdIdCardUrl) {
        this.holdIdCardUrl = holdIdCardUrl;
    }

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

    public String getIdCardBackUrl() {
        return idCardBackUrl;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public String getIdCardFrontUrl() {
        return idCardFrontUrl;
    }

    public void setIdCardFrontUrl(String idCardFrontUrl) {
        this.idCardFrontUrl = idCardFrontUrl;
    }

    public String getInternalPics() {
        return internalPics;
    }

    public void setInternalPics(String internalPics) {
        this.internalPics = internalPics;
    }

    /**
     * Like getFacadePicsUrl, returns the stored list directly, or null if none was set.
     */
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

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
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

    public String getStMainName() {
        return stMainName;
    }

    public void setStMainName(String stMainName) {
        this.stMainName = stMainName;
    }

    public String getStartAmount() {
        return startAmount;
    }

    public void setStartAmount(String startAmount) {
        this.startAmount = startAmount;
    }

    public String getStoreAd() {
        return storeAd;
    }

    public void setStoreAd(String storeAd) {
        this.storeAd = storeAd;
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
     * Brand record attached to a store, filled by Gson from the sbm object: brand id and name, a
     * certificate file and name, its own id, the owning storeId, and timestamps. Like the outer
     * class it has no logic. It must stay Serializable, or serializing a StroeInfoEty that holds
     * one fails with NotSerializableException.
     */
    public static class Sbm implements Serializable{

        @SerializedName("brandId")
        private String brandId;
        @SerializedName("brandName")
        private String brandName;
        /**
         * The certificate file and its name are separate keys; setting one leaves the other
         * unchanged.
         */
        @SerializedName("certificateFile")
        private String certificateFile;
        @SerializedName("certificateName")
        private String certificateName;
        @SerializedName("createTime")
        private String createTime;
        /**
         * Separate from storeId below; the class does not check that storeId matches the enclosing
         * StroeInfoEty's id.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("storeId")
        private String storeId;
        /**
         * Timestamps stay strings, as in the outer class, so ordering them needs parsing unless
         * the server's format happens to sort as text.
         */
        @SerializedName("updateTime")
        private String updateTime;

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getCertificateFile() {
            return certificateFile;
        }

        public void setCertificateFile(String certificateFile) {
            this.certificateFile = certificateFile;
        }

        public String getCertificateName() {
            return certificateName;
        }

        public void setCertificateName(String certificateName) {
            this.certificateName = certificateName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the raw id string, which is null if the JSON had no storeId.
         */
        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        /**
         * Returns whatever string was last set or parsed, with no formatting applied.
         */
        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
