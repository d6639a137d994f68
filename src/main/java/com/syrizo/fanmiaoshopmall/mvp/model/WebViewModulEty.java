package com.syrizo.fanmiaoshopmall.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What the web page hands to the JS bridge: a key and its value.
 */
public class WebViewModulEty implements Serializable {
    @SerializedName("aAAkey")
    private String aAAkey;
    @SerializedName("value")
    private ValueBean value;


    public String getAAAkey() {
        return aAAkey;
    }

    public void setAAAkey(String aAAkey) {
        this.aAAkey = aAAkey;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
        @SerializedName("id")
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
