/*
 * Save action that reads the field state's text when invoked, so the callback gets the latest
 * edit.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class EditModalSaveAction(
    private val toSave: (String) -> Unit,
    private val textValueState: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        toSave(textValueState.value.text)
    }
}
