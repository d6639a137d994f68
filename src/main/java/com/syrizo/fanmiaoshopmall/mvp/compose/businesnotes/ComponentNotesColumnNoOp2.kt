/*
 * Another singleton zero-argument callback with an empty body, kept as a separate object from the
 * first one.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

object ComponentNotesColumnNoOp2:() -> Unit{
    override fun invoke() {
    }
}
