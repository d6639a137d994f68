/*
 * Callback that receives the note record chosen for opening its detail.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty

interface OnToDetailListener {

    fun toDetailListener(item:NoteListEty.RecordsDTO)
}
