package com.syrizo.fanmiaoshopmall.mvp.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A chat partner of the old chat screen, stored locally.
 */
@Entity
public class UserEty {
    @Id(autoincrement = true)
    private Long id;
    private String receiveId;
    private String receiveName;
    private String receivePicUrl;
    private String roleName;

    @Generated(hash = -1259851748)
    public UserEty(Long id, String receiveId, String receiveName, String receivePicUrl, String roleName) {
        this.id = id;
        this.receiveId = receiveId;
        this.receiveName = receiveName;
        this.receivePicUrl = receivePicUrl;
        this.roleName = roleName;
    }

    @Generated(hash = 717510023)
    public UserEty() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getRoleName() {
        return this.roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
