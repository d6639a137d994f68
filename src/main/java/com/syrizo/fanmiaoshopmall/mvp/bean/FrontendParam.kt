/*
 * Holds three strings that Gson maps from snake_case keys, each empty by default. Being
 * Serializable, it can be written and restored with Java serialization.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FrontendParam(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("code_image")
    var codeImage: String = "",
    @SerializedName("sub_mch_id")
    var subMchId: String = ""
) : Serializable
