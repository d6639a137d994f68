/*
 * Turns an index into a key by calling the supplied function with the index and its list item.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet

private class CouponRedPacketSelectIndexedKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
