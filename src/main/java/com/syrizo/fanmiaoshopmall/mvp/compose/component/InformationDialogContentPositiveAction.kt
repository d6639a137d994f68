/*
 * Wraps a click callback as a function object whose invoke just calls that callback.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

private class InformationDialogContentPositiveAction(
    private val onPositiveButtonClick: () -> Unit,
    ) : () -> Unit {
        override fun invoke() {
            onPositiveButtonClick()
        }
    }
