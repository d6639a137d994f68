package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Clickable column holding a rounded icon tile above a centred label.
@Composable
fun IconTextButton(modifier: Modifier = Modifier, bean: IconTextButtonBean = IconTextButtonBean(), onClick: () -> Unit = {}) {
    // The whole column is the tap target, so tapping either the tile or the label fires onClick.
    Column(modifier = modifier.clickableNoRipple { onClick() }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // clip must come before background so the white fill follows the 12dp corners; swapping
        // them paints square corners. The 24dp icon centred in 62dp leaves (62 - 24) / 2 = 19dp on
        // each side.
        Box(modifier = Modifier
            .size(62.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White), contentAlignment = Alignment.Center) {
            // The icon is left out of accessibility because the label below names the button.
            Image(painter = painterResource(bean.icon), contentDescription = null, modifier = Modifier.size(24.dp))
        }
        Text(text = bean.text, style = TextStyle(
            fontWeight = FontWeight.W400,
            fontSize = 12.sp,
            color = Color(0xFF333333),
            textAlign = TextAlign.Center,
            lineHeight = 17.sp), modifier = Modifier.padding(top = 6.dp))
    }
}
