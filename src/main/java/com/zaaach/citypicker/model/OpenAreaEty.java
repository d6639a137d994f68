/*
 * Gson bean for one area with its code and name. The JSON keys are exactly "code" and "name".
 * Because it is Serializable, it can travel as a Serializable extra in an Intent or Bundle.
 */
package com.zaaach.citypicker.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An area the mall delivers to (address/getOpenedAreaList).
 */
public class OpenAreaEty implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;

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
