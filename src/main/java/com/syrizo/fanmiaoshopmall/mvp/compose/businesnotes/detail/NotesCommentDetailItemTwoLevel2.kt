/*
 * Stateless singleton that fits any () -> Unit slot, so one shared instance serves every caller.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail

internal object NotesCommentDetailItemTwoLevel2 : Function0<Unit> {
  override operator fun invoke() {
  }
}
