/*
 * Turns a per-item content-type function into an index lookup over the given list.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation

private class ConversationRoteItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType.invoke(items[index])
}
