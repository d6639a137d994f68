package com.syrizo.fanmiaoshopmall.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QlgcGetDictListBean implements Serializable {
    @SerializedName("dictKey")
    private String dictKey;
    @SerializedName("dictValue")
    private String dictValue;

    public String getDictKey() {
        return dictKey;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
