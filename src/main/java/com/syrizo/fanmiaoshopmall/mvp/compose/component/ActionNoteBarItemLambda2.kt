/*
 * A no-op callback that takes no arguments and does nothing when invoked.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

internal object ActionNoteBarItemLambda2 : Function0<Unit> {
    override fun invoke() {
    }
}
