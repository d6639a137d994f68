package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Fixed-height pill button; width follows the text plus 10.dp each side, and the caller's modifier
 * is applied before these defaults.
 */
@Composable
fun CommonHalfCircleRedButton(
    modifier: Modifier = Modifier,
    text: String = "立即购买",
    style: TextStyle = fontSize12_lineHeight16_1,
    background: Color = Color(0xFFFD4C4D),
    onClick: () -> Unit = {},
) {
    // Clip precedes background so the fill is rounded; padding comes last so it stays inside the
    // fill and tappable area; 15.dp exceeds half the 26.dp height, giving half-circle ends.
    Box(
        modifier = modifier
            .wrapContentWidth()
            .height(26.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(background)
            .clickableNoRipple(onClick = { onClick() })
            .padding(horizontal = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = text,
                style = style
            )

        }
    }
}
