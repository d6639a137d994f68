package com.syrizo.fanmiaoshopmall.mvp.compose.im

// Maps a list position to the key of the item at that position.
class ImListItemKey(private val key: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException unless index lies within 0 until items.size.
        return key(items[index])
    }
}
