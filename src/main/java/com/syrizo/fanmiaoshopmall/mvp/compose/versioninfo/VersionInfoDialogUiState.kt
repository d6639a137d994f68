/*
 * Models the update dialog as either closed or open with its version data.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.versioninfo

sealed interface VersionInfoDialogUiState {
    data object Close : VersionInfoDialogUiState
    data class OpenDialog(val versionInfoBean: VersionInfoBean) : VersionInfoDialogUiState
}
