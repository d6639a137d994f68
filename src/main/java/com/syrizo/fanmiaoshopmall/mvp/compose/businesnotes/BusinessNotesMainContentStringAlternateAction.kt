/*
 * Second string callback with an empty invoke, ignoring the given text.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

internal object BusinessNotesMainContentStringAlternateAction : (String) -> Unit {
    override fun invoke(it: String) {

    }
}
