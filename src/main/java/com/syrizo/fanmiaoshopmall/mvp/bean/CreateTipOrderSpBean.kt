package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName

/**
 * hasNewOrder uses 1/0 but hasPaySuccess is Boolean; payStatus holds numeric codes as strings, so
 * compare with "10", not 10.
 */
data class CreateTipOrderSpBean(
    /**
     * 是否已新建订单，1:是：0:否
     */
    @SerializedName("hasNewOrder")
    var hasNewOrder: Int = 0,
    /**
     * 是否已支付
     */
    @SerializedName("hasPaySuccess")
    var hasPaySuccess: Boolean = false,
    @SerializedName("orderNo")
    var orderNo: String = "",
    /**
     * 支付状态 0 待付款 9 支付取消 10 支付成功 13 待服务 18 服务中 20 到店评价时间 22 待评价 22订单待评价 25 交易成功
     */
    @SerializedName("payStatus")
    var payStatus: String = "",
    /**
     * 未支付订单失效提示时间
     */
    @SerializedName("payTimeOut")
    var payTimeOut: String = ""
)
