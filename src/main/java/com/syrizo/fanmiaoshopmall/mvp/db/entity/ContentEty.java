package com.syrizo.fanmiaoshopmall.mvp.db.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A chat message of the old chat screen, stored locally; boxId is its session id.
 */
@Entity
public class ContentEty implements MultiItemEntity {
    @Id(autoincrement = true)
    private Long id;
    private String content;
    private int selfMsgType;
    private String sendId;
    private String receiveId;
    private String msgType;
    private boolean isOther;
    private String sessionId;
    private String boxId;
    private String receiveName;
    private String name;
    private String pictureUrl;
    private String createTime;

    @Generated(hash = -227234686)
    public ContentEty(Long id, String content, int selfMsgType, String sendId, String receiveId, String msgType, boolean isOther, String sessionId, String boxId, String receiveName, String name, String pictureUrl, String createTime) {
        this.id = id;
        this.content = content;
        this.selfMsgType = selfMsgType;
        this.sendId = sendId;
        this.receiveId = receiveId;
        this.msgType = msgType;
        this.isOther = isOther;
        this.sessionId = sessionId;
        this.boxId = boxId;
        this.receiveName = receiveName;
        this.name = name;
        this.pictureUrl = pictureUrl;
        this.createTime = createTime;
    }

    @Generated(hash = 1026914136)
    public ContentEty() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSelfMsgType() {
        return this.selfMsgType;
    }

    public void setSelfMsgType(int selfMsgType) {
        this.selfMsgType = selfMsgType;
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

    public String getMsgType() {
        return this.msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public boolean getIsOther() {
        return this.isOther;
    }

    public void setIsOther(boolean isOther) {
        this.isOther = isOther;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getBoxId() {
        return this.boxId;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public String getReceiveName() {
        return this.receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPictureUrl() {
        return this.pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /** The chat list shows type 0 (own message) and type 1 (the other side's) with their own layouts. */
    @Override
    public int getItemType() {
        return selfMsgType;
    }
}
