/*
 * Content-type function that returns null for every item it is given.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation

internal object ConversationRoteItemsDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
