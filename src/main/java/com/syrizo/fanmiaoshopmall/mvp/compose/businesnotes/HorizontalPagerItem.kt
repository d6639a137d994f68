/*
 * Renders one pager page. It picks the view model at that page index, collects its note list and
 * UI state, and passes both to ComponentNotesColumn. It also passes that view model's refresh,
 * load-more and like callbacks. The detail callback and refresh flag are shared across all pages.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState

import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty

class HorizontalPagerItem(
    private val componentNotesColumnMainViewModel: List<ComponentNotesColumnMainViewModel>,
    private val toDetail:(NoteListEty.RecordsDTO) -> Unit,
    private val refreshEnabled: State<Boolean>
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // The page must be a valid index into the view model list; a pager with more pages than
        // view models throws here.
        val viewmodel = componentNotesColumnMainViewModel[page]
        // Both values stay null until their flows first emit, so ComponentNotesColumn receives a
        // null list and state on the first frames.
        val dataList = viewmodel.noteListEtyList.collectAsState(null)
            .value
        val uiState = viewmodel.uiState.collectAsState(null)
            .value

        ComponentNotesColumn(
            noteListEtyList = dataList,
            uiState = uiState,
            onRefresh = viewmodel::onRefresh,
            onLoadMore = viewmodel::onLoadMore,
            toDetailListener = toDetail,
            addOrDeleteWorksLike = {
                viewmodel.addOrDeleteWorksLike(it)
            },
            showHeader = true,
            refreshEnabled = refreshEnabled.value
        )
    }
}
