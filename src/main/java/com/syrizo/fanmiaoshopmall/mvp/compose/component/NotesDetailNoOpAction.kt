/*
 * Singleton empty action; invoking it has no effect at all.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

private object NotesDetailNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
