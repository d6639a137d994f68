/*
 * Turns an (index, item) key function into an index-only key lookup over items.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

class TabItemKey(private val key: (index: Int, item: Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
