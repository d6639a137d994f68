/*
 * Wraps the Material 3 centre-aligned top app bar with a fixed single-line title style and an
 * optional back button. Passing toBack both shows the arrow and makes it the click handler;
 * leaving it null shows no navigation icon at all.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/**
 * Every parameter has a default, so CenterTopAppBar() alone draws an empty-titled bar with default
 * colours and no actions.
 */
@Composable
fun CenterTopAppBar(
    title: String = "",
    colors: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(),
    actions: @Composable (RowScope.() -> Unit) = { },
    toBack: (() -> Unit)? = null,
) {
    // The title never wraps, so text wider than the free space is cut with an ellipsis.
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 25.sp,
                )
            )
        },
        navigationIcon = {
            // The back button is only shown when a back handler is supplied
            if (toBack != null) {
                // Inside the null check toBack is smart-cast to non-null, so it can be passed
                // directly as onClick.
                IconButton(onClick = toBack) {
                    // The auto-mirrored arrow flips direction in right-to-left layouts.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "back"
                    )
                }
            }
        },
        actions = actions,
        colors = colors
    )
}
