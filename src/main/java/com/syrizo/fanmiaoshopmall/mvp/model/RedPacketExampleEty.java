/*
 * Holds one discount coupon for a list: id, name, face value, expiry, type code, a cap on the
 * reduction, a threshold amount, a note, a link-record id and the SKU ids it applies to. The two
 * boolean flags hasAvailable and hasSelected carry whether the coupon can be used and whether it
 * is picked, but nothing in this class sets them. It is Serializable so it can be passed in
 * serialized form, and it implements MultiItemEntity so a multi-type list adapter can ask for its
 * view type.
 */
package com.syrizo.fanmiaoshopmall.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * description: 满减卷/平台卷Ety
 */
public class RedPacketExampleEty implements Serializable, MultiItemEntity {
    private String redPacketId;

    private String name;//名称

    private double faceValue;//面值

    private String expireTime;//到期时间

    /**
     * The class never checks the range, so any int can be stored, including 0 for a coupon whose
     * type was never set.
     */
    private int reduceType;//卷类型 满减卷,1, 卷可用红包，2, 平台券，3

    private double maxReduceAmount;//最大减免金额

    private boolean hasAvailable;//红包是否满足使用情况

    private boolean hasSelected;//红包是否选中

    /**
     * An int, unlike the double amounts above, so only whole values fit.
     */
    private int disAmount;//满减

    private String description;// 备注

    private String rtId;// 卷的使用中间表id

    /**
     * Null until set; the getter returns this same list.
     */
    private List<String> avaSkuIds;//sku商品的id

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDisAmount() {
        return disAmount;
    }

    public void setDisAmount(int disAmount) {
        this.disAmount = disAmount;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public double getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(double faceValue) {
        this.faceValue = faceValue;
    }

    public boolean isHasAvailable() {
        return hasAvailable;
    }

    public void setHasAvailable(boolean hasAvailable) {
        this.hasAvailable = hasAvailable;
    }

    public boolean isHasSelected() {
        return hasSelected;
    }

    public void setHasSelected(boolean hasSelected) {
        this.hasSelected = hasSelected;
    }

    public double getMaxReduceAmount() {
        return maxReduceAmount;
    }

    public void setMaxReduceAmount(double maxReduceAmount) {
        this.maxReduceAmount = maxReduceAmount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public int getReduceType() {
        return reduceType;
    }

    public void setReduceType(int reduceType) {
        this.reduceType = reduceType;
    }

    public String getRtId() {
        return rtId;
    }

    public void setRtId(String rtId) {
        this.rtId = rtId;
    }

    public List<String> getAvaSkuIds() {
        return avaSkuIds;
    }

    public void setAvaSkuIds(List<String> avaSkuIds) {
        this.avaSkuIds = avaSkuIds;
    }

    /**
     * Always 0, so every coupon maps to one view type in a multi-type adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
