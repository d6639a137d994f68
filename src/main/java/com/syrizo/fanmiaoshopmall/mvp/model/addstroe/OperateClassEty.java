/*
 * Holds one business category that Gson reads from JSON. It has an id, a code and a display name,
 * and each is kept as text. Because the class is Serializable, an instance can be written out with
 * Java serialization.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.addstroe;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A business category of the store application.
 */
public class OperateClassEty implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
