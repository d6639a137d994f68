/*
 * Handler that opens the like and collect count dialog by setting its shared flag to true.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.runtime.MutableState

internal class BusinessNotesMainContentShowLikeAndCollectDialogAction(private val isShowLikeAndCollectNumberDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isShowLikeAndCollectNumberDialog.value = true
    }
}
