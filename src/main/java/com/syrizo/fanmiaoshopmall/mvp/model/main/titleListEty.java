/*
 * Maps an entry with a code, a name and an icon link from JSON through Gson; its keys match
 * PurchaseGetListBean, and a missing key leaves its string null.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.main;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class titleListEty implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("iconUrl")
    private String iconUrl;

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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
