/*
 * Pairs a tag's name with its type, both defaulting to empty.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

data class TagBean(
    var tagName: String = "",
    var tagType: String = ""
)
