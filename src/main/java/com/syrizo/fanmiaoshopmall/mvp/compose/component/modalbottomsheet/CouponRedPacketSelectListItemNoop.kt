/*
 * Click handler whose invocation does nothing, leaving any selection unchanged.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet

internal data object CouponRedPacketSelectListItemNoop : () -> Unit {
    override fun invoke() {
    }
}
