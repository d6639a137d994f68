/*
 * Draws the author's notes home page from BusinessNotesMainViewModel state. The author detail,
 * store list and refresh flag flows are collected as Compose state, and every header element reads
 * the current author detail, so each new emission redraws it. Notes come from per-tab
 * ComponentNotesColumnMainViewModel instances that are keyed on the author id and handed to the
 * pager pages. Navigation leaves through the callback parameters, while the likes dialog runs on
 * local state alone.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.mvp.bean.ScUserDetailBean
import com.syrizo.fanmiaoshopmall.mvp.compose.component.AddFollowButton
import com.syrizo.fanmiaoshopmall.mvp.compose.component.CancelFollowButton
import com.syrizo.fanmiaoshopmall.mvp.compose.component.InformationDialog
import com.syrizo.fanmiaoshopmall.mvp.compose.component.TabTitleBean
import com.syrizo.fanmiaoshopmall.mvp.compose.component.clickableNoRipple
import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty

/**
 * 商家笔记主页: the author's header (avatar, name, follow, follows/fans/likes), the author's stores,
 * the tab row and one notes page per tab.
 */
@Composable
fun BusinessNotesMainContent(
    viewModel: BusinessNotesMainViewModel,
    onBack: () -> Unit = {},
    onOpenStroeDetails: (NoteListEty.RecordsDTO) -> Unit = BusinessNotesMainContentRecordAction,
    onNavBack: (ScUserDetailBean) -> Unit = BusinessNotesMainContentScUserDetailAction,
    to_chat_history: (String) -> Unit = BusinessNotesMainContentStringAction,
    to_store_details: (String) -> Unit = BusinessNotesMainContentStringAlternateAction,
) {
    // collectAsState turns each flow into Compose state. The .value reads below subscribe this
    // composition, so each emission recomposes the parts that read it.
    val scUserDetailBean = viewModel.scUserDetailBean.collectAsState()
    val storeEtyList = viewModel.storeEtyList.collectAsState()
    val refreshList = viewModel.refreshList.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // Remembered, so the same one-tab list is reused on every recomposition instead of being
    // rebuilt.
    val titleBeanList = remember { listOf(TabTitleBean(true, "笔记")) }
    val currentPage = remember(calculation = CurrentPageState)
    val pagerState = rememberPagerState(pageCount = PagerPageCount(titleBeanList))
    val refreshEnabled = remember { mutableStateOf(true) }
    val isShowLikeAndCollectNumberDialog = remember { mutableStateOf(false) }
    // One notes list per tab, for the author shown; rebuilt when the author's id arrives.
    val columnViewModels = remember(scUserDetailBean.value.id) {
        // The tab itself is ignored: each tab gets a view model for the same author id, so one tab
        // yields one view model. A new id builds fresh instances, so notes of an earlier author
        // are not kept.
        titleBeanList.map { ComponentNotesColumnMainViewModel(scUserDetailBean.value.id) }
    }
    // The activity flips refreshList on every resume: the lists reload then.
    LaunchedEffect(refreshList.value) {
        // Also runs on first composition, so the lists load once on entry as well as on each flip.
        columnViewModels.forEach { it.onRefresh() }
    }

    Column(modifier = Modifier.fillMaxSize().background(Color(0xFFF0F1F2))) {
        // The gradient is drawn before statusBarsPadding, so it fills the status bar area while
        // the content starts below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(Color(0xFF3A4A5C), Color(0xFF6C7A89))))
                .statusBarsPadding()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 24 dp box forms the back tap target, and its action is built from onBack.
                Box(Modifier.size(24.dp).clickableNoRipple(BusinessNotesMainContentBackAction(onBack))) {
                    ComposableSingletonsBusinessNotesMainActivityKt.lambda1()
                }
                // The weighted spacer pushes the search text to the right end of the bar.
                Spacer(Modifier.weight(1f))
                // SearchClick receives onNavBack and the author State object itself, not a
                // snapshot of its value.
                Text(
                    text = "搜索",
                    style = TextStyle(color = Color.White, fontSize = 14.sp),
                    modifier = Modifier.clickableNoRipple(SearchClick(onNavBack, scUserDetailBean))
                )
            }
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The seat image shows while loading and also when the URL is null or fails to
                // load.
                AsyncImage(
                    model = scUserDetailBean.value.pictureUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    placeholder = painterResource(id = R.mipmap.ic_seat),
                    error = painterResource(id = R.mipmap.ic_seat),
                    modifier = Modifier.size(64.dp).clip(CircleShape)
                )
                // weight(1f) gives the name column the leftover width, so the follow button stays
                // at the row end however long the name is.
                Column(modifier = Modifier.padding(start = 12.dp).weight(1f)) {
                    Text(
                        text = scUserDetailBean.value.nickName,
                        style = TextStyle(color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                    )
                    if (scUserDetailBean.value.ipBelong.isNotEmpty()) {
                        Text(
                            text = "IP属地：${scUserDetailBean.value.ipBelong}",
                            style = TextStyle(color = Color(0xCCFFFFFF), fontSize = 12.sp)
                        )
                    }
                }
                // Both buttons call toFollow with the same id, and only hasFollow decides which
                // one shows. The button therefore changes once the view model emits a detail with
                // a new hasFollow.
                if (scUserDetailBean.value.hasFollow) {
                    CancelFollowButton { viewModel.toFollow(scUserDetailBean.value.id) }
                } else {
                    AddFollowButton { viewModel.toFollow(scUserDetailBean.value.id) }
                }
            }
            if (scUserDetailBean.value.description.isNotEmpty()) {
                Text(
                    text = scUserDetailBean.value.description,
                    style = TextStyle(color = Color.White, fontSize = 13.sp, lineHeight = 18.sp),
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                NumberTitle(scUserDetailBean.value.followNumber, "关注") { to_chat_history(scUserDetailBean.value.id) }
                NumberTitle(scUserDetailBean.value.fansNumber, "粉丝") { to_chat_history(scUserDetailBean.value.id) }
                // The third count adds likes and collects: 30 likes and 12 collects show 42. The
                // dialog below gives the two numbers separately.
                NumberTitle(
                    scUserDetailBean.value.likeNumber + scUserDetailBean.value.collectNumber,
                    "获赞与收藏",
                    BusinessNotesMainContentShowLikeAndCollectDialogAction(isShowLikeAndCollectNumberDialog)
                )
            }
        }
        // 店铺列表
        if (storeEtyList.value.isNotEmpty()) {
            // Skipped when there are no stores, so no empty row or top padding takes space.
            LazyRow(
                modifier = Modifier.padding(start = 16.dp, top = 10.dp),
                content = BusinessNotesMainContentStoreList(storeEtyList, to_store_details)
            )
        }
        LazyRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            content = TabRowItems(titleBeanList, currentPage, coroutineScope, pagerState)
        )
        // weight(1f) gives the pager all the height left under the header, stores and tab row.
        // HorizontalPagerItem builds the content for the page index and is called with the pager
        // scope.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            pageContent = { page ->
                HorizontalPagerItem(columnViewModels, onOpenStroeDetails, refreshEnabled)(this, page)
            }
        )
    }
    // Shown while the flag is true; both the button and an outside dismiss clear it. With 30 likes
    // and 12 collects, the message reads 当前发布笔记获得赞30次，收藏12次.
    if (isShowLikeAndCollectNumberDialog.value) {
        InformationDialog(
            title = "获赞与收藏",
            message = "当前发布笔记获得赞${scUserDetailBean.value.likeNumber}次，收藏${scUserDetailBean.value.collectNumber}次",
            messageTextColor = Color(0xFF333333),
            showNegativeButton = false,
            positiveButtonText = "我知道了",
            onPositiveButtonClick = DialogDismissInnerAction { isShowLikeAndCollectNumberDialog.value = false },
            onDismissRequest = DialogDismissOuterAction { isShowLikeAndCollectNumberDialog.value = false }
        )
    }
}

// A number over its title, e.g. "12" over "粉丝".
@Composable
private fun NumberTitle(number: Int, title: String, onClick: () -> Unit = NoOpNumTitleClick) {
    // The whole column is the tap target, without a ripple, and the count is printed as a plain
    // integer.
    Column(
        modifier = Modifier.clickableNoRipple(onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = number.toString(), style = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold))
        Text(text = title, style = TextStyle(color = Color(0xCCFFFFFF), fontSize = 12.sp))
    }
}
