/*
 * Draws one list row by index, marking the bean selected when its index equals the shared
 * selection state, and giving it a click handler that changes that state.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

private class CouponRedPacketSelectIndexedItem(
    private val items: List<Any?>,
    private val textTitle: String,
    private val indexItemSelected: MutableIntState,
    
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index] as CouponRedPacketSelectBean
        // This is rewritten on every recomposition, so with intValue 2, index 2 gets true and
        // every other index gets false.
        item.hasSelected = indexItemSelected.intValue == index
        val itemClick = remember(index) {
            CouponRedPacketSelectItemClick(
                index = index,
                indexItemSelected = indexItemSelected
            )
        }
        CouponRedPacketSelectItem(
            textTitle = textTitle,
            couponRedPacketSelectBean = item,
            onClick = itemClick
        )
    }
}
