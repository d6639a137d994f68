/*
 * Singleton function object typed () -> Unit whose invoke performs no work when called.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

object GreenRoundedButton1Action : () -> Unit {
    override fun invoke() {
    
    }
}
