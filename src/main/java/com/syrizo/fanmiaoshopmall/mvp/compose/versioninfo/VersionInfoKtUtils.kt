/*
 * Shows the version-update dialog in a ComposeView and builds the current date as text. setContent
 * collects three ViewModel StateFlows, so a change to any of them recomposes the dialog. The
 * dialog appears only while the state is OpenDialog, and both dismiss paths write Close back to
 * the ViewModel, which hides it.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.versioninfo

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import com.syrizo.fanmiaoshopmall.mvp.compose.component.VersionUpdateDialog
import java.util.Calendar

object VersionInfoKtUtils {
    fun setContent(
        composeView: ComposeView,
        viewModel: VersionInfoViewModel,
        toUpdateListener: ToUpdateListener
    ) {
        composeView.setContent {
            val uiState = viewModel.uiState.collectAsState()
            val progress = viewModel.progress.collectAsState()
            val isLoading = viewModel.isSHowLoading.collectAsState()
            // Close falls to the else branch, which emits nothing, so the dialog leaves the
            // composition.
            uiState.value.let {
                when (it) {
                    is VersionInfoDialogUiState.OpenDialog -> {
                        VersionUpdateDialog(
                            bean = it.versionInfoBean,
                            toUpdate = toUpdateListener::toUpdate,
                            isSHowLoading = isLoading.value,
                            progress = progress.value,
                            onDismissRequest = {
                                viewModel.onDialogUiStateChange(VersionInfoDialogUiState.Close)
                            },
                            closeDialog = { viewModel.onDialogUiStateChange(VersionInfoDialogUiState.Close) }
                        )
                    }

                    else -> {

                    }
                }
            }
        }
    }
    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, hence the +1.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // The parts are not zero-padded, so zero-based month 2 and day 5 give year-3-5.
        return "$year-$month-$day"
    }
}
