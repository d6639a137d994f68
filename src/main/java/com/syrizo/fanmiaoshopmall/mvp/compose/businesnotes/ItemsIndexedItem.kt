package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.syrizo.fanmiaoshopmall.mvp.compose.component.TabTitleBean
import com.syrizo.fanmiaoshopmall.mvp.compose.component.TabTitleItem

import kotlinx.coroutines.CoroutineScope

class ItemsIndexedItem(
    private val items:List<Any>,
    private val currentPage: MutableIntState,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState
):(LazyItemScope, Int, Composer, Int) -> Unit{
    @Suppress(
        "ComposableExpressionLabel",
        "ComposableTargetMarker",
        "NAME_SHADOWING",
        "UnusedReceiverParameter"
    )
    /**
     * The bit masks in `changed` and `dirty` follow the Compose calling convention, so keep their
     * layout unchanged.
     */
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C183@8439L26:LazyDsl.kt#428nma")
        var dirty = changed
        // Scope bits are unset, so probe the composer: 0b0100 means changed, 0b0010 means
        // unchanged.
        if ((changed and 0b1110) == 0) {
            dirty = dirty or if (composer.changed(scope)) 0b0100 else 0b0010
        }
        // The index uses the next three-bit slot, so the same flags sit four bits higher.
        if ((changed and 0b01110000) == 0) {
            dirty =
                dirty or if (composer.changed(index)) 0b00100000 else 0b00010000
        }
        // Skip only when neither scope nor index changed and the composer allows skipping
        if ((dirty and 0b1011011011) != 0b0010010010 || !composer.skipping) {
            if (isTraceInProgress()) {
                // This trace key matches the key given to composableLambdaInstance in TabRowItems.
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)"
                )
            }
            // Items must be TabTitleBean or this cast throws; the select flag is set on the shared
            // bean during composition, so only the current page's tab is marked.
            items[index].let {
                (it as TabTitleBean).isSelect = index == currentPage.intValue
                TabTitleItem(
                    it,
                    TabClickHandler(
                        coroutineScope = coroutineScope,
                        index = index,
                        pagerState = pagerState,
                        currentPage = currentPage
                    ),
                    composer,
                    8,
                    0
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
