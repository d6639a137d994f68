/*
 * Stateless singleton that fits any (CommnetListEty.RecordsDTO) -> Unit slot, and the record is
 * never read, so invoking it has no effect.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail

import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommnetListEty

internal object NotesCommentDetail3 : Function1<CommnetListEty.RecordsDTO, Unit> {
  override operator fun invoke(it: CommnetListEty.RecordsDTO) {
  }
}
