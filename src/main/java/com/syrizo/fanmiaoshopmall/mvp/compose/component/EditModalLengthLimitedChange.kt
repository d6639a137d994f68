/*
 * Change handler that enforces a maximum text length on a field.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class EditModalLengthLimitedChange(
    private val maxLength: Int,
    private val textValueState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        // Over-long edits are dropped, not truncated: maxLength 5 rejects a 6-character result
        // entirely.
        if (it.text.length <= maxLength) {
            textValueState.value = it
        }
    }
}
