/*
 * Holds a delivery rider's profile as Gson reads it from JSON: name, picture address and three
 * performance figures. Every field is a String, so the figures arrive as display text with
 * whatever units or formatting the server chose, and nothing here converts them.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RiderInfoBean implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("profilePicUrl")
    private String profilePicUrl;
    /**
     * avgDeliveryTime, deliveryOnTimeRate and customerSatisfactionRate are not numbers. Sorting or
     * comparing riders on them needs a parse first, and an absent key gives null rather than zero.
     */
    @SerializedName("avgDeliveryTime")
    private String avgDeliveryTime;
    @SerializedName("deliveryOnTimeRate")
    private String deliveryOnTimeRate;
    @SerializedName("customerSatisfactionRate")
    private String customerSatisfactionRate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public String getAvgDeliveryTime() {
        return avgDeliveryTime;
    }

    public void setAvgDeliveryTime(String avgDeliveryTime) {
        this.avgDeliveryTime = avgDeliveryTime;
    }

    public String getDeliveryOnTimeRate() {
        return deliveryOnTimeRate;
    }

    public void setDeliveryOnTimeRate(String deliveryOnTimeRate) {
        this.deliveryOnTimeRate = deliveryOnTimeRate;
    }

    public String getCustomerSatisfactionRate() {
        return customerSatisfactionRate;
    }

    public void setCustomerSatisfactionRate(String customerSatisfactionRate) {
        this.customerSatisfactionRate = customerSatisfactionRate;
    }
}
