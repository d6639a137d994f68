/*
 * Gson-mapped, Serializable WeChat Pay H5 order result holding order numbers, payment method,
 * timeout and amounts.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both orderNo and orderNos are mapped, so a single number and a list can arrive together, and
 * payTotalAmount sits beside priceNum. Missing keys fall back to defaults, and result stays false
 * unless the JSON sets it.
 */
data class LklWxPayH5SubmitOrderBean(
    @SerializedName("deliveryTTxt")
    var deliveryTTxt: String = "",
    @SerializedName("deliveryType")
    var deliveryType: String = "",
    @SerializedName("orderNo")
    var orderNo: String = "",
    @SerializedName("orderNos")
    var orderNos: List<String> = emptyList(),
    @SerializedName("payMethodEnum")
    var payMethodEnum: String = "",
    @SerializedName("payMethodText")
    var payMethodText: String = "",
    @SerializedName("payOutTime")
    var payOutTime: String = "",
    @SerializedName("payTotalAmount")
    var payTotalAmount: Double = 0.0,
    @SerializedName("priceNum")
    var priceNum: Double = 0.0,
    @SerializedName("result")
    var result: Boolean = false
) : Serializable
