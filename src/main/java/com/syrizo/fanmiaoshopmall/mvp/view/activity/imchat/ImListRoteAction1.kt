/*
 * A single shared action that does nothing when invoked and returns Unit.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat

@Suppress("NOTHING_TO_INLINE")
internal object ImListRoteAction1 : (() -> Unit) {
    override inline fun invoke() {
    }
}
