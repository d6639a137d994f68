/*
 * Describes one work item parsed from JSON by Gson; each @SerializedName ties a property to its
 * JSON key, so a property can be renamed without changing which key fills it.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean

import com.google.gson.annotations.SerializedName

data class WorkBean(
    @SerializedName("id")
    val id: String,
    @SerializedName("ipBelong")
    val ipBelong: String,
    @SerializedName("likeNumber")
    val likeNumber: Int,
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("operator")
    val operator: String,
    @SerializedName("pictureUrl")
    val pictureUrl: String,
    @SerializedName("resourceList")
    val resourceList: List<String>,
    @SerializedName("scUserId")
    val scUserId: String,
    @SerializedName("title")
    val title: String
)
