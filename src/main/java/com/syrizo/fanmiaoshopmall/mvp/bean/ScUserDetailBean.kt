/*
 * Carries a user's profile as read by Gson: counts, follow and online flags, names, picture
 * fields, timestamps, description and IP location. Every field has a default, so keys absent from
 * the JSON leave zero, false or an empty string.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName

/**
 * All fifteen fields are var and can be changed after parsing, and the generated equality compares
 * every one of them.
 */
data class ScUserDetailBean(
        @SerializedName("collectNumber")
        var collectNumber: Int = 0,
        @SerializedName("createTime")
        var createTime: String = "",
        @SerializedName("fansNumber")
        var fansNumber: Int = 0,
        @SerializedName("followNumber")
        var followNumber: Int = 0,
        @SerializedName("hasFollow")
        var hasFollow: Boolean = false,
        @SerializedName("hasOnLine")
        var hasOnLine: Boolean = false,
        @SerializedName("id")
        var id: String = "",
        @SerializedName("likeNumber")
        var likeNumber: Int = 0,
        @SerializedName("nickName")
        var nickName: String = "",
        @SerializedName("picture")
        var picture: String = "",
        @SerializedName("pictureUrl")
        var pictureUrl: String = "",
        @SerializedName("platformType")
        var platformType: String = "",
        @SerializedName("updateTime")
        var updateTime: String = "",
        @SerializedName("description")
        var description: String = "", //描述
        @SerializedName("ipBelong")
        var ipBelong: String = ""   //IP所在地
)
