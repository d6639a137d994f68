/*
 * A no-op callback that accepts an Int and ignores it when invoked.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

internal object NoteDetailBannerLambda1 : Function1<Int,Unit>{
    override fun invoke(value: Int) {
    }
}
