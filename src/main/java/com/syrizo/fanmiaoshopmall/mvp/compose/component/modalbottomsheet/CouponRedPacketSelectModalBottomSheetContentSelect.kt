/*
 * Callback that takes a selected bean and ignores it, doing nothing.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet

private data object CouponRedPacketSelectModalBottomSheetContentSelect : (CouponRedPacketSelectBean) -> Unit {
    override fun invoke(bean: CouponRedPacketSelectBean) {
    }
}
