/*
 * Supplies a lazy-list content type per tab index, and every index returns null.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

class TabItemContentType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
