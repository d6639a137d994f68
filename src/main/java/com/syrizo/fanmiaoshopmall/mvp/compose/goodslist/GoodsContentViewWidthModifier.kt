/*
 * Gives a row's left pane full height and a fixed 82 dp width, whatever the row's size.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val goodsContentViewLeftModifier: RowScope.() -> Modifier = {
    Modifier.fillMaxHeight()
        .width(82.dp)
}
