/*
 * A jump request for the goods list: Nothing leaves the list where it is, and ToItemIndex carries
 * a target index.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

sealed interface WidgetTabItemJumpState {
    data object Nothing : WidgetTabItemJumpState
    data class ToItemIndex(val index: Int) : WidgetTabItemJumpState
}
