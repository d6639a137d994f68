/*
 * Holds three strings that Gson maps from snake_case keys. The key package is a Kotlin keyword, so
 * its value lands in packageX.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName

data class FrontendParamX(
    @SerializedName("nonce_str")
    var nonceStr: String = "",
    @SerializedName("package")
    var packageX: String = "",
    @SerializedName("time_stamp")
    var timeStamp: String = ""
)
