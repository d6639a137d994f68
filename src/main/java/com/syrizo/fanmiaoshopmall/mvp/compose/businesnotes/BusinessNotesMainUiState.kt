/*
 * Closed set of three screen states, so a when needs no else.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

//业务笔记Ui的状态
sealed interface BusinessNotesMainUiState {
    data object Loading : BusinessNotesMainUiState
    data object Success : BusinessNotesMainUiState
    data object NoData : BusinessNotesMainUiState
}
