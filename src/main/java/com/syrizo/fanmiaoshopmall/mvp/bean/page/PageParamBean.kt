/*
 * Gson-mapped paging request parameters; total has no default, so every caller must pass it.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean.page

import com.google.gson.annotations.SerializedName

data class PageParamBean(
    @SerializedName("current")
    var current: Int = 0,
    @SerializedName("total")
    var total: Int,
    @SerializedName("size")
    var size: Int = 50,
)
