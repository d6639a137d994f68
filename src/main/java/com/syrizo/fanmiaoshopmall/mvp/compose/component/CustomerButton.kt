package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

//蓝色圆角button
@Composable
fun BlueRoundedButton(
    modifier: Modifier = Modifier,
    text: String = "按钮",
    onClick: () -> Unit = {}
) {
    // Order matters: padding comes first, so the 10dp gap sits outside the clip and gradient, and
    // the visible pill is 48dp tall (68dp with padding). Anything in the caller's modifier applies
    // outside that gap. Clip precedes background so the gradient is cut to the rounded shape. A
    // radius of 24dp is half of 48dp, which gives fully round ends.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .padding(10.dp)
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFF2C96FF), // 蓝色
                        Color(0xFF358EFF)  // 蓝色
                    )
                )
            )
    ){
        // fillMaxWidth with TextAlign.Center centres the label across the whole pill, not just the
        // text's own width.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 18.sp,
                lineHeight = 25.sp,
                color = Color.White,
                textAlign = TextAlign.Center
            )
        )
    }
}
//绿色圆角button
@Composable
fun GreenRoundedButton(
    modifier: Modifier = Modifier,
    text: String = "按钮",
    onClick: () -> Unit = {}
) {
    // Same layout as BlueRoundedButton; only the gradient colours differ.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .padding(10.dp)
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFF2ADD0F), // 绿色
                        Color(0xFF53D90D)  // 绿色
                    )
                )
            )
    ){
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 18.sp,
                lineHeight = 25.sp,
                color = Color.White,
                textAlign = TextAlign.Center
            )
        )
    }
}
//绿色圆角button
@Composable
fun GreenRoundedButton1(
    modifier: Modifier = Modifier,
    text: String = "按钮",
    onClick: () -> Unit = {}
) {
    // Shorter 44dp pill. The radius follows at half the height (22dp) so the ends stay fully
    // round.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .padding(10.dp)
            .fillMaxWidth()
            .height(44.dp)
            .clip(RoundedCornerShape(22.dp))
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFF47CE67), // 绿色
                        Color(0xFF0FD06A)  // 绿色
                    )
                )
            )
    ){
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 18.sp,
                lineHeight = 25.sp,
                color = Color.White,
                textAlign = TextAlign.Center
            )
        )
    }
}
