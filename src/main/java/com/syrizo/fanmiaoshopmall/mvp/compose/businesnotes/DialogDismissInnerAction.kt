/*
 * Wraps a dismiss callback; each invoke simply forwards to it.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

class DialogDismissInnerAction(private val onDismissRequest: ()->Unit): () -> Unit {
    override fun invoke() {
        onDismissRequest.invoke()
    }
}
