/*
 * Holds whether the coupon bottom sheet is visible as a StateFlow that starts false and changes
 * only through showBottomSheet and hideBottomSheet.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet.couponbottomsheet

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 控制底部弹出框
 */
class CouponRedPacketSelectModalBottomSheetViewModel : ViewModel() {

    /** 底部弹框状态：是否显示  */
    private val _bottomSheetState = MutableStateFlow(false)
    /**
     * This is a read-only view for collectors, so outside code cannot set the state directly.
     */
    val bottomSheetState: StateFlow<Boolean> = _bottomSheetState


    fun showBottomSheet() {
        _bottomSheetState.value = true
    }

    fun hideBottomSheet() {
        _bottomSheetState.value = false
    }
}
