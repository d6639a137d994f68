/*
 * Like CommonDataUiState plus Finish and Nothing, so exhaustive when expressions handle five
 * cases.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

/**
 * 带finish的
 */
sealed interface CommonDataUiState2 {
    data object Loading: CommonDataUiState2
    data object Success: CommonDataUiState2
    data object NoData: CommonDataUiState2
    data object Finish: CommonDataUiState2
    data object Nothing: CommonDataUiState2
}
