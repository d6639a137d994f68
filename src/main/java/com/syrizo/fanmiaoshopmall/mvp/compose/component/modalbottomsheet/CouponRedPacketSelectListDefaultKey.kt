/*
 * Key function that returns null for any item it receives.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet

private data object CouponRedPacketSelectListDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
