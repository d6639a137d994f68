package com.syrizo.fanmiaoshopmall.mvp.db.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Another chat user's profile (im/getOtherInfo).
 */
public class personInfoEty implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("pictureUrl")
    private String pictureUrl;
    @SerializedName("roleName")
    private String roleName;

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

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
