package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.mvp.compose.component.clickableNoRipple
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize12_lineHeight16
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize12_lineHeight17
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize13_lineHeight18_2
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize15_lineHeight21
import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommnetListEty

// Comment detail item: draws a user's avatar, name, like count, text, replies, time and a reply action.

@Composable
fun NotesCommentDetailItem(
    dto: CommnetListEty.RecordsDTO = CommnetListEty.RecordsDTO(),
    onReply: (Boolean, CommnetListEty.RecordsDTO) -> Unit = { _, _ -> },
    onLike: (CommnetListEty.RecordsDTO) -> Unit = {},
    loadMoreChildrenList: (CommnetListEty.RecordsDTO) -> Unit = {},
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The same drawable is used for loading and failure, so a missing avatar looks like one
        // still loading.
        AsyncImage(
            model = dto.auPictureUrl,
            contentDescription = null,
            modifier = Modifier
                .size(38.dp)
                .clip(CircleShape),
            placeholder = painterResource(id = R.mipmap.ic_seat),
            error = painterResource(id = R.mipmap.ic_seat),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .weight(1f)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // auName must be non-null here, because !! throws when it is null.
                Text(
                    text = dto.auName!!,
                    modifier = Modifier
                        .weight(1f),
                    style = fontSize13_lineHeight18_2,
                )
                // The icon follows isHasLike on the given dto. A tap only forwards dto, so the
                // icon changes only when the caller supplies an updated dto.
                Image(
                    painter = painterResource(id = if (dto.isHasLike) R.mipmap.icon_like_red else R.mipmap.icon_like),
                    contentDescription = "",
                    modifier = Modifier
                        .size(22.dp)
                        .clickableNoRipple { onLike.invoke(dto) }
                )
                Text(
                    text = dto.likeNumber, style = fontSize12_lineHeight17,
                )
            }
            // content must be non-null, for the same reason.
            Text(
                text = dto.content!!,
                modifier = Modifier.padding(vertical = 5.dp),
                style = fontSize15_lineHeight21,
            )
            Column(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // The "load more" link is offered only when exactly one child reply is shown and
                // that child's replyNumber is above 1; a null replyNumber counts as "0". For
                // example, one child with replyNumber "3" gives true, while two shown children
                // always give false. replyNumber must be numeric text, since toLong throws
                // otherwise.
                dto.childrenList?.forEach { childrenDTO ->
                    val loadMoreChildren =
                        (dto.childrenList!!.size == 1 && (childrenDTO.replyNumber
                            ?: "0").toLong() > 1)
                    NotesCommentDetailItemTwoLevel(
                        loadMoreChildren,
                        childrenDTO,
                        onReply = { onReply.invoke(true, childrenDTO) },
                        onLike = { onLike.invoke(childrenDTO) },
                        loadMoreChildrenList = { loadMoreChildrenList.invoke(dto) },
                    )
                }
            }
            Row(
                modifier = Modifier
                    .padding(top = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Keeps at most the first 10 characters, so a 19-character timestamp shows only
                // its first 10. A null value shows as empty.
                Text(
                    text = dto.createTime?.take(10) ?: "",
                    modifier = Modifier.padding(vertical = 5.dp),
                    style = fontSize12_lineHeight17,
                )
                // Keeps at most the first two characters of ipBelong.
                Text(
                    text = dto.ipBelong?.take(2) ?: "",
                    modifier = Modifier.padding(horizontal = 5.dp, vertical = 5.dp),
                    style = fontSize12_lineHeight17,
                )
                Text(
                    text = "回复",
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .clickable {
                            onReply.invoke(false, dto)
                        },
                    style = fontSize12_lineHeight16,
                )
            }
        }
    }
}
