/*
 * Binds one list item to its composable layout so that invoking it with a LazyItemScope renders
 * that item.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

//itemContent
class ItemContent(
    private val itemContentLayout: (@Composable (LazyItemScope.(item: Any) -> Unit)),
    private val item: Any
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        return itemContentLayout(scope, item)
    }
}
