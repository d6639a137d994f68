package com.syrizo.fanmiaoshopmall.mvp.compose.im

// Maps a list position to the content type of the item at that position.
class ImListItemContentType(private val contentType: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Null items are passed to contentType unchanged; bad indexes throw.
        return contentType(items[index])
    }
}
