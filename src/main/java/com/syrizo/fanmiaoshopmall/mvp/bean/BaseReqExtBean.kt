package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName

/**
 * 公共参数基础类
 */
data class BaseReqExtBean(
    /**
     * 渠道枚举：alipay aliwap alih5 wxpay wxwap wxh5 wxapilite yee weixin
     */
    @SerializedName("channelEnum")
    var channelEnum: String = "",
    /**
     * 终端枚举：IOS Android H5 MicroApp AlipayApp WechatApp
     */
    @SerializedName("clientEnum")
    var clientEnum: String = "",
    @SerializedName("deliveryType")
    var deliveryType: String = "",
    @SerializedName("frontendParam")
    var frontendParam: FrontendParamX = FrontendParamX(),
    /**
     * 支付金额(指用户此次使用第三方支付实际支付的金额)
     */
    @SerializedName("money")
    var money: Double = 0.0,
    /**
     * 交易订单编号列表
     */
    @SerializedName("orderNos")
    var orderNos: List<String> = listOf(),
    /**
     * 支付标记：0：支付参数生成  1:支付结果校验
     */
    @SerializedName("payMark")
    var payMark: Int = 0,
    /**
     * 支付内容：包括支付内容和支付值 格式：支付值&支付类型，因为alipay需要orderStr信息 如 {orderStr}&orderStr
     */
    @SerializedName("payText")
    var payText: String = "",
    @SerializedName("payTransactionNo")
    var payTransactionNo: String = "",
)
