/*
 * Holds the data for submitting payment of one or more orders at once. Gson writes it under the
 * keys in each @SerializedName, and Serializable lets Java serialization write it.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * channelEnum and clientEnum start filled in, so a caller that sets only the order fields still
 * sends those two values; payTotalAmount is a Double, so sums can pick up binary rounding.
 */
data class LklWxPaySubmitOrderBean(
    @SerializedName("deliveryType")
    var deliveryType: String = "",
    @SerializedName("orderNos")
    var orderNos: List<String> = listOf(),
    @SerializedName("payOutTime")
    var payOutTime: String = "",
    @SerializedName("payTotalAmount")
    var payTotalAmount: Double = 0.0,
    @SerializedName("channelEnum")
    var channelEnum: String = "MALL_SYS",
    @SerializedName("clientEnum")
    var clientEnum: String = "ANDROID",
    @SerializedName("token")
    var token: String = ""
) : Serializable
