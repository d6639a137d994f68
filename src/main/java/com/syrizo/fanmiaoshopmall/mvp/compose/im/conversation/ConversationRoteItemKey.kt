/*
 * Turns a per-item key function into an index lookup; out-of-range indexes throw.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation

private class ConversationRoteItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = key.invoke(items[index])
}
