/*
 * Carries one store's summary as read from JSON by Gson and kept Serializable. Each field is
 * filled from the JSON key in its @SerializedName and read back through a plain getter with no
 * checks or conversion, so absent text or labels come back null, startAmount 0.0 and hasCollect
 * false.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.stroes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A store's header on its detail page.
 */
public class StroeInfoEty implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("logoUrl")
    private String logoUrl;
    @SerializedName("storeAd")
    private String storeAd;
    @SerializedName("storeScore")
    private String storeScore;
    /**
     * Unlike the other amounts and figures, which are kept as text, this one is numeric, so Gson
     * parses it on read and a non-numeric JSON value fails deserialization instead of being stored
     * as is.
     */
    @SerializedName("startAmount")
    private double startAmount;
    @SerializedName("deliveryAmount")
    private String deliveryAmount;
    @SerializedName("avgDeliveryTime")
    private String avgDeliveryTime;
    @SerializedName("sellOutNumber")
    private String sellOutNumber;
    /**
     * Read through isHasCollect; Gson matches the JSON key, not the getter name, so the getter can
     * be renamed without changing parsing.
     */
    @SerializedName("hasCollect")
    private boolean hasCollect;
    /**
     * May be null when the key is absent, so callers iterating it need a null check.
     */
    @SerializedName("serviceLabels")
    private List<String> serviceLabels;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getStoreAd() {
        return storeAd;
    }

    public void setStoreAd(String storeAd) {
        this.storeAd = storeAd;
    }

    public String getStoreScore() {
        return storeScore;
    }

    public void setStoreScore(String storeScore) {
        this.storeScore = storeScore;
    }

    public double getStartAmount() {
        return startAmount;
    }

    public void setStartAmount(double startAmount) {
        this.startAmount = startAmount;
    }

    public String getDeliveryAmount() {
        return deliveryAmount;
    }

    public void setDeliveryAmount(String deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public String getAvgDeliveryTime() {
        return avgDeliveryTime;
    }

    public void setAvgDeliveryTime(String avgDeliveryTime) {
        this.avgDeliveryTime = avgDeliveryTime;
    }

    public String getSellOutNumber() {
        return sellOutNumber;
    }

    public void setSellOutNumber(String sellOutNumber) {
        this.sellOutNumber = sellOutNumber;
    }

    public boolean isHasCollect() {
        return hasCollect;
    }

    public void setHasCollect(boolean hasCollect) {
        this.hasCollect = hasCollect;
    }

    public List<String> getServiceLabels() {
        return serviceLabels;
    }

    public void setServiceLabels(List<String> serviceLabels) {
        this.serviceLabels = serviceLabels;
    }
}
