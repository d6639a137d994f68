/*
 * Singleton zero-argument callback whose body is empty, so invoking it has no effect.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

object ComponentNotesColumnNoOp1:() -> Unit {
    override fun invoke() {
    }
}
