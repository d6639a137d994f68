/*
 * A no-op callback that accepts a String and ignores it when invoked.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

internal object ActionNoteBarItemLambda3 : Function1<String,Unit> {
    override fun invoke(item: String) {
    }

}
