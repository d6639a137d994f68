/*
 * Pairs a header item with its composable layout, and invoking it with a LazyItemScope renders
 * that item through the layout.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class StickyHeaderContent(
    private val itemHeadLayout: (@Composable (LazyItemScope.(item: Any) -> Unit)),
    private val item: Any
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        return itemHeadLayout(scope, item)
    }
}
