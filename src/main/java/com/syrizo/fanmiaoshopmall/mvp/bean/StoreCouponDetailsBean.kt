package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//已选各项商家优惠券
data class StoreCouponDetailsBean(
    @SerializedName("avaSkuIds")
    var avaSkuIds: List<String> = emptyList(),
    @SerializedName("couponId")
    var couponId: String = "",
    @SerializedName("ctId")
    var ctId: String = "",
    @SerializedName("doorSillAmount")
    var doorSillAmount: Float = 0f, //满多少金额
    @SerializedName("disAmount")
    var disAmount: Float = 0f, //本次活动对整单商品优化的总金额
    @SerializedName("expireTime")
    var expireTime: String = "",
    @SerializedName("faceValue")
    var faceValue: Float = 0f,//优惠券面值
    @SerializedName("hasAvailable")
    var hasAvailable: Boolean = false, //是否可用
    @SerializedName("hasSelected")
    var hasSelected: Boolean = false, //是否用户已选
    @SerializedName("maxReduceAmount")
    var maxReduceAmount: Float = 0f, //此优惠券能够最多优惠的金额
    @SerializedName("name")
    var name: String = "",
    @SerializedName("reduceType")
    var reduceType: Int = 0, // 1:打折  2:满减
    @SerializedName("activityTypeDesc")
    var activityTypeDesc: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("description")
    var description: String = ""
) : Serializable
