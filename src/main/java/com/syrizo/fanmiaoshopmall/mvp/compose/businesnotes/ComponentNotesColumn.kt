/*
 * Renders note lists for the notes screens. ComponentNotesColumn wraps a two-column staggered grid
 * in pull-to-refresh and watches for the end of the list to ask for more. The caller owns the data
 * and supplies it together with the uiState. ComponentNotesColumnItem draws one note card and
 * ComponentStoreItem one store row. The grid cells come from NotesStaggeredGridContent, which
 * receives the like and detail callbacks.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.mvp.compose.component.CommonDataUiState
import com.syrizo.fanmiaoshopmall.mvp.compose.component.clickableNoRipple
import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty
import com.syrizo.fanmiaoshopmall.mvp.model.articles.StroeEty
import kotlinx.coroutines.launch

/**
 * The notes as a two-column staggered grid. Pulling down refreshes (when refreshEnabled), reaching
 * the last note loads the next page; both wait at least 500 ms like the refresh effects do.
 */
@Composable
fun ComponentNotesColumn(
    modifier: Modifier = Modifier,
    noteListEtyList: List<NoteListEty.RecordsDTO>?,
    uiState: CommonDataUiState?,
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    toDetailListener: (NoteListEty.RecordsDTO) -> Unit = ComponentNotesColumnIgnoreRecord,
    addOrDeleteWorksLike: (String) -> Unit = ComponentNotesColumnIgnoreText,
    isStore: Boolean = false,
    showHeader: Boolean = false,
    refreshEnabled: Boolean = true,
) {
    val coroutineScope = rememberCoroutineScope()
    // Both flags are local to each composition. isRefreshing drives the indicator, and isLoading
    // is held across the load wait so the end check below skips while a load is pending.
    var isRefreshing by remember { mutableStateOf(false) }
    var isLoading by remember { mutableStateOf(false) }
    val gridState = rememberLazyStaggeredGridState()
    // A null list is treated as empty, so the size checks and the grid need no null handling.
    val list = noteListEtyList ?: listOf()
    // Keyed on list.size: when a page appends records, the effect restarts and checks against the
    // new length. A replacement list of the same size does not restart it.
    LaunchedEffect(gridState, list.size) {
        // Emits the index of the last visible item as the grid scrolls, or null when nothing is
        // laid out.
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { last ->
                if (last != null && last >= list.size - 1 && list.isNotEmpty() && !isLoading) {
                    isLoading = true
                    kotlinx.coroutines.delay(500)
                    // If the caller appends records, list.size grows and the effect restarts
                    // against the new end.
                    onLoadMore()
                    isLoading = false
                }
            }
    }
    val pullToRefreshState = rememberPullToRefreshState()
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            if (refreshEnabled) coroutineScope.launch {
                isRefreshing = true
                kotlinx.coroutines.delay(500)
                // onRefresh is called without waiting for data, so isRefreshing clears right after
                // the call, not when the new list arrives.
                onRefresh()
                isRefreshing = false
            }
        },
        modifier = modifier.fillMaxSize(),
        state = pullToRefreshState,
        indicator = {
            if (showHeader) {
                PullToRefreshDefaults.Indicator(
                    state = pullToRefreshState,
                    isRefreshing = isRefreshing,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
    ) {
        // Only NoData shows the empty state. Any other state, null included, shows the grid, even
        // when it has no items.
        when (uiState) {
            CommonDataUiState.NoData -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 40.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_no_data),
                    contentDescription = "no data",
                    modifier = Modifier.size(176.dp)
                )
                Text(text = if (isStore) "店铺暂无笔记" else "暂无笔记")
            }

            else -> LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(2),
                state = gridState,
                modifier = Modifier.fillMaxSize(),
                contentPadding = androidx.compose.foundation.layout.PaddingValues(8.dp),
                verticalItemSpacing = 8.dp,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = NotesStaggeredGridContent(list, addOrDeleteWorksLike, toDetailListener)
            )
        }
    }
}

/**
 * One note card: the first picture, the title, the author and the like button with its count.
 */
@Composable
fun ComponentNotesColumnItem(
    modifier: Modifier = Modifier,
    item: NoteListEty.RecordsDTO,
    addOrDeleteWorksLike: (String) -> Unit = ComponentNotesColumnIgnoreText,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
    ) {
        // The cover is the first resource, or null when the list is null or empty, which leaves
        // the grey background showing. The 3:4 ratio makes an image on a 160 dp wide card 213 dp
        // tall.
        AsyncImage(
            model = item.resourceList?.firstOrNull(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(3f / 4f)
                .background(Color(0xFFF1F3F4))
        )
        // A null title shows as empty text, cut to two lines with an ellipsis.
        Text(
            text = item.title ?: "",
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(color = Color(0xFF333333), fontSize = 14.sp, lineHeight = 20.sp),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp)
        )
        Row(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = item.pictureUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                placeholder = painterResource(id = R.mipmap.ic_seat),
                error = painterResource(id = R.mipmap.ic_seat),
                modifier = Modifier
                    .size(18.dp)
                    .clip(CircleShape)
            )
            // weight(1f) lets a long name shrink, so the like icon and count stay at the right.
            Text(
                text = item.nickName ?: "",
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(color = Color(0xFF6C6E71), fontSize = 12.sp),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f)
            )
            // The icon follows isHasLike, and a tap passes only item.id. The icon and count change
            // only when the caller supplies an updated item.
            Image(
                painter = painterResource(id = if (item.isHasLike) R.mipmap.ic_press_like else R.mipmap.ic_like2),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clickableNoRipple { addOrDeleteWorksLike(item.id) }
            )
            // likeNumber is text shown as it is, with 0 when it is null.
            Text(
                text = item.likeNumber ?: "0",
                style = TextStyle(color = Color(0xFF6C6E71), fontSize = 12.sp),
                modifier = Modifier.padding(start = 2.dp)
            )
        }
    }
}

/**
 * One store of the author: logo, name and business hours; a tap opens the store.
 */
@Composable
fun ComponentStoreItem(ety: StroeEty, onClick: () -> Unit = {}) {
    // Modifier order matters here. The end padding comes first, so the 10 dp gap to the next card
    // lies outside the tap area. clip comes before background, which gives rounded corners.
    // clickable comes before the inner padding, so the padded border is tappable.
    Row(
        modifier = Modifier
            .padding(end = 10.dp)
            .width(220.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .clickableNoRipple { onClick() }
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = ety.logoUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(6.dp))
        )
        Column(modifier = Modifier.padding(start = 8.dp)) {
            Text(
                text = ety.name ?: "",
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(color = Color(0xFF333333), fontSize = 14.sp, lineHeight = 20.sp)
            )
            // For example 营业时间 09:00-21:00. A null start or end time is left blank, giving 营业时间 -
            // when both are null.
            Text(
                text = "营业时间 ${ety.busStartTime ?: ""}-${ety.busEndTime ?: ""}",
                style = TextStyle(color = Color(0xFF96989A), fontSize = 12.sp, lineHeight = 17.sp)
            )
        }
    }
}
