package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize13_lineHeight18_1
import com.syrizo.fanmiaoshopmall.mvp.compose.component.HorizontalDividingLine_1Dp
import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommnetListEty

// Comment section: a comment-count heading followed by one item and a divider per comment.
@Composable
fun NotesCommentDetail(
    commentTotal: String = "0",
    commentList: List<CommnetListEty.RecordsDTO>? = emptyList(),
    onReply: (Boolean, CommnetListEty.RecordsDTO) -> Unit = { _, _ -> },
    onLike: (CommnetListEty.RecordsDTO) -> Unit = { _ -> },
    loadMoreChildrenList: (CommnetListEty.RecordsDTO) -> Unit = { _ -> }
) {
    // Padding before background leaves a 10dp gap outside the white area above and below, while
    // the later 16dp padding sits inside it.
    Column(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 10.dp)
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The count is shown as passed, with no number formatting.
        Text(
            text = commentTotal + "条评论",
            style = fontSize13_lineHeight18_1,
            modifier = Modifier.padding(end = 10.dp)
        )
        // A null or empty list shows only the heading.
        commentList?.forEach {
            NotesCommentDetailItem(
                it,
                { isReply, item -> onReply(isReply, item) },
                { item -> onLike(item) },
                { item -> loadMoreChildrenList(item) }
            )
            // A divider follows every item, so the last comment also ends with one.
            HorizontalDividingLine_1Dp(
                Modifier.padding(vertical = 15.dp)
            )
        }
    }
}
