/*
 * Accepts a bean argument and discards it; calling it changes nothing.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet

private data object CouponRedPacketSelectModalBottomSheetSelect : (CouponRedPacketSelectBean) -> Unit {
    override fun invoke(bean: CouponRedPacketSelectBean) {
    }
}
