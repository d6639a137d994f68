/*
 * Wraps a nullable image model of any type, defaulting to a mipmap resource id.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import com.syrizo.fanmiaoshopmall.R

data class ImageItemBean(
    val model: Any? = R.mipmap.ic_seat
)
