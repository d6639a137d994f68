package com.syrizo.fanmiaoshopmall.mvp.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A chat session of the old chat screen, stored locally.
 */
@Entity
public class DialogBoxEty {
    @Id(autoincrement = true)
    private Long id;
    private String sessionId;
    private String sendId;
    private String receiveId;
    private String receiveName;
    private String receivePicUrl;
    private String receiveType;
    private String receiveTypeDesc;
    private String createTime;

    @Generated(hash = -783068838)
    public DialogBoxEty(Long id, String sessionId, String sendId, String receiveId, String receiveName, String receivePicUrl, String receiveType, String receiveTypeDesc, String createTime) {
        this.id = id;
        this.sessionId = sessionId;
        this.sendId = sendId;
        this.receiveId = receiveId;
        this.receiveName = receiveName;
        this.receivePicUrl = receivePicUrl;
        this.receiveType = receiveType;
        this.receiveTypeDesc = receiveTypeDesc;
        this.createTime = createTime;
    }

    @Generated(hash = -1256322493)
    public DialogBoxEty() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSendId() {
        return this.sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getReceiveId() {
        return this.receiveId;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public String getReceiveName() {
        return this.receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceivePicUrl() {
        return this.receivePicUrl;
    }

    public void setReceivePicUrl(String receivePicUrl) {
        this.receivePicUrl = receivePicUrl;
    }

    public String getReceiveType() {
        return this.receiveType;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public String getReceiveTypeDesc() {
        return this.receiveTypeDesc;
    }

    public void setReceiveTypeDesc(String receiveTypeDesc) {
        this.receiveTypeDesc = receiveTypeDesc;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
