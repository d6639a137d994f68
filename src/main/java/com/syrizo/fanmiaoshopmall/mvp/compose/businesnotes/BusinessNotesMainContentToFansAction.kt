/*
 * Opens the fans page by passing the user id from the detail state to toFans.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.runtime.State

import com.syrizo.fanmiaoshopmall.mvp.bean.ScUserDetailBean

/**
 * 去粉丝页面
 */
private class BusinessNotesMainContentToFansAction(private val toFans: (id:String) -> Unit,private val scUserDetailBean: State<ScUserDetailBean>) :
    () -> Unit {
    override fun invoke() {
        // The id is read on each click.
        toFans(scUserDetailBean.value.id)
    }
}
