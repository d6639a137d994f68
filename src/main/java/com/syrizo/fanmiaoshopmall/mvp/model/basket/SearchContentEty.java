/*
 * Holds a single name that Gson reads from the name key. A missing key leaves it null.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchContentEty implements Serializable {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
