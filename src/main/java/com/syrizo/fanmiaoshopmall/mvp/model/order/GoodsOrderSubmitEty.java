/*
 * Carries one address id under the JSON key addressId, null until it is set or read by Gson.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoodsOrderSubmitEty implements Serializable {
    @SerializedName("addressId")
    private String addressId;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
