/*
 * A private callback object, typed () -> Unit, whose invoke does nothing.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

@Suppress("UNUSED_VALUE")
private object InformationDialogAction3 : () -> Unit {
    override fun invoke() {
    }
}
