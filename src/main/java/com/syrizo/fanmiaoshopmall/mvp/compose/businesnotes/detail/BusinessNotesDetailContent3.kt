/*
 * Stateless singleton that fits any (WorkNoteBean) -> Unit slot, and the bean passed in is never
 * read.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail

import com.syrizo.fanmiaoshopmall.mvp.bean.WorkNoteBean

internal object BusinessNotesDetailContent3 : Function1<WorkNoteBean, Unit> {
  override operator fun invoke(it: WorkNoteBean) {
  }
}
