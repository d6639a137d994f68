package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.rallafen.mall.common.base.BaseApplication
import com.rallafen.mall.common.utils.ToastUtils
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.mvp.bean.WorkNoteBean
import com.syrizo.fanmiaoshopmall.mvp.compose.component.CommonDataUiState2
import com.syrizo.fanmiaoshopmall.mvp.compose.component.ActionNoteBarItem
import com.syrizo.fanmiaoshopmall.mvp.compose.component.NoteDetailBanner
import com.syrizo.fanmiaoshopmall.mvp.compose.component.EditCommentModalBottomSheet
import com.syrizo.fanmiaoshopmall.mvp.compose.component.TagCommon2
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize12_lineHeight17
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize14_lineHeight20_1
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize14_lineHeight20_5
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize16_lineHeight22_3
import com.syrizo.fanmiaoshopmall.mvp.compose.component.f_20_30_333333_Medium
import com.syrizo.fanmiaoshopmall.mvp.compose.component.HorizontalDividingLine_1Dp
import com.syrizo.fanmiaoshopmall.mvp.compose.component.CommonHalfCircleRedButton
import com.syrizo.fanmiaoshopmall.mvp.compose.component.clickableNoRipple
import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommentEty

@Composable
fun BusinessNotesDetailContent(
    model: BusinessNotesDetailViewModel = BusinessNotesDetailViewModel(),
    toBack: () -> Unit = {},
    toNoteMain: (String) -> Unit = {},
    onShare: (WorkNoteBean) -> Unit = {},
    toGoodsDetail: (String) -> Unit = {}
) {
    val workNote by model.workNoteBean.collectAsState()
    val goodsListEty by model.goodsListEty.collectAsState()
    val commentTotal by model.commentTotal.collectAsState()
    val commentList by model.commentList.collectAsState()
    val scUserDetail by model.scUserDetailBean.collectAsState()
    val uiState by model.uiState.collectAsState()

    val isShowEditCommentDialog = remember {
        mutableStateOf(false)
    }

    // Remembered once and reused by every comment entry point, so each path must overwrite
    // parentId, auId, ruId, ruName and replyTwoLevel before opening the sheet; otherwise values
    // from the previous reply would be sent.
    val commentEty = remember {
        CommentEty()
    }

    // Reassigned on every recomposition so the draft always points at the note currently held in
    // workNote, even after the note loads or changes.
    commentEty.worksId = workNote.id.toString()
    commentEty.resourceType = "TEXT"

    // The counter is 1-based so the tag reads like "1/3" for three resources before any page
    // change is reported.
    var bannerCurrentPage by remember {
        mutableIntStateOf(1)
    }

    // Status bar, navigation bar and IME insets are applied to the whole column, so the bottom
    // comment bar stays above the keyboard.
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White)
            .navigationBarsPadding()
            .statusBarsPadding()
            .imePadding()
    ) {
        ActionNoteBarItem(
            scUserDetail,
            toBack,
            {
                onShare(workNote)
            },
            {
                model.addOrCancelFollowUser(it)
            },
            {
                toNoteMain(scUserDetail.id)
            }
        )
        // Weight 1 lets this scroll area fill the height left between the action bar and the
        // bottom comment bar, so both bars stay fixed while the note scrolls.
        Box(
            Modifier
                .weight(1.0f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(480.dp)
            ) {
                NoteDetailBanner(
                    Modifier.fillMaxSize(),
                    workNote.resourceList,
                    {
                        bannerCurrentPage = it
                    })

            }
            // Aligned to the scroll box's top end, which places the page tag over the banner's
            // top-right corner and lets it scroll away with the banner.
            TagCommon2(
                Modifier
                    .padding(top = 16.dp, end = 16.dp)
                    .align(Alignment.TopEnd),
                text = "$bannerCurrentPage/" + "${workNote.resourceList.size}"
            )
            // Content card starts slightly above the bottom of the 480dp banner
            Column(
                Modifier
                    .padding(top = 465.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Color(0xFFF4F6F8))
            ) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                        .background(Color.White)
                        .padding(horizontal = 20.dp, vertical = 12.dp)
                ) {
                    // The goods card is shown only when a product is present; the later !! reads
                    // depend on this check, and the click lambdas read the value again at tap
                    // time.
                    if (goodsListEty != null) {
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .height(88.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .clickableNoRipple {
                                    // Only a product whose status is "LISTED" opens the goods
                                    // detail; any other status shows the expired-product toast.
                                    // The button below applies the same rule.
                                    if (goodsListEty!!.productStatus == "LISTED") {
                                        toGoodsDetail(goodsListEty!!.id)
                                    } else {
                                        ToastUtils.showCenterToast(
                                            BaseApplication.getInstance() as Context?,
                                            "商品已失效"
                                        )
                                    }
                                }
                                .background(Color(0xFFF4F6F8)),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            AsyncImage(
                                model = goodsListEty!!.mainFirstPicUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 8.dp, end = 8.dp)
                                    .size(72.dp)
                                    .clip(RoundedCornerShape(8.dp)),
                                placeholder = painterResource(id = R.mipmap.ic_seat),
                                error = painterResource(id = R.mipmap.ic_seat)
                            )
                            Column(
                                Modifier
                                    .weight(1.0f)
                                    .height(72.dp)
                            ) {
                                Text(
                                    text = "￥${goodsListEty!!.name}",
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    style = fontSize14_lineHeight20_1,
                                )
                                Text(
                                    text = "月售${goodsListEty!!.sellOut}",
                                    Modifier.padding(top = 5.dp),
                                    style = fontSize12_lineHeight17
                                )
                                Row(
                                    Modifier
                                        .padding(top = 5.dp)
                                        .fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    Text(
                                        text = "￥${goodsListEty!!.sellPrice}",
                                        style = fontSize16_lineHeight22_3
                                    )
                                    // The struck-through original price is shown only while the
                                    // product has an activity, next to the current selling price.
                                    if (goodsListEty!!.isHasActivity) {
                                        Text(
                                            text = buildAnnotatedString {
                                                withStyle(
                                                    style = SpanStyle(textDecoration = TextDecoration.LineThrough)
                                                ) {
                                                    append("￥${goodsListEty!!.originalPrice}")
                                                }
                                            },
                                            Modifier.padding(start = 10.dp),
                                            style = fontSize12_lineHeight17,
                                        )
                                    }
                                    Spacer(Modifier.weight(1.0f))
                                    CommonHalfCircleRedButton(
                                        Modifier.padding(end = 8.dp),
                                        onClick = {
                                            if (goodsListEty!!.productStatus == "LISTED") {
                                                toGoodsDetail(goodsListEty!!.id)
                                            } else {
                                                ToastUtils.showCenterToast(
                                                    BaseApplication.getInstance() as Context?,
                                                    "商品已失效"
                                                )
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                    Text(
                        text = workNote.title,
                        Modifier.padding(top = 15.dp),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = f_20_30_333333_Medium,
                    )
                    Text(
                        text = workNote.content,
                        Modifier.padding(vertical = 10.dp),
                        style = fontSize14_lineHeight20_5
                    )
                    HorizontalDividingLine_1Dp()
                    NotesLocation(workNote)
                }
                // The callbacks handle reply, comment like and opening a comment's details in that
                // order; the reply callback only prepares the draft and opens the sheet.
                NotesCommentDetail(commentTotal, commentList, { replyTwoLevel, commentBean ->
                    //两级评论是为commentBean父级评论评论
                    commentEty.replyTwoLevel = replyTwoLevel
                    // For a second-level reply the new comment hangs under the tapped comment's
                    // own parent, keeping the thread two levels deep; for a top-level comment the
                    // tapped comment itself becomes the parent.
                    if (replyTwoLevel) {
                        commentEty.parentId = commentBean.parentId
                    } else {
                        commentEty.parentId = commentBean.id
                    }
                    commentEty.auId = workNote.scUserId.toString()
                    // The reply target is whoever wrote the tapped comment, not the note's author.
                    commentEty.ruId = commentBean.auId
                    commentEty.ruName = commentBean.auName
                    isShowEditCommentDialog.value = true
                }, { commentBean ->
                    //喜欢评论
                    model.addOrCancelCommentLike(commentBean.id.toLong())
                }, { commentBean ->
                    //查看评论详情
                    model.getCommentData(workNote.id.toLong(), commentBean.id.toLong())
                })
            }
        }
        HorizontalDividingLine_1Dp()
        NotesEditComment(workNote, {
            //点击编辑评论
            commentEty.replyTwoLevel = false
            // "0" marks a comment on the note itself rather than a reply; the note author is used
            // as the reply target and the name is cleared, so no leftover name from an earlier
            // reply remains.
            commentEty.parentId = "0"
            commentEty.auId = workNote.scUserId
            commentEty.ruName = ""
            commentEty.ruId = workNote.scUserId
            isShowEditCommentDialog.value = true
        }, {
            //点赞
            model.toLikeNotes(workNote.id)
        }, {
            //收藏
            model.toCollectNotes(workNote.id)
        })
    }
    // Placed outside the column so the sheet is not laid out inside the scrolling content.
    if (isShowEditCommentDialog.value) {
        EditCommentModalBottomSheet(commentEty, onDismissRequest = {
            isShowEditCommentDialog.value = false
        }) {
            // Content is filled in only at send time, after the routing fields were set by
            // whichever entry point opened the sheet.
            commentEty.content = it
            model.sendCommentData(commentEty)
            // The sheet is closed right after sending. The draft object is kept, so the next entry
            // point overwrites its fields again.
            isShowEditCommentDialog.value = false
        }
    }
    // Checked during composition, so toBack runs as soon as a recomposition sees the Finish state.
    if (uiState == CommonDataUiState2.Finish) {
        toBack()
    }
}
