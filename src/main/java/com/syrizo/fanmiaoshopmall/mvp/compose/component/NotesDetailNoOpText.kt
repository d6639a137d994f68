/*
 * Singleton string handler that accepts any text and does nothing.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

private object NotesDetailNoOpText : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
