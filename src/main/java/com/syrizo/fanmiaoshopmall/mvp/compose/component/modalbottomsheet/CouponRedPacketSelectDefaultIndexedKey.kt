package com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet

// Default content type for indexed items: none.
private class CouponRedPacketSelectDefaultIndexedKey(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Read only for its bounds check: an out-of-range index throws, otherwise null.
        items[index]
        return null
    }
}
