/*
 * Wraps a zero-argument callback and passes each invocation straight through to it.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

internal class ImagePreViewDialogDismissLambda(private val onDismissRequest: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onDismissRequest.invoke()
    }

}
