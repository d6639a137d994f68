package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty

class HorizontalPagerItem(
    private val componentNotesColumnMainViewModel: List<ComponentNotesColumnMainViewModel>,
    private val toDetail:(NoteListEty.RecordsDTO) -> Unit,
    private val refreshEnabled: State<Boolean>
):(PagerScope, Int, Composer, Int) -> Unit{
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1900885515,
                changed,
                -1,
                "com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.BusinessNotesMainContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BusinessNotesMainActivity.kt:452)"
            )
        }
        // The view-model list needs an entry for every pager page, or this throws.
        val viewmodel = componentNotesColumnMainViewModel[page]
        // Both flows start from null, so the column gets null data and state until each first
        // emits.
        val dataList = viewmodel.noteListEtyList.collectAsState(null, composer, 8, 1)
            .value
        val uiState = viewmodel.uiState.collectAsState(null, composer, 8, 1)
            .value

        ComponentNotesColumn(
            null,
            dataList,
            uiState,
            viewmodel::onRefresh,
            viewmodel::onLoadMore,
            toDetail,
            {
                // Each page's like action goes to that page's own view model.
                viewmodel.addOrDeleteWorksLike(it)
            },
            true,
            refreshEnabled.value,
            composer,
            12582976,
            1
        )

        // Closes the trace opened above only when tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
