package com.syrizo.fanmiaoshopmall.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of a tip dialog: its view type and its data (the tip text).
 */
public class ItemModel implements Serializable {
    @SerializedName("type")
    public int type;
    @SerializedName("data")
    public Object data;

    public ItemModel(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
