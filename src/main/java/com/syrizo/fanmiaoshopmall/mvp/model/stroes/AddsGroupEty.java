/*
 * Models a group tree in which each node has an id, a name, a product count and a checked flag.
 * children holds nodes of the same type, so Gson builds the whole hierarchy from nested JSON to
 * any depth.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.stroes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A goods group of a store, with its sub-groups.
 */
public class AddsGroupEty implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("productNum")
    private int productNum;
    /**
     * checked is mapped like the other fields, so it is read from and written to JSON rather than
     * being purely local selection state.
     */
    @SerializedName("checked")
    private boolean checked;
    /**
     * Null when the key is absent, so leaf handling must check for null as well as for an empty
     * list.
     */
    @SerializedName("children")
    private List<AddsGroupEty> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<AddsGroupEty> getChildren() {
        return children;
    }

    public void setChildren(List<AddsGroupEty> children) {
        this.children = children;
    }
}
