/*
 * Gson fills this generic page from paging JSON, with T as the record type taken from the caller's
 * declared type. current and size are parsed as strings and total as an int. records stays null
 * when the JSON has no records field.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean.page;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of records as the paging endpoints return it.
 */
public class PageEty<T> implements Serializable {
    @SerializedName("current")
    private String current;
    @SerializedName("size")
    private String size;
    @SerializedName("total")
    private int total;
    @SerializedName("records")
    private List<T> records;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
