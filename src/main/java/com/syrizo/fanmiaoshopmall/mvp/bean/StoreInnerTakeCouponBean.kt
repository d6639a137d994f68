/*
 * Maps one store coupon record from JSON through Gson, with each property bound to its JSON key by
 * @SerializedName and the amounts held as Double values.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so Gson
 * can build the object through it and a key missing from the JSON keeps its default, such as 0.0
 * for faceValue.
 */
data class StoreInnerTakeCouponBean(
    @SerializedName("activityId")
    var activityId: String = "",
    @SerializedName("activityType")
    var activityType: String = "",
    @SerializedName("activityTypeDesc")
    var activityTypeDesc: String = "",
    @SerializedName("doorSillAmount")
    var doorSillAmount: Double = 0.0,
    @SerializedName("faceValue")
    var faceValue: Double = 0.0,
    @SerializedName("hasTake")
    var hasTake: Boolean = false,
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("storeId")
    var storeId: String = ""
)
