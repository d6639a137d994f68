/*
 * Draws four kinds of small labels in Compose, each a single Text inside a Box whose modifier
 * chain sets the size, shape, fill and inner padding. In every chain, clip comes before
 * background, so the fill takes the rounded shape, and padding comes last, so the gap stays inside
 * the coloured area. TagCommon2, 3 and 4 put the caller's modifier at the start of that chain,
 * ahead of their own fixed height. TagCommon4 keeps no state: the caller passes isCheck and
 * updates it in onClick.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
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

/**
 * 1.常见的文字标签
 */
@Composable
fun TagCommon1(
    backgroundColor: Color = Color(0xFFB1B4B3),
    text: String = "标签",
    textStyle: TextStyle = fontSize11_lineHeight16,

    ) {

    //标签的样式
    val boxStyle =
        Modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .clip(RoundedCornerShape(2.dp))
            .background(backgroundColor)
            .padding(2.dp)

    // The box has no contentAlignment and wraps its content, so the text sits at the top start,
    // 2dp from each edge.
    Box(
        modifier = boxStyle,
    ) {
        Text(text = text, style = textStyle)
    }
}


/**
 * 2.类型0
 */
@Composable
fun TagCommon2(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color(0x88000000),
    text: String = "1/8",
    textStyle: TextStyle = fontSize11_lineHeight16_1,

    ) {
    //标签的样式
    val boxStyle =
        modifier
            .height(18.dp)
            .wrapContentWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(backgroundColor)
            .padding(horizontal = 8.dp, vertical = 2.dp)
    // The fixed 18dp height minus 2dp vertical padding top and bottom leaves 14dp, which is less
    // than the 16sp line height, so Center keeps the text balanced.
    Box(
        modifier = boxStyle,
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, style = textStyle)

    }


}


/**
 * 3.类型0
 */
@Composable
fun TagCommon3(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color(0xFFFA5656),
    text: String = "1/8",
    textStyle: TextStyle = fontSize11_lineHeight16_1,

    ) {
    //标签的样式
    val boxStyle =
        modifier
            .height(20.dp)
            .wrapContentWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(backgroundColor)
            .border(0.5.dp, Color(0xFFF3F3F3))
            .padding(horizontal = 8.dp, vertical = 2.dp)
    // The border follows the background in the chain and is cut to 4dp corners by the earlier
    // clip.
    Box(
        modifier = boxStyle,
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, style = textStyle)

    }
}


/**
 * 4.关注按钮
 */
@Composable
fun TagCommon4(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    text: String = "关注", isCheck: Boolean = false, onClick: () -> Unit = {}
) {
    //标签的样式
    val boxStyle = modifier
        .height(24.dp)
        .wrapContentWidth()
        .clip(RoundedCornerShape(13.dp))
        .border(1.dp, if (isCheck) Color(0xFFE5E7E7) else Color(0xFF0FD06A), RoundedCornerShape(13.dp))
        .background(backgroundColor)
        .padding(horizontal = 8.dp, vertical = 2.dp)
    // clickable is added after the padding, so taps are caught only inside the padded area.
    Box(
        modifier = boxStyle.clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // The label and its colour come from isCheck alone, matching the border colour chosen
        // above.
        Text(
            text = if (isCheck) "已关注" else "关注",
            style = TextStyle(
                color = Color(if (isCheck) 0xFF96989A else 0xFF0FD06A),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 16.sp
            )
        )
    }
}
