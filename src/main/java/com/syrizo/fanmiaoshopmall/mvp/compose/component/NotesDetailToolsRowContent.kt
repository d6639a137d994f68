/*
 * Adds one lazy-list item per bean, in list order, each an IconTextButton; an empty list adds
 * nothing.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.lazy.LazyListScope

fun LazyListScope.toolRowItems(
    iconTextButtonDataList: List<IconTextButtonBean>,
    onIconTextButtonClick: (String) -> Unit
) {
        iconTextButtonDataList.forEach { iconTextButtonBean ->
            item {
                IconTextButton(
                    bean = iconTextButtonBean,
                    onClick = {
                        onIconTextButtonClick(iconTextButtonBean.text)
                    },
                )
            }
        }
}
