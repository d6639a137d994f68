/*
 * Maps the Gson keys "code" and "data" onto a boxed Integer and a list of OrderTrendsBean.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderTrendsDataBean implements Serializable {
    @SerializedName("code")
    private Integer code;

    @SerializedName("data")
    private List<OrderTrendsBean> data;
}
