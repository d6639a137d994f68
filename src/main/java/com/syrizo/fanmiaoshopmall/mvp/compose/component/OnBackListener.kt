package com.syrizo.fanmiaoshopmall.mvp.compose.component

/**
 * Hands the number chosen in the add/subtract dialog back to the caller.
 */
fun interface OnBackListener {
    fun onBack(number: Int)
}
