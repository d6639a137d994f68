/*
 * Follow click handler that forwards the current user's id to the view model.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.runtime.State

import com.syrizo.fanmiaoshopmall.mvp.bean.ScUserDetailBean

/**
 * 点击关注
 */
private class BusinessNotesMainContentFollowAction constructor(private val viewModel: BusinessNotesMainViewModel,private val scUserDetailBean: State<ScUserDetailBean>) :
    () -> Unit {
    override fun invoke() {
        // The state is read on each click, so later updates apply.
        viewModel.toFollow(scUserDetailBean.value.id)
    }
}
