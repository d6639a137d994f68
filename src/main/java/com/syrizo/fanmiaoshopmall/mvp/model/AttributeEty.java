package com.syrizo.fanmiaoshopmall.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One spec attribute of a product and the values to choose from.
 */
public class AttributeEty implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("options")
    private List<String> options;

    public AttributeEty(String name, List<String> options) {
        this.name = name;
        this.options = options;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }
}
