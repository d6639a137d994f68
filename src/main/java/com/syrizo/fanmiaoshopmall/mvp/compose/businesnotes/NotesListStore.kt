/*
 * Shows a shop's note list in a ComposeView, backed by ComponentNotesColumnStoreViewModel. Its
 * list and UI state flows are collected so that either change recomposes the column, and refresh,
 * load-more and like actions go back to the model. The model parameter defaults to a new instance,
 * so a caller that needs to reach the same state elsewhere must pass its own.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

/**
 * @description 商铺Compose组合 笔记
 */
object NotesListStore {

    /**
     * 设置内容
     */
    fun setContent(
        composeView:ComposeView,
        componentNotesColumnStoreViewModel: ComponentNotesColumnStoreViewModel = ComponentNotesColumnStoreViewModel(),
        onToDetailListener: OnToDetailListener
    ) {
        // Replaces any content the view had before.
        composeView.setContent {
            val noteListEtyList =
                componentNotesColumnStoreViewModel.noteListEtyList.collectAsState().value
            // Collected separately from the list, so a state change alone also recomposes.
            val uiState = componentNotesColumnStoreViewModel.uiState.collectAsState().value
            Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
            ) {
                // Always drawn in store mode with its header shown; detail clicks pass straight to
                // the caller's listener.
                ComponentNotesColumn(
                        noteListEtyList = noteListEtyList,
                        uiState = uiState,
                        onRefresh = { componentNotesColumnStoreViewModel.onRefresh() },
                        onLoadMore = { componentNotesColumnStoreViewModel.onLoadMore() },
                        toDetailListener = {

                            onToDetailListener.toDetailListener(it)
                        },
                        addOrDeleteWorksLike = {
                            componentNotesColumnStoreViewModel.addOrDeleteWorksLike(it)
                        },
                        isStore = true,
                        showHeader = true
                )
            }
        }
    }


}
