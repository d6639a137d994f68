/*
 * Record-item callback that ignores the given record; invoking it has no effect.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty

internal object BusinessNotesMainContentRecordAction : (NoteListEty.RecordsDTO) -> Unit {
    override fun invoke(it: NoteListEty.RecordsDTO) {

    }
}
