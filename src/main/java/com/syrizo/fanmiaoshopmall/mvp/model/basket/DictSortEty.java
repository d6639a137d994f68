/*
 * Holds one sort option that Gson reads as a dictKey and dictValue pair, plus a select flag.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A sort option (dictionary entry) of the store lists.
 */
public class DictSortEty implements Serializable {
    @SerializedName("dictKey")
    private String dictKey;
    @SerializedName("dictValue")
    private String dictValue;
    /**
     * Mapped to the key select, so Gson reads it from the JSON and writes it back when
     * serializing. It is false when absent, so a list that needs one chosen option must set it
     * itself.
     */
    @SerializedName("select")
    private boolean select;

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
