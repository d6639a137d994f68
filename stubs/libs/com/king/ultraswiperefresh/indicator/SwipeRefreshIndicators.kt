// Stand-in for UltraSwipeRefresh (com.king.ultraswiperefresh.indicator): no registry here serves
// the library. Written from the app's calls.
package com.king.ultraswiperefresh.indicator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.king.ultraswiperefresh.UltraSwipeRefreshState

/** The refresh header: a spinner and text while the state is refreshing. */
@Composable
fun SwipeRefreshHeader(state: UltraSwipeRefreshState) {
    if (state.isRefreshing) {
        IndicatorRow("正在刷新...")
    }
}

/** The load-more footer: a spinner and text while the state is loading. */
@Composable
fun SwipeRefreshFooter(state: UltraSwipeRefreshState) {
    if (state.isLoading) {
        IndicatorRow("正在加载...")
    }
}

@Composable
private fun IndicatorRow(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth().height(48.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp, color = Color.Gray)
        Spacer(Modifier.width(8.dp))
        Text(text, color = Color.Gray, fontSize = 13.sp)
    }
}
