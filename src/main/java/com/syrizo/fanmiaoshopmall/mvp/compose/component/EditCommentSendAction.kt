package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.runtime.MutableState
import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommentEty

private class EditCommentSendAction(
    private val commentEty: CommentEty,
    private val onSendComment: (String) -> Unit,
    private val textState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Empty text sends nothing, but whitespace-only text still goes through.
        if (textState.value.isNotEmpty()) {
            val replyTwoLevel: Boolean = commentEty.replyTwoLevel
            // Second-level replies get "回复@ruName:" in front of the typed text.
            if (replyTwoLevel) {
                onSendComment("回复@${commentEty.ruName}:${textState.value}")
            } else {
                onSendComment(textState.value)
            }
        }
    }
}
