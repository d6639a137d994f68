/*
 * Shared callback that takes a string and ignores it entirely.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

object ComponentNotesColumnIgnoreText:(String) -> Unit{
    override fun invoke(text: String) {
    }
}
