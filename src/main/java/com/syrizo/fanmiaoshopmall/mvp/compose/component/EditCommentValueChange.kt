/*
 * Text-field change handler that writes each edit into both a plain string state and the full
 * field-value state.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class EditCommentValueChange(
    private val textState: MutableState<String>,
    private val textFieldValueState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        textState.value = it.text
        textFieldValueState.value = it
    }
}
