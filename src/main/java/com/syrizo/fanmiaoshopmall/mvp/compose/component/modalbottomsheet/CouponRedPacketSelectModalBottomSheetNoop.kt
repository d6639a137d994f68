/*
 * Callback object with no parameters whose invocation has no effect.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet

private data object CouponRedPacketSelectModalBottomSheetNoop : () -> Unit {
    override fun invoke() {
    }
}
