package com.syrizo.fanmiaoshopmall.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of a tip dialog: its view type and text.
 */
public class ItemModel implements Serializable {
    @SerializedName("type")
    private int type;
    @SerializedName("data")
    private String data;

    public ItemModel(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
