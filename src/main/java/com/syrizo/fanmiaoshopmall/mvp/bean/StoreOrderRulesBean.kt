/*
 * Holds a store's ordering rules (minimum purchase price, product group and no-delivery products)
 * that Gson reads from JSON.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so missing keys give a zero minimum and empty values.
 */
data class StoreOrderRulesBean(
    @SerializedName("minPurchasePrice")
    var minPurchasePrice: Double = 0.0,
    @SerializedName("productGroup")
    var productGroup: ProductGroup = ProductGroup(),
    @SerializedName("productSingNoDelivery")
    var productSingNoDelivery: List<ProductSingNoDelivery> = listOf(),
)
