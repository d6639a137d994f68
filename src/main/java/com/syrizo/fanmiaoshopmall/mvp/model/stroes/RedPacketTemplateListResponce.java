/*
 * Holds one red-packet template as the server returns it, with plain getters and setters only. No
 * field carries @SerializedName, so Gson binds each JSON key to the field of exactly the same
 * name, and renaming a field breaks its binding. Unlike the goods models, it does not implement
 * Serializable.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.stroes;

public class RedPacketTemplateListResponce {

    private String doorSillDesc;
    /**
     * faceValue and maxReduceAmount are primitive doubles and read as 0.0 when their keys are
     * absent, so a missing cap looks the same as a zero cap.
     */
    private double faceValue;
    /**
     * hasDoorSill and hasTake read as false when their keys are missing; doorSillDesc is a
     * separate string and can be null even when hasDoorSill is true.
     */
    private boolean hasDoorSill;
    private boolean hasTake;
    private String id;
    private String labelCodeDesc;
    private String logoUrl;
    private String name;
    /**
     * An int code that this class stores but does not interpret; a missing key gives 0.
     */
    private int reduceType;
    private double maxReduceAmount;

    public String getDoorSillDesc() {
        return doorSillDesc;
    }

    public void setDoorSillDesc(String doorSillDesc) {
        this.doorSillDesc = doorSillDesc;
    }

    public double getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(double faceValue) {
        this.faceValue = faceValue;
    }

    public boolean isHasDoorSill() {
        return hasDoorSill;
    }

    public void setHasDoorSill(boolean hasDoorSill) {
        this.hasDoorSill = hasDoorSill;
    }

    public boolean isHasTake() {
        return hasTake;
    }

    public void setHasTake(boolean hasTake) {
        this.hasTake = hasTake;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabelCodeDesc() {
        return labelCodeDesc;
    }

    public void setLabelCodeDesc(String labelCodeDesc) {
        this.labelCodeDesc = labelCodeDesc;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getReduceType() {
        return reduceType;
    }

    public void setReduceType(int reduceType) {
        this.reduceType = reduceType;
    }

    public double getMaxReduceAmount() {
        return maxReduceAmount;
    }

    public void setMaxReduceAmount(double maxReduceAmount) {
        this.maxReduceAmount = maxReduceAmount;
    }
}
