/*
 * Click handler that moves the pager to a fixed page index inside the supplied coroutine scope,
 * keeping a separate current-page value in step.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BusinessNotesMainContentScrollToPageAction(private val scope: CoroutineScope, private val index: Int, private val pagerState: PagerState, private val currentPage: MutableIntState) :
    () -> Unit {
    override fun invoke() {
        // scrollToPage suspends, so it must run in a launched coroutine.
        scope.launch {
            // The index is set before the scroll finishes.
            currentPage.intValue = index
            pagerState.scrollToPage(index)
        }
    }
}
