/*
 * Holds a single name string that Gson fills from the JSON key "name"; being Serializable, the
 * whole object can be written out and read back.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoreServiceBean implements Serializable {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
