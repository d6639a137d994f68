/*
 * Holds three composable lambdas as fixed singleton values. The first draws a white back icon at
 * Fit scale with an empty content description. The other two draw a swipe-refresh header and
 * footer from the UltraSwipeRefreshState they are given, so the same instances can be passed as
 * slot content.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.syrizo.fanmiaoshopmall.R
import com.king.ultraswiperefresh.UltraSwipeRefreshState
import com.king.ultraswiperefresh.indicator.SwipeRefreshFooter
import com.king.ultraswiperefresh.indicator.SwipeRefreshHeader

object ComposableSingletonsBusinessNotesMainActivityKt {
    val lambda1: @Composable() () -> Unit = {
        Image(
            painterResource(R.mipmap.icon_back_white),
            "",
            contentScale = ContentScale.Fit
        )
    }


    val lambda2: @Composable (UltraSwipeRefreshState) -> Unit = {
        SwipeRefreshHeader(it)
    }

    val lambda3: @Composable (UltraSwipeRefreshState) -> Unit = {
        SwipeRefreshFooter(it)
    }
}
