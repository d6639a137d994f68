/*
 * Holds a chat message as its text and an int type, filled by Gson from the keys msg and type;
 * this class gives no meaning to any type value.
 */
package com.syrizo.fanmiaoshopmall.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class chatMsgEty implements Serializable {
    @SerializedName("msg")
    private String msg;
    @SerializedName("type")
    private int type;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
