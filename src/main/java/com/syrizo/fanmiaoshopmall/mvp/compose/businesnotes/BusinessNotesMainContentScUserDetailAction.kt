/*
 * User-detail callback whose invoke accepts a detail bean and does nothing.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import com.syrizo.fanmiaoshopmall.mvp.bean.ScUserDetailBean

internal object BusinessNotesMainContentScUserDetailAction : (ScUserDetailBean) -> Unit {
    override fun invoke(it: ScUserDetailBean) {

    }
}
