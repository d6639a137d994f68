package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * A click without the ripple: no indication and no interaction source.
 */
fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)
