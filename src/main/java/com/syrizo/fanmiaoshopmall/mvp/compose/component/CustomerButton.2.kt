package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrizo.fanmiaoshopmall.R

/**
 * Full-width text button with a blue horizontal gradient and 12dp rounded corners.
 */
@Preview
@Composable
fun BlueRoundedButton12(
    modifier: Modifier = Modifier,
    text: String = "按钮",
    onClick: () -> Unit = {}
) {
    // Padding comes before the clip and background, so the 10dp margin stays outside the gradient
    // and the drawn button is the parent width minus 20dp. Clipping before background is what
    // rounds the gradient's corners.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .padding(10.dp)
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(
                brush = Brush.horizontalGradient(listOf(Color(0xFF2C96FF), Color(0xFF358EFF)))
            )
    ) {
        // Full width lets TextAlign.Center centre the label across the whole button rather than
        // within its own measured width.
        Text(
            text = text,
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                color = Color.White,
                textAlign = TextAlign.Center,
                lineHeight = 25.sp,
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }

}

/**
 * Circular login icon with a caption below it.
 */
@Preview
@Composable
fun OtherLoginButton(
    modifier: Modifier = Modifier,
    text: String = "微信登录",
    icon: Int = R.mipmap.passport_sns_wechat,
    onClick: () -> Unit = {}
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Only the icon takes clicks, not the caption. The clip comes before clickable so the
        // press ripple stays inside the circle. It has no content description, so the caption
        // beside it is the only readable label.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .clickable { onClick() }
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.FillBounds,
        )

        Text(
            text = text,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                color = Color(0xFF868788),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            ),
        )

    }

}
