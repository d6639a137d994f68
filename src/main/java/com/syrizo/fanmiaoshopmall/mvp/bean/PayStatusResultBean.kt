/*
 * Carries a payment status reply read from JSON: order number, payStatusEnum, transaction number,
 * message and a status flag.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every field has a default, keys missing from the reply leave empty strings and false.
 */
data class PayStatusResultBean(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("orderNo")
    var orderNo: String = "",
    @SerializedName("payStatusEnum")
    var payStatusEnum: String = "",
    @SerializedName("payTransactionNo")
    var payTransactionNo: String = "",
    @SerializedName("status")
    var status: Boolean = false
)
