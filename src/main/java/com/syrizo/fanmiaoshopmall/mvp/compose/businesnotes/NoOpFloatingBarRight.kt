/*
 * Do-nothing singleton callback with no arguments and no side effects.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

object NoOpFloatingBarRight: ()->Unit {
    override fun invoke() = Unit
}
