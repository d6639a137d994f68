/*
 * Maps a chat message to and from JSON through Gson. The session id, sender and receiver ids, the
 * other party's name, the text, a message code, a chat type and a picture link are all strings,
 * and isSelf is an int. Getters and setters pass values through unchanged, so unset strings are
 * null and isSelf is 0. Being Serializable, a whole message can go through Java serialization.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.im;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A chat message as the old chat screen sends and stores it.
 */
public class SendMsgEty implements Serializable {
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("sendId")
    private String sendId;
    @SerializedName("receiveId")
    private String receiveId;
    @SerializedName("otherName")
    private String otherName;
    @SerializedName("content")
    private String content;
    @SerializedName("msgCode")
    private String msgCode;
    @SerializedName("chatType")
    private String chatType;
    @SerializedName("pictureUrl")
    private String pictureUrl;
    /**
     * An int, not a boolean, so a JSON true or false will not parse into it; this class does not
     * list the values it takes.
     */
    @SerializedName("isSelf")
    private int isSelf;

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

    public String getOtherName() {
        return otherName;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }
}
