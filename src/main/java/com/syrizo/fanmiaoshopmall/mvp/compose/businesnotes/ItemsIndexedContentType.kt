/*
 * Content-type lookup for lazy items that returns null for every index, whether the item is null
 * or not.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

class ItemsIndexedContentType(
    private val items:List<Any?>
):(Int) -> Any?{

    override fun invoke(index: Int): Any? {
        return items[index]?.let { null }
    }
}
