/*
 * Function object that does nothing when invoked, usable as an empty callback.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation

internal object ConversationRoteNoOp3 : () -> Unit {
    override fun invoke() {}
}
