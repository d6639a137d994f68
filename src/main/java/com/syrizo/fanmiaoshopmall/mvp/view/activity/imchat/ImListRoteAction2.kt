/*
 * A second shared no-op action; calling it has no effect and returns Unit.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat

@Suppress("NOTHING_TO_INLINE")
internal object ImListRoteAction2 : (() -> Unit) {
    override inline fun invoke() {
    }
}
