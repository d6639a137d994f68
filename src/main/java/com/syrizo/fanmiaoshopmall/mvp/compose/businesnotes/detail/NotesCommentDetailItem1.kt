/*
 * Stateless singleton that fits any (Boolean, CommnetListEty.RecordsDTO) -> Unit slot, and the
 * flag and record passed in are both ignored.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail

import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommnetListEty

internal object NotesCommentDetailItem1 : Function2<Boolean, CommnetListEty.RecordsDTO, Unit> {
  override operator fun invoke(flag: Boolean, dtoFirst: CommnetListEty.RecordsDTO) {
  }
}
