/*
 * Lambda object that forwards every invocation to the supplied close callback.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

private class EditModalCloseAction(
    private val toCloseDialog: () -> Unit
) : () -> Unit {
    override fun invoke() {
        toCloseDialog()
    }
}
