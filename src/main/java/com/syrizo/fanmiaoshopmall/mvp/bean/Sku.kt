/*
 * Describes one SKU line, such as a shopping-cart entry, which Gson maps by annotated names and
 * which can also go through Java serialization.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * skuNum defaults to 0 and every other field defaults to "", so a missing key never leaves a field
 * null.
 */
data class Sku (

    @SerializedName("activityId") var activityId: String = "",
    @SerializedName("activityType") var activityType: String = "",
    @SerializedName("disActivityId") var disActivityId: String = "",
    @SerializedName("id") var id: String = "",
    @SerializedName("shopCartId") var shopCartId: String = "",
    /*
	 * 商品数量
	 */
    @SerializedName("skuNum") var skuNum: Int = 0,
    @SerializedName("storeId") var storeId: String = ""

) : Serializable
