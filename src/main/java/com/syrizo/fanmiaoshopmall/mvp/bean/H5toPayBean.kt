/*
 * Gson model pairing a payment method string with Alipay and WeChat Pay payloads, each defaulting
 * to an empty instance.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName

data class H5toPayBean(
    @SerializedName("payMethod") var payMethod: String = "",
    @SerializedName("alipayData") var alipayData: LklAliPayOrderBean = LklAliPayOrderBean(),
    @SerializedName("wxpayData") var wxpayData: LklWxPayH5SubmitOrderBean = LklWxPayH5SubmitOrderBean()
)
