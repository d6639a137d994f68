/*
 * Holds an id and a name that Gson reads from the keys id and name, both as text. Because it is
 * Serializable, it can pass through Java serialization.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MarketEty implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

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
}
