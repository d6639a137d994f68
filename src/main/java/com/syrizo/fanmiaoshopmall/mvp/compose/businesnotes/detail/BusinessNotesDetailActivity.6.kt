package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize13_lineHeight18
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize15_lineHeight21
import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommnetListEty

// Second-level comment item: author row, text, time, location, reply link and
// the expand control that loads the remaining replies.
@Composable
fun NotesCommentDetailItemTwoLevel(
    isMore: Boolean = false,
    recordsDTO: CommnetListEty.RecordsDTO = CommnetListEty.RecordsDTO(),
    onReply: () -> Unit = {},
    onLike: () -> Unit = {},
    loadMore: () -> Unit = {}
) {
    var isShowMore by remember {
        mutableStateOf(false)
    }
    Row(
        modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The placeholder and error images are the same, so a null or failed URL also shows
        // ic_seat.
        AsyncImage(
            model = recordsDTO.auPictureUrl,
            contentDescription = null,
            modifier = Modifier
                .size(38.dp)
                .clip(CircleShape),
            placeholder = painterResource(R.mipmap.ic_seat),
            error = painterResource(R.mipmap.ic_seat),
            contentScale = ContentScale.Crop
        )
        // Weight lets the text column take the width left beside the 38dp avatar.
        Column(modifier = Modifier
            .padding(horizontal = 10.dp)
            .weight(1f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight pushes the like icon and count to the row end.
                Text(
                    text = recordsDTO.auName ?: "",
                    style = fontSize13_lineHeight18,
                    modifier = Modifier.weight(1f)
                )
                // The icon only reflects isHasLike; tapping calls onLike and changes nothing here,
                // so it updates only when a new record is passed in.
                Image(
                    painter = painterResource(id = if (recordsDTO.isHasLike) R.mipmap.icon_like_red else R.mipmap.icon_like),
                    contentDescription = "",
                    modifier = Modifier
                        .size(22.dp)
                        .clickableNoRipple {
                            onLike()
                        }
                )
                Text(text = recordsDTO.likeNumber, style = fontSize12_lineHeight17)
            }
            Text(
                text = recordsDTO.content, style = fontSize15_lineHeight21,
                modifier = Modifier.padding(vertical = 5.dp)
            )
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 10.dp)) {
                // Keeps the first ten characters, e.g. the date of a "yyyy-MM-dd HH:mm:ss" value;
                // shorter strings pass unchanged and null shows nothing.
                Text(
                    text = recordsDTO.createTime?.take(10) ?: "",
                    style = fontSize12_lineHeight17,
                    modifier = Modifier.padding(vertical = 5.dp)
                )
                // Shows at most the first two characters of ipBelong.
                Text(
                    text = recordsDTO.ipBelong?.take(2) ?: "",
                    style = fontSize12_lineHeight17,
                    modifier = Modifier.padding(5.dp, 5.dp)
                )
                Text(
                    text = "回复",
                    style = fontSize12_lineHeight16,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .clickable {
                            onReply()
                        }
                )
            }
            // isShowMore is kept per item across recompositions; once tapped, this row leaves the
            // composition, so loadMore runs at most once while the item stays composed.
            if (isMore && !isShowMore) Row(
                modifier = Modifier.padding(top = 15.dp).clickableNoRipple {
                    // Set before loadMore so the row hides on the same tap.
                    isShowMore = true
                    loadMore()
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The count is replyNumber minus one, e.g. "5" reads 展开4条回复. A null count falls
                // back to "0", and a non-numeric string makes toInt throw.
                Text(
                    text = if (isShowMore) "收起回复" else "展开" + ((recordsDTO.replyNumber
                        ?: "0").toInt() - 1) + "条回复",
                    style = fontSize12_lineHeight16,
                )
                Image(
                    painter = painterResource(id = if (!isShowMore) R.mipmap.icon_fold else R.mipmap.icon_unfold),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp)
                )
            }
        }
    }
}
