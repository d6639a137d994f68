/*
 * Holds counts of works by kind, read from JSON; each count is zero when its key is absent.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName

data class WorkCountBean(
    @SerializedName("imageTextNum")
    var imageTextNum: Int = 0,
    @SerializedName("videoNum")
    var videoNum: Int = 0,
    @SerializedName("worksingNum")
    var worksingNum: Int = 0
)
