/*
 * Gson-mapped page of results that holds the generic records list alongside the current page, page
 * size and total count.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean.page

import com.google.gson.annotations.SerializedName

data class PageResult<T>(
    @SerializedName("current")
    var current: Int,
    @SerializedName("records")
    var records: List<T>,
    @SerializedName("size")
    var size: Int,
    @SerializedName("total")
    var total: Int,
)
