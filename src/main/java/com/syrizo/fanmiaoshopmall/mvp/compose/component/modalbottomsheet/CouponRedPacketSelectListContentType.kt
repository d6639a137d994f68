/*
 * Maps an index to a content type by passing that list item to the supplied function.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet

private class CouponRedPacketSelectListContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
