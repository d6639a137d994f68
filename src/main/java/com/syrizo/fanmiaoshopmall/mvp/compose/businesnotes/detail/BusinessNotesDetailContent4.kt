/*
 * Stateless singleton that fits any (String) -> Unit slot, and invoking it ignores the string.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail

internal object BusinessNotesDetailContent4 : Function1<String, Unit> {
  override operator fun invoke(it: String) {
  }
}
