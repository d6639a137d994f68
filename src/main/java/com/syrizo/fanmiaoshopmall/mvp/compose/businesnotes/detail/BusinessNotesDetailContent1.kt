/*
 * Stateless singleton that fits any () -> Unit slot, and invoking it has no effect.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail

internal object BusinessNotesDetailContent1 : Function0<Unit> {
  override operator fun invoke() {
  }
}
