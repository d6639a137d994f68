/*
 * Stateless singleton that fits any (String) -> Unit slot, and the string passed in is ignored.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail

internal object BusinessNotesDetailContent2 : Function1<String, Unit> {
  override operator fun invoke(it: String) {
  }
}
