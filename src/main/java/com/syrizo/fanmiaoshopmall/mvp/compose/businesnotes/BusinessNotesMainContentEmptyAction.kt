/*
 * Shared singleton callback whose invoke does nothing when called.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

internal object BusinessNotesMainContentEmptyAction: () -> Unit {
    override fun invoke() {

    }
}
