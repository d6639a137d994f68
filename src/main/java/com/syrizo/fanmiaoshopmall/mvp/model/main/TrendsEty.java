/*
 * Represents one feed entry read from JSON through Gson's @SerializedName keys and shown in a
 * multi-type list: as a MultiItemEntity, the list adapter calls getItemType on each item to pick
 * its layout. That choice is computed afresh on every call from returnType, so setReturnType
 * changes the layout the next time the adapter asks. The other fields are plain values for
 * display, with counts kept as strings and the has* flags as booleans. It is Serializable, so the
 * whole entry, including resourceList, can be written with Java serialization.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.main;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TrendsEty implements Serializable, MultiItemEntity {
    /**
     * View-type ids start at 0, and getItemType also returns the bare values 3 and 4 for BUSINESS
     * and STORE, so the adapter sees five types, 0 to 4, and any new constant has to avoid all of
     * them.
     */
    public static final int ONE = 0;
    public static final int TWO = 1;
    public static final int THREE = 2;

    // Maps returnType to the list adapter's view type; unknown types fall back to ONE
    @Override
    public int getItemType() {
        // Starting at ONE makes PRODUCT and every unmatched string share a layout; for example
        // "VIDEO" returns 0, the same as "PRODUCT".
        int type = ONE;
        // A null returnType, for example when the JSON omits it, is switched on as an empty
        // string, so it falls back to ONE like any unknown value.
        // Matching is case-sensitive, so "product" also falls back to ONE.
        switch (returnType == null ? "" : returnType) {
            case "PRODUCT":
                type = ONE;
                break;
            case "BANNER":
                type = TWO;
                break;
            case "COUPON":
                type = THREE;
                break;
            case "BUSINESS":
                // BUSINESS and STORE have no named constant, so a layout registered for them has
                // to use the numbers 3 and 4 directly; tracing "STORE" gives 4.
                type = 3;
                break;
            case "STORE":
                type = 4;
                break;
        }
        // Only the five strings in the switch change the result, and the returned value always
        // lies between 0 and 4.
        return type;
    }

    @SerializedName("areaAddress")
    private String areaAddress;
    @SerializedName("belongToPlatform")
    private String belongToPlatform;
    /**
     * Each *Desc field is its own JSON key; nothing here ties it to its code field, so setting one
     * leaves the other unchanged.
     */
    @SerializedName("belongToPlatformDesc")
    private String belongToPlatformDesc;
    @SerializedName("cityCode")
    private String cityCode;
    /**
     * The collect, comment, like and share counts are strings, so showing them needs no
     * conversion, but changing one locally means parsing and re-formatting the text.
     */
    @SerializedName("collectNumber")
    private String collectNumber;
    @SerializedName("commentNumber")
    private String commentNumber;
    @SerializedName("content")
    private String content;
    /**
     * Kept as the text received, so any ordering or date formatting needs parsing first.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("districtCode")
    private String districtCode;
    /**
     * Missing boolean keys leave the primitive false, so an absent hasCollect reads the same as an
     * explicit false.
     */
    @SerializedName("hasCollect")
    private boolean hasCollect;
    @SerializedName("hasLike")
    private boolean hasLike;
    @SerializedName("hasLocation")
    private boolean hasLocation;
    @SerializedName("hasPopu")
    private boolean hasPopu;
    @SerializedName("hasTop")
    private boolean hasTop;
    @SerializedName("hasVisible")
    private boolean hasVisible;
    @SerializedName("id")
    private String id;
    @SerializedName("ipAddress")
    private String ipAddress;
    @SerializedName("ipBelong")
    private String ipBelong;
    @SerializedName("likeNumber")
    private String likeNumber;
    @SerializedName("location")
    private String location;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("operator")
    private String operator;
    @SerializedName("pictureUrl")
    private String pictureUrl;
    @SerializedName("provinceCode")
    private String provinceCode;
    @SerializedName("pubStatus")
    private String pubStatus;
    @SerializedName("pubStatusDesc")
    private String pubStatusDesc;
    @SerializedName("resource")
    private String resource;
    /**
     * Declared as the List interface; Java serialization of this object works only if the list
     * instance itself is serializable, which holds for the ArrayList Gson creates by default.
     */
    @SerializedName("resourceList")
    private List<String> resourceList;
    @SerializedName("resourceType")
    private String resourceType;
    /**
     * Read by getItemType on every call; its exact text decides the view type, so values must
     * match the uppercase cases there.
     */
    @SerializedName("returnType")
    private String returnType;
    @SerializedName("shareNumber")
    private String shareNumber;
    @SerializedName("title")
    private String title;
    @SerializedName("userId")
    private String userId;
    @SerializedName("wtId")
    private String wtId;

    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public String getBelongToPlatform() {
        return belongToPlatform;
    }

    public void setBelongToPlatform(String belongToPlatform) {
        this.belongToPlatform = belongToPlatform;
    }

    public String getBelongToPlatformDesc() {
        return belongToPlatformDesc;
    }

    public void setBelongToPlatformDesc(String belongToPlatformDesc) {
        this.belongToPlatformDesc = belongToPlatformDesc;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCollectNumber() {
        return collectNumber;
    }

    public void setCollectNumber(String collectNumber) {
        this.collectNumber = collectNumber;
    }

    public String getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(String commentNumber) {
        this.commentNumber = commentNumber;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public boolean isHasCollect() {
        return hasCollect;
    }

    public void setHasCollect(boolean hasCollect) {
        this.hasCollect = hasCollect;
    }

    public boolean isHasLike() {
        return hasLike;
    }

    public void setHasLike(boolean hasLike) {
        this.hasLike = hasLike;
    }

    public boolean isHasLocation() {
        return hasLocation;
    }

    public void setHasLocation(boolean hasLocation) {
        this.hasLocation = hasLocation;
    }

    public boolean isHasPopu() {
        return hasPopu;
    }

    public void setHasPopu(boolean hasPopu) {
        this.hasPopu = hasPopu;
    }

    public boolean isHasTop() {
        return hasTop;
    }

    public void setHasTop(boolean hasTop) {
        this.hasTop = hasTop;
    }

    public boolean isHasVisible() {
        return hasVisible;
    }

    public void setHasVisible(boolean hasVisible) {
        this.hasVisible = hasVisible;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getIpBelong() {
        return ipBelong;
    }

    public void setIpBelong(String ipBelong) {
        this.ipBelong = ipBelong;
    }

    public String getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(String likeNumber) {
        this.likeNumber = likeNumber;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getPubStatus() {
        return pubStatus;
    }

    public void setPubStatus(String pubStatus) {
        this.pubStatus = pubStatus;
    }

    public String getPubStatusDesc() {
        return pubStatusDesc;
    }

    public void setPubStatusDesc(String pubStatusDesc) {
        this.pubStatusDesc = pubStatusDesc;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * entry.
     */
    public List<String> getResourceList() {
        return resourceList;
    }

    /**
     * Keeps the caller's list without copying, so later changes to that list are seen here.
     */
    public void setResourceList(List<String> resourceList) {
        this.resourceList = resourceList;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getShareNumber() {
        return shareNumber;
    }

    public void setShareNumber(String shareNumber) {
        this.shareNumber = shareNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWtId() {
        return wtId;
    }

    public void setWtId(String wtId) {
        this.wtId = wtId;
    }
}
