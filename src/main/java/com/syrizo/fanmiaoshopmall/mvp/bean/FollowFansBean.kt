/*
 * Holds a record that Gson fills from JSON keys of the same names: five integer counts, two
 * boolean flags, and string fields for identifiers, times, names, pictures, address, platform and
 * description. All properties are mutable vars, so callers can change a parsed instance in place.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson can
 * therefore build an instance, and any key missing from the JSON leaves 0, false or an empty
 * string.
 */
data class FollowFansBean(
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
        @SerializedName("ipAddress")
        var ipAddress: String = "",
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
        @SerializedName("worksNumber")
        var worksNumber: Int = 0,
        @SerializedName("description")
        var description: String = ""
)
