/*
 * Sets the loading flag, waits 500 ms, runs onLoadMore, then clears the flag again.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import com.king.ultraswiperefresh.UltraSwipeRefreshState
import kotlinx.coroutines.delay

suspend fun loadMoreNotesEffect(state: UltraSwipeRefreshState, onLoadMore: () -> Unit){
    state.isLoading = true
    delay(500)
    onLoadMore()
    state.isLoading = false
}
