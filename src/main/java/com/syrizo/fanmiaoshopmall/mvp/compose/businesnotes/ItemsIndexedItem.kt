/*
 * Draws one tab of a lazy tab row. It casts the item to a tab bean and flags it selected when its
 * index matches the current page. It then hands the bean to TabTitleItem with a scroll-to-page
 * action built for that index.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

import com.syrizo.fanmiaoshopmall.mvp.compose.component.TabTitleBean
import com.syrizo.fanmiaoshopmall.mvp.compose.component.TabTitleItem

import kotlinx.coroutines.CoroutineScope

class ItemsIndexedItem(
    private val items:List<Any?>,
    private val currentPage: MutableIntState,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
            items[index].let {
                (it as TabTitleBean).isSelect = index == currentPage.intValue
                // The action gets the coroutine scope, pager state and shared page state together
                // with this tab's index.
                TabTitleItem(
                    it,
                    BusinessNotesMainContentScrollToPageAction(
                        scope = coroutineScope,
                        index = index,
                        pagerState = pagerState,
                        currentPage = currentPage
                    )
                )
            }
    }
}
