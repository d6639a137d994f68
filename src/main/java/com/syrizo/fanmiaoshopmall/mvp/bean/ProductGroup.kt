/*
 * Maps a named group of product IDs in one store from JSON.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName

/**
 * productIdList defaults to an empty list, so a missing key yields zero products.
 */
data class ProductGroup(
    @SerializedName("groupName")
    var groupName: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("productIdList")
    var productIdList: List<String> = listOf(),
    @SerializedName("storeId")
    var storeId: String = ""
)
