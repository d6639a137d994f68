/*
 * Singleton no-op action, a single reused instance for empty callbacks.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

private object EditModalNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
