/*
 * Shared callback that accepts a note record and discards it, leaving the record and all state
 * unchanged.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty

object ComponentNotesColumnIgnoreRecord:(NoteListEty.RecordsDTO) -> Unit{
    override fun invoke(record: NoteListEty.RecordsDTO) {

    }
}
