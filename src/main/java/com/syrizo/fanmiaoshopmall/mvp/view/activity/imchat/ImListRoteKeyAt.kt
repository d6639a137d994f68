package com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat

// Maps a list position to the key of the item at that position.
class ImListRoteKeyAt(private val key: (Any?) -> Any?, private val items: List<Any?>) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        // Index must lie within items, or the list lookup throws IndexOutOfBoundsException.
        return key(items[index])
    }
}
