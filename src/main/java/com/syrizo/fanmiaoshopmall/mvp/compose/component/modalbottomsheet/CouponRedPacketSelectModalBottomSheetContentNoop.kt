/*
 * Stateless callback object that takes no arguments and does nothing.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet

private data object CouponRedPacketSelectModalBottomSheetContentNoop : () -> Unit {
    override fun invoke() {
    }
}
