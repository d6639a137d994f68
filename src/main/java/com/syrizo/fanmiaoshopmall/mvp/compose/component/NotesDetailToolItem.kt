/*
 * Draws one tool entry through IconTextButtonItem, giving it a background shape with 8dp rounded
 * corners.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
internal fun NotesDetailToolItem(
    item: IconTextButtonItemData
) {
            IconTextButtonItem(
                item = item,
                bgShape = RoundedCornerShape(8.dp)
            )
}
