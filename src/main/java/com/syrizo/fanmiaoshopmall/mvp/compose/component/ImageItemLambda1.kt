/*
 * A no-op callback that accepts an ImageItemBean and ignores it when invoked.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

internal object ImageItemLambda1 : Function1<ImageItemBean,Unit> {
    override fun invoke(item: ImageItemBean) {
    }
}
