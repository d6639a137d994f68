/*
 * Describes one detail record as a Gson bean. Each private field carries the JSON key Gson reads
 * from or writes to, and each getter or setter passes its field through unchanged. The counts and
 * flags use different types: String fields keep the JSON text, and when their keys are absent the
 * boolean flags fall back to false and likeNumber to 0. No serialVersionUID is declared, so the
 * serialization runtime derives one from the members, and adding or removing a field stops older
 * serialized copies from being read back.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.articles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * desc:  作品详情
 */
public class DetailsEty implements Serializable{

    /**
     * areaAddress : string
     * belongToPlatform : string
     * belongToPlatformDesc : string
     * cityCode : string
     * collectNumber : 0
     * commentNumber : 0
     * content : string
     * createTime : string
     * districtCode : string
     * hasCollect : true
     * hasFollow : true
     * hasLike : true
     * hasLocation : true
     * hasPopu : true
     * hasTop : true
     * hasVisible : true
     * id : string
     * ipAddress : string
     * ipBelong : string
     * likeNumber : 0
     * location : string
     * nickName : string
     * operator : string
     * pictureUrl : string
     * provinceCode : string
     * pubStatus : string
     * pubStatusDesc : string
     * resource : string
     * resourceType : string
     * returnType : string
     * shareNumber : string
     * title : string
     * userId : string
     * wtId : string
     */
    public boolean isHasFollow() {
        // hasFollow is a primitive boolean, so this returns false both when the JSON says false
        // and when the hasFollow key is missing. The two cases can't be told apart here.
        return hasFollow;
    }

    public void setHasFollow(boolean hasFollow) {
        this.hasFollow = hasFollow;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the result
     * changes this entity. It is null when the JSON had no resourceList key.
     */
    public List<String> getResourceList() {
        return resourceList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getResourceList.
     */
    public void setResourceList(List<String> resourceList) {
        this.resourceList = resourceList;
    }

    @SerializedName("areaAddress")
    private String areaAddress;
    @SerializedName("belongToPlatform")
    private String belongToPlatform;
    @SerializedName("belongToPlatformDesc")
    private String belongToPlatformDesc;
    /**
     * cityCode, districtCode and provinceCode are separate strings, and nothing here derives one
     * from another or from areaAddress.
     */
    @SerializedName("cityCode")
    private String cityCode;
    /**
     * This is typed as String although the comment above shows a number, as are commentNumber and
     * shareNumber. Gson stores a JSON 0 as the text "0", so callers must parse it before doing
     * arithmetic.
     */
    @SerializedName("collectNumber")
    private String collectNumber;
    @SerializedName("commentNumber")
    private String commentNumber;
    @SerializedName("content")
    private String content;
    /**
     * Kept as raw text. This class does no date parsing, so the format is whatever the JSON
     * carried.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("districtCode")
    private String districtCode;
    /**
     * This and the other has* flags below are primitive booleans that default to false when
     * absent. Gson also accepts a JSON string for them, read with Boolean.parseBoolean, so "true"
     * gives true and any other string gives false.
     */
    @SerializedName("hasCollect")
    private boolean hasCollect;
    @SerializedName("hasFollow")
    private boolean hasFollow;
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
    /**
     * The only count kept as an int. A missing key or a JSON null leaves 0, and a fractional or
     * too-large number makes Gson's parse fail, while the String counts accept any number.
     */
    @SerializedName("likeNumber")
    private int likeNumber;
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
    /**
     * A single resource value kept alongside resourceList. Each is filled from its own key, and
     * this class does not keep the two consistent.
     */
    @SerializedName("resource")
    private String resource;
    @SerializedName("resourceList")
    private List<String> resourceList;
    @SerializedName("resourceType")
    private String resourceType;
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

    public int getLikeNumber() {
        return likeNumber;
    }

    /**
     * Any int is stored as given, negatives included; no range is enforced here.
     */
    public void setLikeNumber(int likeNumber) {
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

    /**
     * Returns the raw status text. pubStatusDesc is a separate field and is not derived from this
     * one here.
     */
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

    /**
     * Returns the single resource string; resourceList holds the list form.
     */
    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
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

    /**
     * Last accessor pair. Each getter in this class returns its field exactly as Gson or a setter
     * left it, null included.
     */
    public void setWtId(String wtId) {
        this.wtId = wtId;
    }
}
