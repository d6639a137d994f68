// Stand-in for UltraSwipeRefresh (com.king.ultraswiperefresh.UltraSwipeRefreshState): no registry
// here serves the library. Written from the app's calls.
package com.king.ultraswiperefresh

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether a refresh or a load-more is running; Compose state, so headers and footers follow it. */
class UltraSwipeRefreshState(isRefreshing: Boolean = false, isLoading: Boolean = false) {
    var isRefreshing: Boolean by mutableStateOf(isRefreshing)
    var isLoading: Boolean by mutableStateOf(isLoading)
}
