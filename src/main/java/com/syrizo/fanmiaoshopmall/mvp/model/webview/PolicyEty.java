package com.syrizo.fanmiaoshopmall.mvp.model.webview;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The page a web view shows: its address, or its text when url is false.
 */
public class PolicyEty implements Serializable {
    @SerializedName("policyUrl")
    private String policyUrl;
    @SerializedName("url")
    private boolean url;

    public String getPolicyUrl() {
        return policyUrl;
    }

    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
    }

    public boolean isUrl() {
        return url;
    }

    public void setUrl(boolean url) {
        this.url = url;
    }
}
