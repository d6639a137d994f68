package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.syrizo.fanmiaoshopmall.R

/**
 * 关注按钮
 */
@Composable
fun AddFollowButton(
    modifier: Modifier = Modifier,
    text: String = "+ 关注",
    style: TextStyle = fontSize14_lineHeight20_3,
    background: Color = Color(0xFF2C96FF),
    onClick: () -> Unit = {},
) {
    // clip comes before background so the fill takes the rounded shape; a 16.dp radius on a 32.dp
    // height gives fully round ends. fillMaxWidth follows the caller's modifier, so the button
    // fills whatever width that modifier leaves.
    Box(
        modifier =
        modifier
            .fillMaxWidth()
            .height(32.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(background)
            .clickableNoRipple { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                style = style,
            )
        }
    }
}

/**
 * 返回按钮
 */
@Composable
fun BackButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // contentDescription is null, so accessibility services get no label for this icon.
    Image(
        painter = painterResource(id = R.mipmap.ic_back),
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .clickableNoRipple { onClick() },
    )
}

/**
 * 进入按钮
 */
@Composable
fun EnterButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // As with BackButton, a size set in the caller's modifier takes precedence over 24.dp.
    Image(
        painter = painterResource(id = R.mipmap.icon_advance),
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .clickableNoRipple { onClick() },
    )
}
