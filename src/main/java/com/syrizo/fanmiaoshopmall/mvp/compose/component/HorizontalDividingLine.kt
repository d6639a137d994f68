/*
 * Draws full-width divider lines as empty Spacers painted by their background: one sized and
 * coloured by shared constants, one fixed at 1dp light grey.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

//标准的水平分割线
@Composable
fun HorizontalDividingLine(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, and the fixed height, width and colour are chained
    // after it.
    Spacer(
        modifier = modifier
            .height(SpaceExtraSmall1)
            .fillMaxWidth()
            .background(COLOR_DIVIDING_LINE) //背景颜色
    )
}


//1Dp
@Composable
fun HorizontalDividingLine_1Dp(modifier: Modifier = Modifier) {
    Spacer(
        modifier = modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(Color(0xfff1f3f4)) //背景颜色
    )
}
