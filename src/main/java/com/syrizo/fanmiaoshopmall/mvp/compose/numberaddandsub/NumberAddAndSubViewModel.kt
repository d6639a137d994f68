/*
 * Holds one show-or-hide flag, false at start; uiState is a read-only view of the same flow as the
 * public _uiState.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.numberaddandsub

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NumberAddAndSubViewModel : ViewModel() {
    val _uiState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val uiState: StateFlow<Boolean> = _uiState
}
