/*
 * Holds the header data that Gson reads: identity fields, a description, the ipBelong text, a
 * follow flag and three counts. The counts are strings and the follow flag is a primitive. A
 * missing count is therefore null, while a missing flag is false.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.articles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A person's page header.
 */
public class UserDetailEty implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("pictureUrl")
    private String pictureUrl;
    @SerializedName("description")
    private String description;
    @SerializedName("ipBelong")
    private String ipBelong;
    /**
     * Can be flipped through the setter without touching the counts. The counts below are not
     * adjusted to match.
     */
    @SerializedName("hasFollow")
    private boolean hasFollow;
    /**
     * The fan, follow and like counts are kept as text. Any change means parsing the string,
     * adjusting the number and writing the text back, for example "12" plus one becomes "13".
     */
    @SerializedName("fansNumber")
    private String fansNumber;
    @SerializedName("followNumber")
    private String followNumber;
    @SerializedName("likeNumber")
    private String likeNumber;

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

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIpBelong() {
        return ipBelong;
    }

    public void setIpBelong(String ipBelong) {
        this.ipBelong = ipBelong;
    }

    public boolean isHasFollow() {
        return hasFollow;
    }

    public void setHasFollow(boolean hasFollow) {
        this.hasFollow = hasFollow;
    }

    public String getFansNumber() {
        return fansNumber;
    }

    public void setFansNumber(String fansNumber) {
        this.fansNumber = fansNumber;
    }

    public String getFollowNumber() {
        return followNumber;
    }

    public void setFollowNumber(String followNumber) {
        this.followNumber = followNumber;
    }

    public String getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(String likeNumber) {
        this.likeNumber = likeNumber;
    }
}
