/*
 * Shared no-argument callback; invoke returns Unit without any effect.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

object NoOpNumTitleClick: ()->Unit {
    override fun invoke() = Unit
}
