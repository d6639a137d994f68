/*
 * Carries a phone number and an SMS code. Gson writes them as a JSON object with the keys phone
 * and smsCode.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.addstroe;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterStoreRequest implements Serializable {
    @SerializedName("phone")
    private String phone;
    /**
     * Stored as an int, so it is sent as a JSON number. A code that is never set stays 0.
     */
    @SerializedName("smsCode")
    private int smsCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(int smsCode) {
        this.smsCode = smsCode;
    }
}
