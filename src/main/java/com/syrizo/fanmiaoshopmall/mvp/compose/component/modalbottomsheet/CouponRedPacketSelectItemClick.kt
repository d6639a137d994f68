package com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet

import androidx.compose.runtime.MutableIntState

// Toggles the selection: clicking the selected item clears it, any other item becomes selected.
internal class CouponRedPacketSelectItemClick(
    private val index: Int,
    private val indexItemSelected: MutableIntState,
) : () -> Unit {
    /**
     * Example: with 2 selected, clicking index 2 stores -1 for none, clicking index 3 stores 3.
     */
    override fun invoke() {
        val newIndex =
            if (indexItemSelected.intValue == index && indexItemSelected.intValue != -1) {
                -1
            } else {
                index
            }
        indexItemSelected.intValue = newIndex
    }
}
