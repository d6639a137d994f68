/*
 * Request body for paying several mall orders in one call, serialized by Gson under the names
 * given in each SerializedName. Because it is Serializable, it can be put in an Intent or Bundle
 * extra.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PayMallOrderRequest implements Serializable {
    /**
     * A list, so several order numbers travel in one request.
     */
    @SerializedName("orderNos")
    private List<String> orderNos;
    /**
     * Both strings are sent as set; Gson's default output leaves out any field that is null.
     */
    @SerializedName("payChannel")
    private String payChannel;
    @SerializedName("payMethod")
    private String payMethod;

    public List<String> getOrderNos() {
        return orderNos;
    }

    public void setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }
}
