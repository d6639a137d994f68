package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.mvp.bean.WorkNoteBean
import com.syrizo.fanmiaoshopmall.mvp.compose.component.NoteCommentButton
import com.syrizo.fanmiaoshopmall.mvp.compose.component.clickableNoRipple
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize13_lineHeight18

/**
 * Bottom bar of a note: a comment input hint plus like, collect and comment buttons.
 */
@Composable
fun NotesEditComment(
    workNoteBean: WorkNoteBean = WorkNoteBean(),
    onClick: () -> Unit = {},
    toLikeNotes: () -> Unit = {},
    toCollectNotes: () -> Unit = {},
) {
    val padding = 16.dp
    val buttonHeight = 49.dp
    // Background comes before padding, so the white also fills the 16dp side insets. The click
    // handler comes after padding, so it only covers the area inside those insets. Taps on the
    // hint pill reach onClick through this row.
    val mModifier = Modifier
        .fillMaxWidth()
        .height(buttonHeight)
        .background(Color.White).padding(horizontal = padding)
        .clickableNoRipple { onClick() }

    Row(
        mModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Takes the width left over after the three buttons and their 12dp gaps. The 7dp top and
        // bottom padding inside the 49dp bar leaves a pill 35dp tall.
        Row(
            modifier = Modifier
                .padding(vertical = 7.dp)
                .weight(1f)
                .fillMaxHeight()
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFF1F3F4)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.mipmap.icon_edit1),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(20.dp)
            )
            Text(
                text = "文明先行，有爱评论",
                modifier = Modifier
                    .padding(start = 5.dp)
                    .weight(1f),
                style = fontSize13_lineHeight18
            )
        }
        // Counts are passed as their plain toString text.
        NoteCommentButton(
            likeNum = workNoteBean.likeNumber.toString(),
            clicked = workNoteBean.hasLike,
            unClickIcon = R.mipmap.ic_like2,
            clickIcon = R.mipmap.ic_press_like,
            onFunctionClick = { toLikeNotes() },
        )
        NoteCommentButton(
            likeNum = workNoteBean.collectNumber.toString(),
            clicked = workNoteBean.hasCollect,
            unClickIcon = R.mipmap.ic_wlsh,
            clickIcon = R.mipmap.icon_star,
            onFunctionClick = { toCollectNotes() },
        )
        // The comment button never shows a pressed state, because clicked is false and both icons
        // are the same. It calls the same onClick as the bar.
        NoteCommentButton(
            likeNum = workNoteBean.commentNumber.toString(),
            clicked = false,
            unClickIcon = R.mipmap.ic_review2,
            clickIcon = R.mipmap.ic_review2,
            onFunctionClick = { onClick() },
        )

    }
}
