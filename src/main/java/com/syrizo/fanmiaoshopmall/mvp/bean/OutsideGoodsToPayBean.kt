/*
 * Wraps a SubmitInfo together with phone, pawd and token into one Gson and Serializable payload.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * submitInfo starts as a fresh SubmitInfo() rather than null.
 */
data class OutsideGoodsToPayBean(
    @SerializedName("pawd")
    var pawd: String = "",
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("submitInfo")
    var submitInfo: SubmitInfo = SubmitInfo(),
    @SerializedName("token")
    var token: String = ""
) : Serializable
