/*
 * Builds a click handler that scrolls a list to the first goods record whose pgId equals a group's
 * id.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

import com.syrizo.fanmiaoshopmall.mvp.model.stroes.AddsGroupEty
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsPageEty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun goodsContentViewScrollAction(
    itemChild: AddsGroupEty,
    coroutineScope: CoroutineScope,
    dataList: List<GoodsPageEty.RecordsDTO>,
    lazyListState: LazyListState
): () -> Unit {
    return {
        // Stays 0 if nothing matches, so the list jumps to the top.
        var indexItem = 0
        for ((index, s) in dataList.withIndex()) {
            if (itemChild.id==s.pgId){
                indexItem=index
                break
            }
        }

        // scrollToItem suspends, so it is launched on the supplied scope.
        coroutineScope.launch {
            //移动到item
            lazyListState.scrollToItem(indexItem)
        }
    }
}
