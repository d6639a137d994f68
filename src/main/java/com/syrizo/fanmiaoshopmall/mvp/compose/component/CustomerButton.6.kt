package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrizo.fanmiaoshopmall.R

/**
 * The caller's modifier is applied before size(24.dp), so a size set by the caller takes
 * precedence over the 24dp default. With contentDescription null, accessibility services treat the
 * icon as decorative and don't announce it.
 */
@Composable
fun MoreButton(modifier: Modifier = Modifier,
               onClick: () -> Unit = {}){
    Image(
        painter = painterResource(id = R.mipmap.ic_more6),
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .clickableNoRipple { onClick() }
    )
}


/**
 * 分享按钮
 */
@Composable
fun ShareButton(modifier: Modifier = Modifier,
                onClick: () -> Unit = {}) {
    Image(
        painter = painterResource(id = R.mipmap.share_black),
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .clickableNoRipple { onClick() }
    )
}


/**
 * 白色返回按钮
 */
@Composable
fun BackButtonWhite(modifier: Modifier = Modifier,
                    onClick: () -> Unit = {}){
    Image(
        painter = painterResource(id = R.mipmap.ic_back_white),
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .clickableNoRipple { onClick() }
    )

}

// 关闭
@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Image(
        painter = painterResource(id = R.mipmap.ic_close2),
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .clickableNoRipple { onClick() }
    )
}


/**
 * This is the same 24dp icon as CloseButton, but iconId lets the caller swap the image. It must be
 * an id that painterResource can load.
 */
@Composable
fun CloseButton1(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    iconId: Int = R.mipmap.close
) {
    Image(
        painter = painterResource(id = iconId),
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .clickableNoRipple { onClick() }
    )
}
