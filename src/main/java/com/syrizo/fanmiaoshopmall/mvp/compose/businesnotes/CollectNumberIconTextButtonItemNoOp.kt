/*
 * Shared zero-argument callback that does nothing, for places that require an empty handler.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

object CollectNumberIconTextButtonItemNoOp:() -> Unit{
    override fun invoke() {

    }
}
