/*
 * Shows one note card in a ComposeView for a home-feed trends entry. The entry becomes a note
 * record held by a fresh IndexNotesViewModel; the card collects it as state, so like toggles sent
 * to the model redraw it, and clicks pass the current record on.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.syrizo.fanmiaoshopmall.mvp.compose.component.clickableNoRipple
import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty
import com.syrizo.fanmiaoshopmall.mvp.model.main.TrendsEty
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * @description 首页Compose组合 笔记item
 */
object NotesListIndexItem {


    fun setContent(
        composeView: ComposeView,
        itemTrendsEty: TrendsEty,
        onToDetailListener: OnToDetailListener
    ) {

        // Copies between types through a JSON round trip: Gson matches fields by JSON name, and
        // fields missing from TrendsEty keep their defaults.
        val  recordsDTO = Gson().fromJson<NoteListEty.RecordsDTO>(Gson().toJson(itemTrendsEty), object : TypeToken<NoteListEty.RecordsDTO>() {}.type)

        // Forces hasTop false on the copy, whatever the source entry held.
        recordsDTO.hasTop = false

        // A new model per call, so no state is shared between items.
        var model = IndexNotesViewModel()
        model.setRecordsDTO(recordsDTO)
        composeView.setContent {
            // Recomposes whenever the model's flow emits a new record.
            var item = model.recordsDTO.collectAsState().value
            ComponentNotesColumnItem(
                modifier = Modifier.clickableNoRipple {
                    // Passes the collected item, so later like changes are included.
                    onToDetailListener.toDetailListener(item)
                },
                item = item,
                addOrDeleteWorksLike = {
                    model.addOrCancelWorksLike(it)
                }
            )
        }

    }

}
