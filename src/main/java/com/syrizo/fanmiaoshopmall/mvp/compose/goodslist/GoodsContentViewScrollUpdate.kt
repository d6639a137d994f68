/*
 * Scrolls a list to a stored index, then swaps in a copy of the group list.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.syrizo.fanmiaoshopmall.mvp.model.stroes.AddsGroupEty

suspend fun goodsContentViewScroll(
    state: LazyListState,
    indexSmall: MutableIntState,
    data: MutableState<List<AddsGroupEty>>,
) {
    state.scrollToItem(indexSmall.intValue)

    // Runs only after scrollToItem returns, and the new ArrayList holds the same groups in the
    // same order.
    val list = ArrayList<AddsGroupEty>()
    list.addAll(data.value)
    data.value=list
}
