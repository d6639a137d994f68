/*
 * Carries the result of a payment: method, order numbers, total paid and transaction details.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import java.io.Serializable

/**
 * Serializable, so it can be written whole.
 */
data class ToPaymentSuccessBean(
    var payMethod: String = "",
    var orderNos: List<String> = listOf(),
    var payTotalAmount: Double = 0.0,
    var paySys: String = "", //交易支付方式
    var payTransactionNo: String = "" //返回三方流水号
):Serializable
