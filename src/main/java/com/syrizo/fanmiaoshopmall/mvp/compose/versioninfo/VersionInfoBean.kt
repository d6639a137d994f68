package com.syrizo.fanmiaoshopmall.mvp.compose.versioninfo

import com.google.gson.annotations.SerializedName

/**
 * 升级内容介绍
 */
data class VersionInfoBean(
    @SerializedName("appType") var appType: String? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("createTime") var createTime: String? = null,
    @SerializedName("id") var id: Long? = null,
    @SerializedName("listedChannel") var listedChannel: String? = null,
    @SerializedName("operator") var operator: String? = null,
    @SerializedName("packSign") var packSign: String? = null,
    @SerializedName("releaseTime") var releaseTime: String? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("sysType") var sysType: String? = null,
    @SerializedName("version") var version: String? = null,

    @SerializedName("installPackageUrl") var installPackageUrl: String? = null
)
