/*
 * Draws the Material close glyph tinted white, labelled "Close" for accessibility services; it
 * takes no parameters, so callers cannot change its colour or label.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun ImagePreviewCloseIcon() {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Close",
        tint = Color.White
    )
}
