/*
 * String callback that ignores its argument; invoking it does nothing.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

internal object BusinessNotesMainContentStringAction : (String) -> Unit {
    override fun invoke(it: String) {

    }
}
