/*
 * Maps an index to a key by passing that list item to the supplied function.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet

private class CouponRedPacketSelectListKey(
    private val key: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
