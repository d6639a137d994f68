/*
 * Follow click handler passing the user id from the detail state to the view model.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.runtime.State

import com.syrizo.fanmiaoshopmall.mvp.bean.ScUserDetailBean

private class BusinessNotesMainContentFollowActionAlternate constructor(private val viewModel: BusinessNotesMainViewModel,private val scUserDetailBean: State<ScUserDetailBean>) :
    () -> Unit {
    override fun invoke() {
        // The id is read at click time, not at construction.
        viewModel.toFollow(scUserDetailBean.value.id)
    }
}
