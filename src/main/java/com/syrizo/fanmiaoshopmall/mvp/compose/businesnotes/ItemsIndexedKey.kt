/*
 * Turns a key function over index and item into an index-only lookup; for example, index 3 yields
 * key(3, items[3]).
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

class ItemsIndexedKey(
    private val key:(Int, Any?) -> Any,
    private val items:List<Any?>
):(Int) -> Any{
    override fun invoke(index: Int): Any {
        return key(index,items[index])
    }
    
}
