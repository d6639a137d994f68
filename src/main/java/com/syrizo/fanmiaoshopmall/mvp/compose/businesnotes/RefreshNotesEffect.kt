/*
 * Raises the refreshing flag, waits 500 ms, calls onRefresh, then lowers it again.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import com.king.ultraswiperefresh.UltraSwipeRefreshState
import kotlinx.coroutines.delay

suspend fun refreshNotesEffect(state: UltraSwipeRefreshState, onRefresh: () -> Unit){
    state.isRefreshing = true
    delay(500)
    onRefresh()
    state.isRefreshing = false
}
