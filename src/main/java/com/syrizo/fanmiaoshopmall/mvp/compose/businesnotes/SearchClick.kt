/*
 * Zero-argument click handler that passes the current user detail to the search callback.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.runtime.State

import com.syrizo.fanmiaoshopmall.mvp.bean.ScUserDetailBean

class SearchClick(
    private val toSearch:(ScUserDetailBean) -> Unit,
    private val scUserDetailBean: State<ScUserDetailBean>
):Function0<Unit> {
    override fun invoke() {
        // The state is read at click time, not at construction, so the latest user detail is
        // forwarded.
        toSearch(scUserDetailBean.value)
    }
}
