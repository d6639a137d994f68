/*
 * Fills a lazy list scope with one item per tab title. Every item gets its content type from
 * ItemsIndexedContentType. Each item is drawn through ItemsIndexedItem with the shared page state,
 * coroutine scope and pager state.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance

import com.syrizo.fanmiaoshopmall.mvp.compose.component.TabTitleBean

import kotlinx.coroutines.CoroutineScope

class TabRowItems(
    private val titleBeanList:List<TabTitleBean>,
    private val currentPage: MutableIntState,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState
):Function1<LazyListScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // No key is supplied, so items are identified by position, and the count is the title list
        // size when this runs.
        scope.items(
            titleBeanList.size,
            key = null,
            contentType = ItemsIndexedContentType(titleBeanList),
            itemContent = { index ->
                ItemsIndexedItem(titleBeanList,currentPage,coroutineScope,pagerState)(this, index)
            }
        )
    }
}
