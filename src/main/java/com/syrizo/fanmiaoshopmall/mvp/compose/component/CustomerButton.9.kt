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

// Cancel-follow button: a filled, clipped box showing centred text that runs a
// click handler when tapped.
@Composable
fun CancelFollowButton(
    modifier: Modifier = Modifier,
    text: String = "已关注",
    style: TextStyle = fontSize14_lineHeight20,
    background: Color = Color(0xFFE5E7E7)
    , onClick: () -> Unit = {}) {
    // Clip comes before background so the fill takes the rounded shape; a 16.dp radius on a 32.dp
    // height gives fully round ends. fillMaxWidth follows the caller's modifier, so any width the
    // caller sets first still bounds it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(32.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(background)
            .clickableNoRipple { onClick() },
        contentAlignment = Alignment.Center
    ) {
        //文本
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The Row wraps its content, so the Box's centre alignment centres this text.
            Text(
                text = text,
                style = style,
            )


        }
    }
}
