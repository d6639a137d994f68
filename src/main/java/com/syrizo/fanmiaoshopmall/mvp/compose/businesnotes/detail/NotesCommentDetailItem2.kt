/*
 * Stateless singleton that fits any (CommnetListEty.RecordsDTO) -> Unit slot, and invoking it
 * ignores the record and changes nothing.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail

import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommnetListEty

internal object NotesCommentDetailItem2 : Function1<CommnetListEty.RecordsDTO, Unit> {
  override operator fun invoke(it: CommnetListEty.RecordsDTO) {
  }
}
