/*
 * Holds a drawable resource id with two lines of text, top and bottom, each with a placeholder
 * default.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.annotation.DrawableRes
import com.syrizo.fanmiaoshopmall.R

data class IconTextButtonItemData(
    @DrawableRes val icon: Int = R.mipmap.passport_sns_wechat,
    val textTop: String = "上边文本",
    val textBottom: String = "下边文本"
)
