/*
 * Holds the server's reply to placing orders as Gson reads it: the order numbers created, the
 * total to pay, a timeout text and a success flag. A missing result key leaves result false, which
 * reads the same as an explicit failure.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The placed orders and what to pay for them.
 */
public class SubmitMallOrderResponse implements Serializable {
    @SerializedName("orderNos")
    private List<String> orderNos;
    /**
     * A double, so amounts such as 0.1 are not stored exactly; round for display rather than
     * comparing totals with ==.
     */
    @SerializedName("payTotalAmount")
    private double payTotalAmount;
    @SerializedName("timeout")
    private String timeout;
    @SerializedName("result")
    private boolean result;

    public List<String> getOrderNos() {
        return orderNos;
    }

    public void setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
    }

    public double getPayTotalAmount() {
        return payTotalAmount;
    }

    public void setPayTotalAmount(double payTotalAmount) {
        this.payTotalAmount = payTotalAmount;
    }

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
