/*
 * Two stateless Compose widgets: a tab title whose text style and blue underline follow its item's
 * selection flag, and an icon-over-label button whose icon follows a clicked flag. Neither keeps
 * state; callers pass the flags in, react through the click callbacks and recompose with new
 * values to change the look.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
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

@Composable
fun TabTitleItem(
    item: TabTitleBean = TabTitleBean(),
    onClick: () -> Unit = {}
) {
    // The column is fixed at 44dp and the whole area, text and underline alike, passes taps to
    // onClick through clickableNoRipple.
    Column(
        Modifier
            .height(44.dp)
            .wrapContentWidth()
            .clickableNoRipple(onClick = {
                onClick()
            }),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The weighted box takes whatever height the underline leaves, so the text stays centred.
        // Unselected, it fills all 44dp; selected, the spacer uses 2dp plus 3dp padding, leaving
        // 39dp.
        Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
            Text(
                text = item.text, style = if (item.isSelect) fontSize14_lineHeight20_selected
                else fontSize14_lineHeight20
            )
        }
        // Underline indicator for the selected tab
        if (item.isSelect) {
            // Padding comes before clip and background, so the 3dp gap below the bar stays
            // unpainted and only the 16x2dp rounded bar is filled.
            Spacer(
                Modifier
                    .padding(bottom = 3.dp)
                    .width(16.dp)
                    .height(2.dp)
                    .clip(RoundedCornerShape(1.dp))
                    .background(Color(0xFF2C96FF))
                    .align(Alignment.CenterHorizontally)
            )
        }
    }
}


/**
 * 笔记评论界面的按钮
 * */
@Composable
fun NoteCommentButton(
    modifier: Modifier = Modifier,
    clicked: Boolean = false,
    likeNum: String = "微信登录",
    unClickIcon: Int = com.syrizo.fanmiaoshopmall.R.mipmap.passport_sns_wechat,
    clickIcon: Int = com.syrizo.fanmiaoshopmall.R.mipmap.passport_sns_wechat,
    onFunctionClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,//水平方向居中对齐方式
        verticalArrangement = Arrangement.Top//层叠垂直方向顶部对齐方式
    ) {
        // Only the 20dp icon handles taps, not the label. Both icon defaults are the same
        // resource, so clicked changes nothing visible unless the caller passes distinct icons.
        Image(
            painter = painterResource(id = if (clicked) clickIcon else unClickIcon),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .clickable { onFunctionClick() } //自动居中对齐
                .align(Alignment.CenterHorizontally)
        )
        // likeNum is displayed exactly as given, so any count formatting is up to the caller.
        Text(
            text = likeNum,
            style = TextStyle(
                color = Color(0xFF67686A),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
            ),
        )
    }
}
