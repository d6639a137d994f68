/*
 * Adds one staggered-grid cell per note record, in list order, each rendered by
 * ComponentNotesColumnItem.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.ui.Modifier
import com.syrizo.fanmiaoshopmall.mvp.compose.component.clickableNoRipple
import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty

class NotesStaggeredGridContent(
    private val noteListEtyList: List<NoteListEty.RecordsDTO>,
    private val onSetLike: (String) -> Unit, //设置点赞
    private val toDetail: (NoteListEty.RecordsDTO) -> Unit,
): (LazyStaggeredGridScope) -> Unit {
    override fun invoke(noteList: LazyStaggeredGridScope) {
        with(noteList) {
            // An empty list adds nothing; no keys are given, so cells are identified by position.
            noteListEtyList.forEach { item ->
                //Column Item
                item {
                    ComponentNotesColumnItem(
                        modifier = Modifier.clickableNoRipple {
                            toDetail(item)
                        },
                        item,
                        onSetLike
                    )
                }
            }
        }
    }
}
