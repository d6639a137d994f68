/*
 * Wraps a back callback as a reusable no-argument function object.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

internal class BusinessNotesMainContentBackAction(private val toBack: () -> Unit) : () -> Unit {
    override fun invoke() {
        toBack()
    }
}
