/*
 * Singleton no-argument callback for the green rounded button; calling it has no effect.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

object GreenRoundedButtonAction : () -> Unit {
    override fun invoke() {
    
    }
}
