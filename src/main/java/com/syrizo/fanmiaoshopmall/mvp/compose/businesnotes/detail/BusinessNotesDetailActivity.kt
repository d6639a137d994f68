/*
 * Shows one business note in detail and lets the reader comment on it, reply to comments, like it,
 * collect it and share it. The activity reads the note passed in its launch intent, asks the view
 * model to load it, and hosts BusinessNotesDetailContent, handing it callbacks for navigation and
 * sharing. BusinessNotesDetailContent collects the view model's flows for the note, linked goods,
 * author and comments, and passes plain values down to the stateless composables below it. Every
 * user action goes back up as a lambda that either calls a view model method or edits the single
 * remembered CommentEty that the comment bottom sheet later sends.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.rallafen.mall.common.base.BaseAppCompatActivity
import com.rallafen.mall.common.utils.IntentUtil
import com.syrizo.fanmiaoshopmall.mvp.bean.WorkNoteBean
import com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.BusinessNotesMainActivity
import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity
import com.syrizo.fanmiaoshopmall.wxapi.uikit.WXShare
import com.google.gson.Gson
import java.net.URLEncoder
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
import androidx.compose.foundation.Image
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize13_lineHeight18_1
import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommnetListEty
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.layout.ContentScale
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize12_lineHeight16
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize13_lineHeight18_2
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize15_lineHeight21
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize13_lineHeight18
import androidx.compose.foundation.layout.fillMaxHeight
import com.syrizo.fanmiaoshopmall.mvp.compose.component.NoteCommentButton

/**
 * Activity that owns the view model and does all work needing an Activity context: finishing,
 * starting other screens and sharing through WXShare; the composable tree only reports what the
 * user did.
 */
class BusinessNotesDetailActivity : BaseAppCompatActivity() {

    /**
     * Scoped to this activity by the viewModels() delegate, so the same instance survives
     * configuration changes and is the one both setContent and the lifecycle callbacks below talk
     * to.
     */
    private val viewModel: BusinessNotesDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing is why the root Column of BusinessNotesDetailContent pads itself
        // for the status bar, navigation bar and IME.
        enableEdgeToEdge()
        // Each lambda here maps a UI event to an Activity-level action; the composable has no
        // access to the Activity itself.
        setContent {
            BusinessNotesDetailContent(
                model = viewModel,
                toBack = { finish() },
                toNoteMain = { otherNote ->
                    // 跳转到笔记主页
                    IntentUtil.get().goActivity(this, BusinessNotesMainActivity::class.java, otherNote)
                },
                onShare = { noteData ->
                    // 分享功能
                    try {
                        // Any exception thrown while building the parameters or sharing is caught
                        // below, so a failed share only prints a stack trace and the screen stays
                        // open.
                        val share = WXShare(this)
                        val map: MutableMap<String, Any?> = HashMap()
                        map["noteId"] = noteData.id
                        map["eq"] = "ANDROID"
                        map["mark"] = "share"
                        // The map becomes a JSON object holding noteId, eq and mark, in whatever
                        // key order the HashMap gives, and is then URL-encoded as UTF-8 so its
                        // braces, quotes and colons can sit in the single parms query value of the
                        // mini-program path.
                        val miniPath = "/gammall-mall/pages/other/notes/index?parms=" + URLEncoder.encode(
                            Gson().toJson(map), "UTF-8"
                        )
                        // The whole WorkNoteBean is passed along with the path, so the share call
                        // can read other note fields as well as the id.
                        share.shareUrlMiniProgram(this, miniPath, noteData)
                    } catch (e: Exception) {
                        // Swallowing the error keeps sharing optional: the page keeps working even
                        // if the share cannot be built.
                        e.printStackTrace()
                    }
                },
                toGoodsDetail = { goodsId ->
                    // 跳转到商品详情页面
                    IntentUtil.get()
                        .goActivity(this, GoodsDetailsActivity::class.java, goodsId)
                }
            )
        }

        // The note to show comes in as a serializable extra; if it is missing or resolves to null,
        // no detail request is made and the screen keeps the view model's initial values.
        if (IntentUtil.get() != null) {
            // The cast is to a nullable RecordsDTO, so a null extra gives null here and the let
            // block below is skipped.
            val ety = IntentUtil.get().getSerializableExtra(this) as NoteListEty.RecordsDTO?
            ety?.let {
                // Starts loading the note from the list entry the user tapped; the flows that
                // BusinessNotesDetailContent collects are fed from the view model.
                viewModel.noteGetMyWorksDetail(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one straight after onCreate, and asks for the
        // author's details again using the scUserId held in workNoteBean at that moment, so the
        // header is re-requested each time the user comes back to this screen.
        viewModel.getScUserDetailForCompose((viewModel.workNoteBean.value as WorkNoteBean).scUserId)

    }

}

/**
 * Stateless screen body: it reads all state from the model's flows and keeps only local UI state
 * (dialog flag, banner page and the comment draft). The default view model argument is a new
 * instance, not the one the activity holds.
 */
@Composable
fun BusinessNotesDetailContent(
    model: BusinessNotesDetailViewModel = BusinessNotesDetailViewModel(),
    toBack: () -> Unit = {},
    toNoteMain: (String) -> Unit = {},
    onShare: (WorkNoteBean) -> Unit = {},
    toGoodsDetail: (String) -> Unit = {}
) {
    // collectAsState turns each flow into Compose state, so any new value from the view model
    // recomposes only the parts that read it.
    val workNote by model.workNoteBean.collectAsState()
    val goodsListEty by model.goodsListEty.collectAsState()
    val commentTotal by model.commentTotal.collectAsState()
    val commentList by model.commentList.collectAsState()
    val scUserDetail by model.scUserDetailBean.collectAsState()
    val uiState by model.uiState.collectAsState()

    // Controls whether EditCommentModalBottomSheet is shown at the end of this function; set true
    // by either comment entry point and false on close or send.
    val isShowEditCommentDialog = remember {
        mutableStateOf(false)
    }

    // One CommentEty lives for the whole composition and works as the draft for the next comment:
    // the reply handlers and the bottom-bar handler fill in who is being answered, and the sheet
    // adds the content before sending.
    val commentEty = remember {
        CommentEty()
    }

    // Set on every recomposition, so after the note loads the draft always points at the current
    // note id, and always as a TEXT resource.
    commentEty.worksId = workNote.id.toString()
    commentEty.resourceType = "TEXT"

    // One-based, so the counter reads 1 before the banner reports a page change.
    var bannerCurrentPage by remember {
        mutableIntStateOf(1)
    }

    // Insets padding is applied after the white background, so white also fills the area behind
    // the system bars.
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White)
            .navigationBarsPadding()
            .statusBarsPadding()
            .imePadding()
    ) {
        // The positional lambdas are, in order: share this note, follow or unfollow (with the
        // value ActionNoteBarItem passes) and open the author's home page.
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
                // Uses the id from the loaded author details, not from the note, so it depends on
                // getScUserDetailForCompose having returned.
                toNoteMain(scUserDetail.id)
            }
        )
        // weight(1f) gives the scrolling area all height left after the top bar and the bottom
        // comment bar, so both bars stay fixed while this content scrolls.
        Box(
            Modifier
                .weight(1.0f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // Fixed 480dp banner; the content card below is positioned with a top padding that
            // depends on this height.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(480.dp)
            ) {
                NoteDetailBanner(
                    Modifier.fillMaxSize(),
                    workNote.resourceList,
                    {
                        // The banner reports its current page, which drives the page counter tag.
                        bannerCurrentPage = it
                    })

            }
            // Drawn after the banner in the same Box, so it sits on top of it in the top-right
            // corner; with three resources on the second page it reads 2/3.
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
                // Rounded top corners on white over the grey parent background make a card whose
                // corners show grey where it overlaps the banner.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                        .background(Color.White)
                        .padding(horizontal = 20.dp, vertical = 12.dp)
                ) {
                    // The goods card appears only when the note has linked goods; later reads use
                    // !! because goodsListEty is a delegated property and cannot be smart-cast.
                    if (goodsListEty != null) {
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .height(88.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .clickableNoRipple {
                                    // Only goods whose productStatus is exactly LISTED open the
                                    // goods detail page; any other status, including null, shows
                                    // the invalid-product toast instead.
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
                            // The placeholder image is shown while loading and also when the URL
                            // is null or fails to load.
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
                                    text = "${goodsListEty!!.name}",
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    style = fontSize14_lineHeight20_1,
                                )
                                // Monthly sales count, shown as delivered with no formatting.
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
                                    // When the goods are in an activity, the sell price is shown
                                    // with the original price struck through beside it.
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
                                    // The weighted spacer pushes the red button to the right end
                                    // of the price row whatever the price text widths are.
                                    Spacer(Modifier.weight(1.0f))
                                    // Uses the same LISTED check as the whole card, so tapping the
                                    // button or anywhere else on the card does the same thing.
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
                    // Title is limited to two lines with an ellipsis; the body text below has no
                    // line limit and grows the scroll content.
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
                    // Location and creation time of the note, separated from the body by the
                    // divider above.
                    NotesLocation(workNote)
                }
                // Three handlers: reply fills the draft and opens the sheet; like toggles a
                // comment's like by id; load more asks for one top-level comment's full reply
                // list, identified by note id and comment id.
                NotesCommentDetail(commentTotal, commentList, { replyTwoLevel, commentBean ->
                    //两级评论是为commentBean父级评论评论
                    commentEty.replyTwoLevel = replyTwoLevel
                    // Keeps replies two levels deep: answering a second-level comment uses that
                    // comment's parentId, so the new reply lands under the same top-level comment;
                    // answering a top-level comment uses its own id as parent.
                    if (replyTwoLevel) {
                        commentEty.parentId = commentBean.parentId
                    } else {
                        commentEty.parentId = commentBean.id
                    }
                    // auId is the note author while ruId and ruName name the comment author being
                    // answered.
                    commentEty.auId = workNote.scUserId.toString()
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
        // Bottom bar outside the scroll area; the first handler starts a top-level comment on the
        // note itself.
        NotesEditComment(workNote, {
            //点击编辑评论
            commentEty.replyTwoLevel = false
            // Parent id "0" together with replyTwoLevel false marks a comment on the note rather
            // than a reply, and the reply target is the note author with an empty name.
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
    // The sheet edits the shared commentEty, so what it sends depends on which entry point last
    // filled the draft.
    if (isShowEditCommentDialog.value) {
        EditCommentModalBottomSheet(commentEty, toCloseDialog = {
            isShowEditCommentDialog.value = false
        }) {
            // Content is written into the draft before sending, so sendCommentData receives the
            // full comment; the sheet is closed right after.
            commentEty.content = it
            model.sendCommentData(commentEty)
            isShowEditCommentDialog.value = false
        }
    }
    // Checked during composition: once the view model reports Finish, toBack runs and the activity
    // finishes.
    if (uiState == CommonDataUiState2.Finish) {
        toBack()
    }
}

/**
 * 地址和时间
 *
 */
@Composable
fun NotesLocation(bean: WorkNoteBean = WorkNoteBean()) {
    // One row: an optional pin icon, then the location taking all free width, then the creation
    // time at the right end.
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 0.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The location icon is only shown when a location is set
        if (bean.location.isNotEmpty()) {
            Image(
                painter = painterResource(id = R.mipmap.icon_location_note),
                contentDescription = "",
                modifier = Modifier.size(18.dp)
            )
        }
        // weight(1f) with one line and an ellipsis keeps a long location from pushing the time off
        // the row.
        Text(
            text = bean.location,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = fontSize12_lineHeight17
        )
        // Creation time shown exactly as stored, with no trimming or formatting.
        Text(text = bean.createTime, style = fontSize12_lineHeight17)
    }
}

// Comment section: a comment-count heading followed by one item and a divider per comment.
@Composable
fun NotesCommentDetail(
    commentTotal: String = "0",
    commentList: List<CommnetListEty.RecordsDTO>? = emptyList(),
    onReply: (Boolean, CommnetListEty.RecordsDTO) -> Unit = { _, _ -> },
    onLike: (CommnetListEty.RecordsDTO) -> Unit = { _ -> },
    loadMoreChildrenList: (CommnetListEty.RecordsDTO) -> Unit = { _ -> }
) {
    // The first padding sits outside the white background and acts as a grey 10dp gap above and
    // below; the second sits inside it as 16dp of white inset.
    Column(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 10.dp)
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The total comes as a string and is shown as is, so a total of "12" reads 12条评论.
        Text(
            text = commentTotal + "条评论",
            style = fontSize13_lineHeight18_1,
            modifier = Modifier.padding(end = 10.dp)
        )
        // A null or empty list draws only the count heading; each comment is followed by its own
        // divider, including the last one.
        commentList?.forEach {
            // Each lambda just forwards to the matching callback, so the item never touches the
            // view model.
            NotesCommentDetailItem(
                it,
                { isReply, item -> onReply(isReply, item) },
                { item -> onLike(item) },
                { item -> loadMoreChildrenList(item) }
            )
            HorizontalDividingLine_1Dp(
                Modifier.padding(vertical = 15.dp)
            )
        }
    }
}

// Comment detail item: draws a user's avatar, name, like count, text, replies, time and a reply action.

@Composable
fun NotesCommentDetailItem(
    dto: CommnetListEty.RecordsDTO = CommnetListEty.RecordsDTO(),
    onReply: (Boolean, CommnetListEty.RecordsDTO) -> Unit = { _, _ -> },
    onLike: (CommnetListEty.RecordsDTO) -> Unit = {},
    loadMoreChildrenList: (CommnetListEty.RecordsDTO) -> Unit = {},
) {
    // Top-level comment row: avatar on the left, everything else in a weighted column beside it.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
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
                // auName must be non-null here, unlike the second-level item, which falls back to
                // an empty string.
                Text(
                    text = dto.auName!!,
                    modifier = Modifier
                        .weight(1f),
                    style = fontSize13_lineHeight18_2,
                )
                // The red heart is shown when isHasLike is true; tapping it sends this comment up
                // to the like handler, and the icon changes only when new data comes down.
                Image(
                    painter = painterResource(id = if (dto.isHasLike) R.mipmap.icon_like_red else R.mipmap.icon_like),
                    contentDescription = "",
                    modifier = Modifier
                        .size(22.dp)
                        .clickableNoRipple { onLike.invoke(dto) }
                )
                // The like count is shown as the string it arrives as.
                Text(
                    text = dto.likeNumber, style = fontSize12_lineHeight17,
                )
            }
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
                // Each child reply is drawn inline beneath its parent; a null childrenList draws
                // nothing.
                dto.childrenList?.forEach { childrenDTO ->
                    val loadMoreChildren =
                        (dto.childrenList!!.size == 1 && (childrenDTO.replyNumber
                            ?: "0").toLong() > 1)
                    // The expand control is asked for only when the parent carries exactly one
                    // child whose replyNumber exceeds 1, for example one child with replyNumber
                    // "4"; a null replyNumber counts as "0". Its load more passes the parent dto,
                    // not the child, so the view model fetches replies for the top-level comment.
                    NotesCommentDetailItemTwoLevel(
                        loadMoreChildren,
                        childrenDTO,
                        onReply = { onReply.invoke(true, childrenDTO) },
                        onLike = { onLike.invoke(childrenDTO) },
                        loadMore = { loadMoreChildrenList.invoke(dto) },
                    )
                }
            }
            Row(
                modifier = Modifier
                    .padding(top = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows only the first ten characters of createTime, which for a yyyy-MM-dd
                // HH:mm:ss value leaves the date part; a null time shows nothing.
                Text(
                    text = dto.createTime?.take(10) ?: "",
                    modifier = Modifier.padding(vertical = 5.dp),
                    style = fontSize12_lineHeight17,
                )
                // Shows at most the first two characters of ipBelong, or nothing when it is null.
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
                            // false marks this as a reply to a top-level comment, so the draft's
                            // parentId becomes this comment's own id.
                            onReply.invoke(false, dto)
                        },
                    style = fontSize12_lineHeight16,
                )
            }
        }
    }
}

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
    // Local to each reply item and not saved across process death; once set it hides the expand
    // row for this item.
    var isShowMore by remember {
        mutableStateOf(false)
    }
    Row(
        modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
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
        Column(modifier = Modifier
            .padding(horizontal = 10.dp)
            .weight(1f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null author name is shown as an empty string so the row still lays out.
                Text(
                    text = recordsDTO.auName ?: "",
                    style = fontSize13_lineHeight18,
                    modifier = Modifier.weight(1f)
                )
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
                Text(
                    text = recordsDTO.createTime?.take(10) ?: "",
                    style = fontSize12_lineHeight17,
                    modifier = Modifier.padding(vertical = 5.dp)
                )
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
            // The expand row is shown only when the parent asked for it and it has not been tapped
            // yet; after the tap it disappears for good in this composition.
            if (isMore && !isShowMore) Row(
                modifier = Modifier.padding(top = 15.dp).clickableNoRipple {
                    // The flag is set before loadMore runs, so the row is hidden on the next frame
                    // even while the extra replies are loading.
                    isShowMore = true
                    loadMore()
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The count excludes the reply already shown: with replyNumber "4" the label asks
                // to expand 3 replies.
                Text(
                    text = if (isShowMore) "收起回复" else "展开" + ((recordsDTO.replyNumber
                        ?: "0").toInt() - 1) + "条回复",
                    style = fontSize12_lineHeight16,
                )
                // The icon follows the same flag as the label.
                Image(
                    painter = painterResource(id = if (!isShowMore) R.mipmap.icon_fold else R.mipmap.icon_unfold),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp)
                )
            }
        }
    }
}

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
    // Shared sizes of the bottom bar: 16dp side padding and a fixed 49dp height.
    val padding = 16.dp
    val buttonHeight = 49.dp
    // clickableNoRipple comes after the horizontal padding, so a tap anywhere in the bar's inner
    // area outside the three buttons opens the comment sheet, but the 16dp side strips do not.
    val mModifier = Modifier
        .fillMaxWidth()
        .height(buttonHeight)
        .background(Color.White).padding(horizontal = padding)
        .clickableNoRipple { onClick() }

    // spacedBy puts a fixed 12dp gap between the hint pill and each of the three buttons.
    Row(
        mModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The grey hint pill takes all width the three buttons leave; it has no handler of its own
        // and relies on the bar's click.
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
        // The like button shows likeNumber and picks its icon from hasLike; the count and state
        // change only when the view model sends an updated note.
        NoteCommentButton(
            likeNum = workNoteBean.likeNumber.toString(),
            clicked = workNoteBean.hasLike,
            unClickIcon = R.mipmap.ic_like2,
            clickIcon = R.mipmap.ic_press_like,
            onFunctionClick = { toLikeNotes() },
        )
        // The collect button works the same way, reading collectNumber and hasCollect.
        NoteCommentButton(
            likeNum = workNoteBean.collectNumber.toString(),
            clicked = workNoteBean.hasCollect,
            unClickIcon = R.mipmap.ic_wlsh,
            clickIcon = R.mipmap.icon_star,
            onFunctionClick = { toCollectNotes() },
        )
        // The comment button is never highlighted, uses the same icon for both states and opens
        // the same sheet as the hint pill.
        NoteCommentButton(
            likeNum = workNoteBean.commentNumber.toString(),
            clicked = false,
            unClickIcon = R.mipmap.ic_review2,
            clickIcon = R.mipmap.ic_review2,
            onFunctionClick = { onClick() },
        )

    }
}
