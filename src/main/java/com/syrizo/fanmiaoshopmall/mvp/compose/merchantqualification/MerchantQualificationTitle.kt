/*
 * Draws a fixed title in black at 18 sp, centered; it takes no parameters and holds no state.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.merchantqualification

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * 标题
 */
@Composable
fun MerchantQualificationTitle() {
    Text(
        text = "商家资质",
        color = Color.Black,
        fontSize = 18.sp,
        textAlign = TextAlign.Center,
    )
}
