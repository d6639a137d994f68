/*
 * Holds one coupon or red-packet entry for a selection sheet, with its amounts, threshold, expiry
 * and availability and selection flags, as mutable Java-serializable data.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet

import java.io.Serializable

/**
 * Every property has a default, so a no-argument constructor exists, and equals and hashCode use
 * all fields, so mutating hasSelected changes the hash of an instance already stored in a set.
 */
data class CouponRedPacketSelectBean(
    var avaSkuIds: List<String> = emptyList(),
    var extId: String = "",
    var id: String = "",
    var disAmount: Float = 0f,
    var doorSillAmount: Float = 0f,
    var description: String = "",
    var expireTime: String = "",
    var faceValue: Float = 0f,
    var hasDoorSill: Boolean = false,
    var hasAvailable: Boolean = false,
    var hasSelected: Boolean = false,
    var maxReduceAmount: Float = 0f,
    var name: String = "",
    var reduceType: Int = 0,
    var title: String = "",
    var activityTypeDesc: String = "",
): Serializable {

}
