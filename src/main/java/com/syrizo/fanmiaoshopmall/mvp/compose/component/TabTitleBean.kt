/*
 * Tab title entry; isSelect is mutable so selection can be flipped in place.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

data class TabTitleBean(
    var isSelect: Boolean = false,
    val text: String = "# 广东",
)
