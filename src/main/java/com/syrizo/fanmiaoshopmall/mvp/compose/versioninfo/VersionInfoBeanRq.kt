package com.syrizo.fanmiaoshopmall.mvp.compose.versioninfo

import com.google.gson.annotations.SerializedName

/**
 * 查询版本请求类
 */
data class VersionInfoBeanRq(
    @SerializedName("appType")
    var appType: String? = null,
    @SerializedName("listedChannel")
    var listedChannel: String? = null,
    @SerializedName("sysType")
    var sysType: String? = null
)
