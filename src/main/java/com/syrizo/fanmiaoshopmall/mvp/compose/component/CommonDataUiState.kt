/*
 * Three singleton states for a data load: loading, success, no data.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

sealed interface CommonDataUiState {
    data object Loading: CommonDataUiState
    data object Success: CommonDataUiState
    data object NoData: CommonDataUiState
}
