/*
 * Pairs a drawable resource id with a label, defaulting to a mipmap icon and placeholder text.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.annotation.DrawableRes
import com.syrizo.fanmiaoshopmall.R

data class IconTextButtonBean(
    @DrawableRes val icon: Int = R.mipmap.passport_sns_wechat,
    val text: String ="文本"
)
