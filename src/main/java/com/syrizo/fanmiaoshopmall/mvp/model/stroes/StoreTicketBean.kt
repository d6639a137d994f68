/*
 * Describes one ticket entry that Gson parses from JSON, with each property bound to its key
 * through SerializedName. StoreTicketAllBean uses it for both its platform red-pack list and its
 * store activity list.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.stroes

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so Kotlin also emits a no-argument
 * constructor. A key missing from the JSON leaves its property null, so callers must null-check
 * faceValue, hasTake and the rest before use. Properties can still be changed after parsing.
 */
data class StoreTicketBean(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("createTime")
    var createTime: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("expireTime")
    var expireTime: String? = null,
    @SerializedName("faceValue")
    var faceValue: Double? = null,
    @SerializedName("hasDoorSill")
    var hasDoorSill: Boolean? = null,
    @SerializedName("hasTake")
    var hasTake: Boolean? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("labelCode")
    var labelCode: String? = null,
    @SerializedName("maxReduceAmount")
    var maxReduceAmount: Double? = null,
    @SerializedName("memberId")
    var memberId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("nickName")
    var nickName: String? = null,
    @SerializedName("number")
    var number: Int? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("redPacketType")
    var redPacketType: String? = null,
    @SerializedName("reduceType")
    var reduceType: Int? = null,
    @SerializedName("rptrId")
    var rptrId: String? = null,
    @SerializedName("rtId")
    var rtId: String? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("startEffectiveTime")
    var startEffectiveTime: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("statusDesc")
    var statusDesc: String? = null,
    @SerializedName("throwTypeDesc")
    var throwTypeDesc: String? = null
)
