/*
 * Carries five strings under the JSON keys account, phone, code, pwd and textPwd, each null until
 * it is set or read from JSON.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Login credentials kept between the login screens.
 */
public class AccountPwdEty implements Serializable {
    @SerializedName("account")
    private String account;
    @SerializedName("phone")
    private String phone;
    @SerializedName("code")
    private String code;
    @SerializedName("pwd")
    private String pwd;
    @SerializedName("textPwd")
    private String textPwd;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    /** The RSA-encrypted password, as the code login screen sends it to log in after registering. */
    public String getPassword() {
        // Returns the pwd field, the same value as getPwd, so setPwd changes what both return.
        // Gson maps fields rather than getters, so this adds no password key to the JSON.
        return pwd;
    }

    public String getTextPwd() {
        return textPwd;
    }

    public void setTextPwd(String textPwd) {
        this.textPwd = textPwd;
    }
}
