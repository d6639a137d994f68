/*
 * A shared callback that accepts any string, ignores it and returns Unit.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat

@Suppress("NOTHING_TO_INLINE")
internal object ImListRoteCallback3 : ((String) -> Unit) {
    override inline fun invoke(it: String) {
    }
}
