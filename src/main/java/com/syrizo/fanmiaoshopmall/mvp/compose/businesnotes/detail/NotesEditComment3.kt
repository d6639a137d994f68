/*
 * Stateless singleton that fits any () -> Unit slot, and invoking it does nothing.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail

internal object NotesEditComment3 : Function0<Unit> {
  override operator fun invoke() {
  }
}
