/*
 * Forwards typed comment text to the send callback, adding a reply prefix when replyTwoLevel is
 * set.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommentEty

fun sendComment(
    commentEty: CommentEty,
    onSendComment: (String) -> Unit,
    inputText: String
) {
        // Empty input sends nothing, but whitespace-only input still passes this check.
        if (inputText.isNotEmpty()) {
            val replyTwoLevel: Boolean = commentEty.replyTwoLevel
            if (replyTwoLevel) {
                // For example, ruName "ab" with input "hi" sends "回复@ab:hi".
                onSendComment("回复@${commentEty.ruName}:${inputText}")
            } else {
                onSendComment(inputText)
            }
        }
}
