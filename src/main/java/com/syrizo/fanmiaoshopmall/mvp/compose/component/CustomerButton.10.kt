package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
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

// Half-circle button that shows a label inside a rounded box, tinted by its
// selected state and wired to a click callback.
@Composable
fun CommonHalfCircleButtonH28(
    modifier: Modifier = Modifier,
    item: CommonHalfCircleButtonH28 = CommonHalfCircleButtonH28(),
    style: TextStyle = fontSize14_lineHeight20,
    background: Color = Color(0xFFE5E7E7),
    onClick: () -> Unit = {}
) {
    // The radius of 14.dp is half the 28.dp height, so both ends become full semicircles and the
    // box reads as a pill at any width.
    val shape = RoundedCornerShape(14.dp)

    // Clip comes before background so the fill follows the rounded shape. When item.isSelect is
    // true, the fixed tint replaces the caller's background.
    Box(
        modifier = modifier
            .wrapContentWidth()
            .height(28.dp)
            .clip(shape)
            .background(if (item.isSelect) Color(0xFFEEF2FF) else background)
            .clickableNoRipple(onClick = { onClick() }), contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {

            // The box wraps its content, so this 10.dp padding alone sets the button's side
            // margins.
            Text(
                text = item.text,
                modifier = Modifier.padding(horizontal = 10.dp),
                style = TextStyle(
                    color = Color(if (item.isSelect) 0xFF1D6CFF else 0xFF9B9B9C),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 20.sp
                )
            )


        }
    }
}
