package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Usable as a lazy list content block. It adds one item per button in list order, and an empty
 * list adds none.
 */
class NotesDetailToolsRowContent(
    private val iconTextButtonDataList: List<IconTextButtonBean>,
    private val onIconTextButtonClick: (String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        iconTextButtonDataList.forEach { iconTextButtonBean ->
            lazyListScope.item {
                IconTextButton(
                    iconTextButtonBean = iconTextButtonBean,
                    onClick = {
                        onIconTextButtonClick(iconTextButtonBean.id)
                    },
                )
            }
        }
    }
}
