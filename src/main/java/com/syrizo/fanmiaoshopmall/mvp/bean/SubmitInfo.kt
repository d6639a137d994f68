/*
 * Carries the SKUs and the store id for one order submission.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so Sku must also be serializable at runtime.
 */
data class SubmitInfo(
    @SerializedName("skus")
    var skus: List<Sku> = listOf(),
    @SerializedName("storeId")
    var storeId: String = ""
) : Serializable
