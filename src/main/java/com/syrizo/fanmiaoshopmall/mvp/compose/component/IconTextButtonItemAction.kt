/*
 * Singleton function object for an icon-text button item; its invoke is empty.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

object IconTextButtonItemAction : () -> Unit {
    override fun invoke() {
    }
}
