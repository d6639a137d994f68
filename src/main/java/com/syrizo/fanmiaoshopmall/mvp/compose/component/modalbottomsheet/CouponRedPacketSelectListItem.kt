/*
 * Draws one list row by index with a click that does nothing, so these rows never change
 * selection.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class CouponRedPacketSelectListItem(
    private val items: List<Any?>,
    private val textTitle: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast fails with an exception unless the item is that bean.
        val item = items[index] as CouponRedPacketSelectBean
        
        CouponRedPacketSelectItem(
            textTitle = textTitle,
            couponRedPacketSelectBean = item,
            onClick = CouponRedPacketSelectListItemNoop
        )
    }
}
