/*
 * Holds a product id, name and store id mapped by Gson; each defaults to an empty string.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName

data class ProductSingNoDelivery(
        @SerializedName("productId")
        var productId: String = "",
        @SerializedName("productName")
        var productName: String = "",
        @SerializedName("storeId")
        var storeId: String = ""
)
