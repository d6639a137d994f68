/*
 * Stateless singleton that fits any (Boolean, CommnetListEty.RecordsDTO) -> Unit slot, and both
 * the flag and the record are ignored.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail

import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommnetListEty

internal object NotesCommentDetail1 : Function2<Boolean, CommnetListEty.RecordsDTO, Unit> {
  override operator fun invoke(flag: Boolean, dto: CommnetListEty.RecordsDTO) {
  }
}
