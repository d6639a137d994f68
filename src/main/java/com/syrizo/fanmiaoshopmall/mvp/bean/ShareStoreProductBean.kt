/*
 * Holds the store and product details of a share as one record, which Gson reads from and writes
 * to JSON by the names in each SerializedName annotation. Every field defaults to an empty string,
 * so a key missing from the JSON leaves its field as "".
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "Scheme" starts with a capital letter while the property is scheme, so the mapping
 * only works while the annotation keeps that exact spelling.
 */
data class ShareStoreProductBean(
         @SerializedName("channelEnum") var channelEnum: String = "",
         @SerializedName("eq") var eq: String = "",
         @SerializedName("mark") var mark: String = "",

        @SerializedName("phone") var phone: String = "",  //账号

        @SerializedName("productId") var productId: String = "",  //商品id
        @SerializedName("productName") var productName: String = "",  //商品名称
        @SerializedName("Scheme") var scheme: String = "",
        @SerializedName("storeId") var storeId: String = "",

        @SerializedName("storeName") var storeName: String = "",

        @SerializedName("userId") var userId: String = "")
