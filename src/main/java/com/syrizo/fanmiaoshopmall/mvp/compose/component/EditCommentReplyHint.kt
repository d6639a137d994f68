package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommentEty

private class EditCommentReplyHint(
    private val commentEty: CommentEty,
    private val textHint: String
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Draws unless the masked change bits equal 2 and the composer may skip; in that case the
        // whole group is skipped.
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -169052192,
                    changed,
                    -1,
                    "com.syrizo.fanmiaoshopmall.mvp.compose.component.EditCommentModalBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommonModalBottomSheet.kt:139)"
                )
            }
            // Top-level comments show the hint, replies show the replied user
            Text(
                text = if (commentEty.parentId == "0") textHint else "回复@${commentEty.ruName}",
                style = fontSize14_lineHeight20_2
            )
            // Closes the trace section opened above, only while a trace is recording.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
