package com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat

// Maps a list position to the content type of the item at that position.
class ImListRoteContentTypeAt(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        // Index must lie within items, or the list lookup throws IndexOutOfBoundsException.
        return contentType(items[index])
    }
}
