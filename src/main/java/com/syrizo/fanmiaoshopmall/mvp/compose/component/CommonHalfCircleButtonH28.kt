package com.syrizo.fanmiaoshopmall.mvp.compose.component

/**
 * As a data class, two instances with equal isSelect and text compare equal.
 */
data class CommonHalfCircleButtonH28(
    val isSelect: Boolean = false,
    val text: String = "# 广东",
)
