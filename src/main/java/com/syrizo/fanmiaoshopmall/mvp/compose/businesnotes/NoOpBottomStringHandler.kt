/*
 * Stateless singleton that ignores the string it receives, returning Unit.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

object NoOpBottomStringHandler: (String)->Unit {
    override fun invoke(it: String) = Unit
}
