/*
 * Carries five values read from JSON by Gson: an order number, a total amount, a result flag, a
 * timeout and a transaction number, with only result typed and the rest kept as text.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AckMallOrderEty implements Serializable {

    @SerializedName("orderNo")
    private String orderNo;
    /**
     * The amount is text, so any arithmetic means parsing it first, where BigDecimal keeps decimal
     * cents exact and double may not.
     */
    @SerializedName("payTotalAmount")
    private String payTotalAmount;
    /**
     * A missing result key leaves false.
     */
    @SerializedName("result")
    private boolean result;
    @SerializedName("timeout")
    private String timeout;
    @SerializedName("transactionNo")
    private String transactionNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayTotalAmount() {
        return payTotalAmount;
    }

    public void setPayTotalAmount(String payTotalAmount) {
        this.payTotalAmount = payTotalAmount;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }
}
