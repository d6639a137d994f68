/*
 * Builds the content for a text button as a single centered Text. It uses the given color at 18sp
 * with a 25sp line height and normal weight, and it matches the negative variant except for its
 * inputs.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Returns a lambda instead of drawing anything, so each call captures the text and color for a
 * Row-scoped slot that is composed later.
 */
private fun informationDialogContentPositiveText(
    positiveButtonText: String,
    positiveButtonTextColor: Color,
    ): @Composable RowScope.() -> Unit = {
        Text(
            text = positiveButtonText,
            style = TextStyle(
                color = positiveButtonTextColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = 25.sp,
            ),
        )
    }
