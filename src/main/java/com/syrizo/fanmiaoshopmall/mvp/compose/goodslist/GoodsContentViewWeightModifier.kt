/*
 * Styles a row's right pane to fill its height and take the leftover width.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Needs a RowScope receiver because weight is only defined inside a Row.
 */
val goodsContentViewRightModifier: RowScope.() -> Modifier = {
    Modifier.fillMaxHeight()
        .padding(horizontal = 5.dp)
        .weight(1f)
}
