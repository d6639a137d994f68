/*
 * A no-op callback that takes no arguments and does nothing when invoked.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

internal object ActionNoteBarItemLambda4 : Function0<Unit> {
    override fun invoke() {
    }
}
