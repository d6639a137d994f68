/*
 * Maps a chat session from JSON into plain string fields through Gson: the session id, the sender
 * and receiver ids, and the receiver's name, picture link, type, type description and role name.
 * Each getter returns its field and each setter stores its argument without a check, so a missing
 * key shows up as null. The class is Serializable, so a filled object can pass whole through Java
 * serialization.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.im;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A chat session opened with another user.
 */
public class CreateDialogEty implements Serializable {
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("sendId")
    private String sendId;
    @SerializedName("receiveId")
    private String receiveId;
    @SerializedName("receiveName")
    private String receiveName;
    @SerializedName("receivePicUrl")
    private String receivePicUrl;
    /**
     * receiveType holds a code as text and receiveTypeDesc holds a separate text for it; nothing
     * here keeps the two in agreement.
     */
    @SerializedName("receiveType")
    private String receiveType;
    @SerializedName("receiveTypeDesc")
    private String receiveTypeDesc;
    @SerializedName("roleName")
    private String roleName;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceivePicUrl() {
        return receivePicUrl;
    }

    public void setReceivePicUrl(String receivePicUrl) {
        this.receivePicUrl = receivePicUrl;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public String getReceiveTypeDesc() {
        return receiveTypeDesc;
    }

    public void setReceiveTypeDesc(String receiveTypeDesc) {
        this.receiveTypeDesc = receiveTypeDesc;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
