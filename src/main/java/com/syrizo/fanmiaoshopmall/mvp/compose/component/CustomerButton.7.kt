package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp

// Full-width, pill-shaped clickable button with centred text.
@Composable
fun CommonHalfCircleButton(
    modifier: Modifier = Modifier,
    text: String = "我知道了",
    style: TextStyle = fontSize14_lineHeight20_3,
    background: Color = Color(0xFF2C96FF),
    onClick: () -> Unit = {},
) {
    // Clip must come before background or the fill is drawn with square corners; a 16dp radius is
    // half the 32dp height, so both ends are full semicircles.
    val defaultModifier = modifier
        .fillMaxWidth()
        .height(32.dp)
        .clip(RoundedCornerShape(16.dp))
        .background(background)
        .clickableNoRipple {
            onClick()
        }
    Box(
        modifier = defaultModifier,
        contentAlignment = Alignment.Center
    ) {
        // The Row wraps only the text, so the Box still centres it as one unit.
        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                style = style,
            )
        }
    }
}
