/*
 * A private callback object, typed () -> Unit, whose invoke does nothing.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

@Suppress("UNUSED_VALUE")
private object NumberAddAndSubDialogContentAction1 : () -> Unit {
    override fun invoke() {
    }
}
