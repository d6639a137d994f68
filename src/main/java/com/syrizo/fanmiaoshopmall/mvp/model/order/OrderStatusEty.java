/*
 * Holds one status step of an order as Gson reads it from JSON: a description, a time kept as the
 * raw string, and a flag. It only stores values and never parses the time or sorts entries.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderStatusEty implements Serializable {
    @SerializedName("statusDesc")
    private String statusDesc;
    @SerializedName("createTime")
    private String createTime;
    /**
     * A missing hasExecute key leaves this false, so an absent key and a step that has not run
     * look the same.
     */
    @SerializedName("hasExecute")
    private boolean hasExecute;

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isHasExecute() {
        return hasExecute;
    }

    public void setHasExecute(boolean hasExecute) {
        this.hasExecute = hasExecute;
    }
}
