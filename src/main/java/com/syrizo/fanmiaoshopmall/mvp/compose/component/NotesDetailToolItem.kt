package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp

private class NotesDetailToolItem(
    private val item: IconTextButtonItemData
) : (LazyStaggeredGridItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyStaggeredGridItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Masking with 0x51 and comparing to 0x10 checks that the inputs are unchanged; only then,
        // and only if the composer may skip, is the item skipped.
        if (changed and 0x00000051 != 0x00000010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    286387461,
                    changed,
                    -1,
                    "com.syrizo.fanmiaoshopmall.mvp.compose.component.NotesDetailToolsModalBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommonModalBottomSheet.kt:411)"
                )
            }
            // Every tool tile gets 8 dp rounded corners.
            IconTextButtonItem(
                item = item,
                shape = RoundedCornerShape(8.dp)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
