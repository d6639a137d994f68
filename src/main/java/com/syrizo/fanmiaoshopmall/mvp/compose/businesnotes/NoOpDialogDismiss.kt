/*
 * Shared stateless callback whose invoke does nothing and returns Unit.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

object NoOpDialogDismiss:()->Unit {
    override fun invoke() = Unit

}
