/*
 * Fans-page click handler that hands the current detail bean's id to the supplied callback.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.runtime.State

import com.syrizo.fanmiaoshopmall.mvp.bean.ScUserDetailBean

/**
 * 去粉丝页面
 */
private class BusinessNotesMainContentToFansActionAlternate(private val toFans: (id:String) -> Unit,private val scUserDetailBean: State<ScUserDetailBean>) :
    () -> Unit {
    override fun invoke() {
        // Reads the state at click time.
        toFans(scUserDetailBean.value.id)
    }
}
