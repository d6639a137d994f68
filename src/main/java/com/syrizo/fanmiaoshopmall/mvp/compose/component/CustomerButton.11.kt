package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Filled rounded button with centered text that runs the click callback.
@Composable
fun CommonButton(
    modifier: Modifier = Modifier,
    text: String = "确定",
    style: TextStyle = fontSize14_lineHeight20,
    textColor: Color =  Color(0xFF9B9B9C),
    background:Color = Color(0xFFE5E7E7),
    onClick :()-> Unit = {}){
    // The caller's modifier comes first, so any size it sets constrains the full width and 44dp
    // height added after it. The clip runs before the background so the fill takes the 10dp
    // rounded corners; otherwise it would paint a square rectangle.
    Box(
        modifier
            .fillMaxWidth()
            .height(44.dp)
            .clip(shape = RoundedCornerShape(10.dp)) // 设置圆角为10dp
            .background(background)
            .clickableNoRipple { onClick() },
        contentAlignment = Alignment.Center) {

        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = text, style = TextStyle(
                color = textColor,
                fontSize =  14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
            ))
        }

    }
}
