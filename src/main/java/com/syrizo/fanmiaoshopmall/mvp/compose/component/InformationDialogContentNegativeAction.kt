/*
 * Wraps a click callback as a function object whose invoke just calls that callback.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

private class InformationDialogContentNegativeAction(
    private val onNegativeButtonClick: () -> Unit,
    ) : () -> Unit {
        override fun invoke() {
            onNegativeButtonClick()
        }
    }
