/*
 * Maps one goods entry from JSON with Gson. Each private field is tied to its JSON key by
 * @SerializedName, and each getter or setter returns or stores that field unchanged. Prices,
 * quantities and counts are kept as strings holding the JSON text, and the boolean flags default
 * to false when their keys are absent. No serialVersionUID is declared, so changing the set of
 * fields changes the derived serialization id.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.articles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoodsListEty implements Serializable {



    /**
     * Kept as text, like the numeric-looking fields below. A JSON 2 is stored as "2", so callers
     * must parse it before comparing quantities.
     */
    @SerializedName("atLeastBuy")
    private String atLeastBuy;
    @SerializedName("authStatus")
    private String authStatus;
    @SerializedName("collectNumber")
    private String collectNumber;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("description")
    private String description;
    @SerializedName("detailPic")
    private String detailPic;
    /**
     * A primitive boolean, so a missing or null enabled key reads as false.
     */
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("hasBuyOne")
    private boolean hasBuyOne;
    /**
     * Unlike the has* booleans around it, this flag is a String. A JSON true arrives as "true" and
     * must be compared as text.
     */
    @SerializedName("hasDelete")
    private String hasDelete;
    @SerializedName("hasLimited")
    private boolean hasLimited;
    @SerializedName("hasSign")
    private boolean hasSign;
    @SerializedName("id")
    private String id;
    @SerializedName("logo")
    private String logo;
    @SerializedName("mainFirstPicUrl")
    private String mainFirstPicUrl;
    @SerializedName("mainPic")
    private String mainPic;
    @SerializedName("name")
    private String name;
    @SerializedName("operator")
    private String operator;
    @SerializedName("productStatus")
    private String productStatus;
    @SerializedName("sellOut")
    private String sellOut;
    /**
     * The price is kept as text, so no rounding happens here. A JSON 19.9 becomes "19.9".
     */
    @SerializedName("sellPrice")
    private String sellPrice;
    /**
     * Kept as text, so sorting by it with String comparison puts "10" before "9".
     */
    @SerializedName("sequence")
    private String sequence;
    @SerializedName("storeId")
    private String storeId;
    @SerializedName("storeName")
    private String storeName;
    @SerializedName("type")
    private String type;
    @SerializedName("weight")
    private String weight;


    /**
     * The field this returns is declared further down. Field order doesn't affect Gson, which
     * binds fields by their key.
     */
    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * Stored as text, like sellPrice; this class never compares the two prices.
     */
    @SerializedName("originalPrice")
    private String originalPrice;


    /**
     * A primitive flag that stays false unless the JSON carries true or the string "true".
     */
    @SerializedName("hasActivity")
    private boolean hasActivity;

    public boolean isHasActivity() {
        return hasActivity;
    }

    public void setHasActivity(boolean hasActivity) {
        this.hasActivity = hasActivity;
    }

    public String getAtLeastBuy() {
        return atLeastBuy;
    }

    public void setAtLeastBuy(String atLeastBuy) {
        this.atLeastBuy = atLeastBuy;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetailPic() {
        return detailPic;
    }

    public void setDetailPic(String detailPic) {
        this.detailPic = detailPic;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isHasBuyOne() {
        return hasBuyOne;
    }

    public void setHasBuyOne(boolean hasBuyOne) {
        this.hasBuyOne = hasBuyOne;
    }

    /**
     * Returns the raw text, which is null when the key was missing. Comparing it as
     * constant.equals(value) avoids a NullPointerException.
     */
    public String getHasDelete() {
        return hasDelete;
    }

    public void setHasDelete(String hasDelete) {
        this.hasDelete = hasDelete;
    }

    public boolean isHasLimited() {
        return hasLimited;
    }

    public void setHasLimited(boolean hasLimited) {
        this.hasLimited = hasLimited;
    }

    public boolean isHasSign() {
        return hasSign;
    }

    public void setHasSign(boolean hasSign) {
        this.hasSign = hasSign;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMainFirstPicUrl() {
        return mainFirstPicUrl;
    }

    public void setMainFirstPicUrl(String mainFirstPicUrl) {
        this.mainFirstPicUrl = mainFirstPicUrl;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public String getSellOut() {
        return sellOut;
    }

    public void setSellOut(String sellOut) {
        this.sellOut = sellOut;
    }

    /**
     * Returns the price text unchanged. Parsing it, for example with new BigDecimal, throws on
     * null or non-numeric text.
     */
    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The weight is text too, and its unit isn't recorded in this class.
     */
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
