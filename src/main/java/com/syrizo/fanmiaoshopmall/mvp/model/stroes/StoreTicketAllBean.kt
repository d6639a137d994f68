/*
 * Gson fills this holder from one JSON object with three keyed lists.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.stroes

import com.syrizo.fanmiaoshopmall.mvp.bean.StoreInnerTakeCouponBean
import com.google.gson.annotations.SerializedName

/**
 * Platform red packets and store activities share StoreTicketBean, while store coupons use another
 * bean.
 */
data class StoreTicketAllBean(
    @SerializedName("platRedPackList")
    val platRedPackList: List<StoreTicketBean>,
    @SerializedName("storeActivityList")
    val storeActivityList: List<StoreTicketBean>,
    @SerializedName("storeCouponList")
    val storeCouponList: List<StoreInnerTakeCouponBean>
)
