/*
 * Models one followed store for Gson parsing, with values such as costs, sales and amounts kept as
 * strings and labels nested in a StoreLabelMapBean.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean

import com.google.gson.annotations.SerializedName

/**
 * Every SerializedName key equals its property name, so a property can be renamed without changing
 * the JSON key it reads.
 */
data class FollowStoreBean(
    @SerializedName("avgDeliveryCost")
    val avgDeliveryCost: String,
    @SerializedName("avgDeliveryTime")
    val avgDeliveryTime: String,
    @SerializedName("busStartTime")
    val busStartTime: String,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("praise")
    val praise: String,
    @SerializedName("sale")
    val sale: String,
    @SerializedName("startAmount")
    val startAmount: String,
    @SerializedName("frAmount")
    val frAmount: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("logoUrl")
    val logoUrl: String,
    @SerializedName("frStatus")
    val frStatus: String,
    @SerializedName("storeLabelMap")
    val storeLabelMap: StoreLabelMapBean
)
