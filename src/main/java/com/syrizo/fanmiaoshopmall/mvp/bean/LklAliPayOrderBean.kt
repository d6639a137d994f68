/*
 * Gson-mapped, Serializable Alipay order data holding order numbers, transaction number, amount,
 * delivery type and a nested FrontendParam.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties have defaults, so missing JSON keys keep empty strings, an empty list or 0.0.
 */
data class LklAliPayOrderBean(
    @SerializedName("frontendParam") var frontendParam: FrontendParam = FrontendParam(),
    @SerializedName("orderNos") var orderNos: List<String> = listOf(),
    @SerializedName("paySys") var paySys: String = "",
    @SerializedName("payTransactionNo") var payTransactionNo: String = "",
    @SerializedName("priceNum") var priceNum: Double = 0.0,
    @SerializedName("deliveryType") var deliveryType: String = "",
) : Serializable
