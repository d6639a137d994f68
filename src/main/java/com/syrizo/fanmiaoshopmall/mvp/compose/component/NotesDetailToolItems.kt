package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

private class NotesDetailToolItems(
    private val itemDataList: List<IconTextButtonItemData>
) : (LazyStaggeredGridScope) -> Unit {
    override fun invoke(lazyVerticalStaggeredGrid: LazyStaggeredGridScope) {
        // Adds one grid item per entry, in list order; an empty list adds nothing.
        for (data in itemDataList) {
            // With no key, items are tracked by position. The group key is the same number that
            // NotesDetailToolItem traces.
            lazyVerticalStaggeredGrid.item(
                contentType = null,
                key = null,
                span = null,
                content = composableLambdaInstance(
                    286387461,
                    true,
                    NotesDetailToolItem(data)
                ) as @Composable LazyStaggeredGridItemScope.() -> Unit
            )
        }
    }
}
