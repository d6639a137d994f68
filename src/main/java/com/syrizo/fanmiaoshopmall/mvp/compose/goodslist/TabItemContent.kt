/*
 * Draws one tab and links it to a scrollable list. The shared index state holds the selected tab,
 * and each tab's look comes from how far it sits from that index. A click updates the index, sets
 * isUserClick to true, then scrolls listState to the position findItemIndex returns.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.syrizo.fanmiaoshopmall.mvp.compose.component.clickableNoRipple
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabItemContent(
    private val items: List<Any?>,
    private val index: MutableIntState,
    private val coroutineScope: CoroutineScope,
    private val isUserClick: MutableState<Boolean>,
    private val findItemIndex: (Int, Any?) -> Number,
    private val tabList: List<Any?>,
    private val listState: LazyListState,
    private val tabItemLayout: @Composable (LazyItemScope.(item:Any?, tabState: TabState) ->Unit)
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val item = items[i]
        // With index 3, tab 2 is PreCheck, tab 3 is Check, tab 4 is NextCheck, and all others are
        // Normal.
        val tabState = if (i == index.intValue) {
            TabState.Check
        } else if (i == index.intValue - 1) {
            TabState.PreCheck
        } else if (i == index.intValue+1) {
            TabState.NextCheck
        } else {
            TabState.Normal
        }
        Box(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickableNoRipple {
                Log.d("WidgetTabList", "click tab $i")
                // Tapping the selected tab returns early, so no scroll is launched.
                if (index.intValue == i) return@clickableNoRipple
                index.intValue = i//同步索引

                isUserClick.value = true

                //去滑动列表
                coroutineScope.launch {
                    // This runs after the index update, so it scrolls to the new tab's item.
                    // tabList must have an entry at that index.
                    val scrollIndex=findItemIndex.invoke(index.intValue,tabList[index.intValue]).toInt()
                    listState.scrollToItem(scrollIndex)
                }

            },
            contentAlignment = Alignment.TopStart) {
            tabItemLayout(scope,item,tabState)
        }


    }

}
