/*
 * Shows placeholder text for a comment input, chosen by comparing the comment's parent id with the
 * exact string "0".
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommentEty

/**
 * Any parent id other than "0", for example "15", yields the 回复@ prefix followed by ruName.
 */
@Composable
fun EditCommentPlaceholder(
    commentEty: CommentEty,
    textHint: String
) {
            // Top-level comments show the hint, replies show the replied user
            Text(
                text = if (commentEty.parentId == "0") textHint else "回复@${commentEty.ruName}",
                style = fontSize14_lineHeight20_2
            )
}
