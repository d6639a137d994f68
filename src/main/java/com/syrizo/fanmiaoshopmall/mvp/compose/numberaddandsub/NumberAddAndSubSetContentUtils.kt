/*
 * Puts NumberAddAndSubDialog into a ComposeView and shows it only while the view model's flag is
 * true. A freshly made default view model starts false, so a caller must set it true; dismissing
 * sets it false again.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.numberaddandsub

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import com.syrizo.fanmiaoshopmall.mvp.compose.component.NumberAddAndSubDialog
import com.syrizo.fanmiaoshopmall.mvp.compose.component.OnBackListener

/**
 * 加减
 */
object NumberAddAndSubSetContentUtils {
    fun setContent(
        viewModel: NumberAddAndSubViewModel = NumberAddAndSubViewModel(),
        composeView: ComposeView,
        num: Int = 1,
        onBackListener: OnBackListener? = null,
    ) {
        composeView.setContent {
            val uiState = viewModel.uiState.collectAsState()
            if (uiState.value)
                NumberAddAndSubDialog(
                    num, onBackListener
                ) { viewModel._uiState.value = false }
        }
    }
}
