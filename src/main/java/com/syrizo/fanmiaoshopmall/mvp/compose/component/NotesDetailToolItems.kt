package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope

fun LazyStaggeredGridScope.toolItems(
    itemDataList: List<IconTextButtonItemData>
) {
        // Adds one grid item per entry, in list order; an empty list adds nothing.
        for (data in itemDataList) {
            // With no key, items are tracked by position.
            item {
                NotesDetailToolItem(data)
            }
        }
}
