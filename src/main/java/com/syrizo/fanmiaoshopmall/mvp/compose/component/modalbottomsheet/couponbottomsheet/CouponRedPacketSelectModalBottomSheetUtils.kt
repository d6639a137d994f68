/*
 * Splits the given coupon and red-packet beans into usable and unusable lists, then puts Compose
 * content into the given ComposeView that shows the selection bottom sheet only while the view
 * model's Boolean state is true. The caller opens the sheet by calling showBottomSheet on the same
 * view model instance passed here. Closing the sheet or confirming a choice sets that state back
 * to false. A confirmed choice is also handed to the optional OnConfirmClickListener.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet.couponbottomsheet

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet.CouponRedPacketSelectBean
import com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet.CouponRedPacketSelectModalBottomSheet

object CouponRedPacketSelectModalBottomSheetUtils {

    /**
     * 设置内容
     */
    fun setContent(
        textTitle: String = "店铺优惠券",
        viewModel: CouponRedPacketSelectModalBottomSheetViewModel = CouponRedPacketSelectModalBottomSheetViewModel(),
        composeView: ComposeView,
        onConfirmClickListener: OnConfirmClickListener? = null,
        couponRedPacketSelectBeanList: List<CouponRedPacketSelectBean> = listOf(),
    ) {
        val canUseList = mutableListOf<CouponRedPacketSelectBean>()
        val noCanUseList = mutableListOf<CouponRedPacketSelectBean>()
        var indexSelected = -1
        for (couponRedPacketSelectBean in couponRedPacketSelectBeanList) {
            if (couponRedPacketSelectBean.hasAvailable) {
                // indexSelected is a position in canUseList, not in the input list. For the input
                // [unavailable, available, available and selected] it becomes 1. If several usable
                // beans are selected, the last one wins. A selected bean that is unavailable is
                // ignored, so in that case the index stays -1.
                if (couponRedPacketSelectBean.hasSelected) indexSelected = canUseList.size
                canUseList.add(couponRedPacketSelectBean)
            } else {
                noCanUseList.add(couponRedPacketSelectBean)
            }
        }

        // The lists and the index are built once, before composition, and captured here, so a new
        // input list needs another setContent call.
        composeView.setContent {
            // 底部弹框状态
            val bottomSheetState by viewModel.bottomSheetState.collectAsState()
            // 底部弹出框
            if (bottomSheetState) {
                CouponRedPacketSelectModalBottomSheet(
                    textTitle,
                    canUseList,
                    noCanUseList,
                    toCloseDialog = { viewModel.hideBottomSheet() },
                    onConfirmClick = { couponRedPacketSelectBean ->
                        onConfirmClickListener?.onConfirmClick(couponRedPacketSelectBean)
                        viewModel.hideBottomSheet()
                    },
                    indexSelected = indexSelected
                )

            }
        }
    }

    /**
     * 点击确定
     */
    fun interface OnConfirmClickListener {
        fun onConfirmClick(couponRedPacketSelectBean: CouponRedPacketSelectBean?)
    }
}
