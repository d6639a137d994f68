/*
 * Builds a two-pane goods browser, with a column of category tabs on the left and a scrollable
 * goods list on the right, and keeps the two panes in step both ways. setContent starts the view
 * model's loads and then hosts GoodsContentView. GoodsContentView collects the uiState, jump-state
 * and datum flows and gives the generic WidgetTabItemList lambdas that map a row to its tab and a
 * tab to its first row. Scrolling the rows updates the selected tab through derivedStateOf.
 * Clicking a tab scrolls the rows, and the isUserClick flag keeps that scroll from feeding back
 * into the selection. The children of the selected tab appear as a horizontal row above the goods.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.AddsGroupEty
import android.util.Log
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils
import kotlinx.coroutines.launch

/**
 * Entry point for hosting the goods browser inside a View-based ComposeView.
 */
object WidgetTabItemList {

    /**
     * Asks the view model for both loads for storeId, then sets the composition. Each call issues
     * both loads again and replaces whatever content composeView held before.
     */
    fun setContent(
        storeId: String,
        composeView: ComposeView,
        dataAddsGroupEtys:List<AddsGroupEty>,
        activity: FragmentActivity? = null,
        viewModel: WidgetTabItemListViewModel,
    ) {
        viewModel.StoreGetListAsync(storeId)
        viewModel.loadAllData(dataAddsGroupEtys, storeId)
        composeView.setContent {
            GoodsContentView(viewModel, storeId, dataAddsGroupEtys, activity)
        }
    }

}

/**
 * Log tag shared by both composables below. As a top-level const it is visible throughout the
 * package.
 */
const val TAG = "WidgetTabList"

/**
 * Binds the view model's flows to the generic WidgetTabItemList, passing the tab list, the row
 * list, the two index-mapping lambdas and the cell layouts. It also owns the scroll state and the
 * selected child index of the horizontal subcategory row.
 */
@Composable
fun GoodsContentView(
    viewModel: WidgetTabItemListViewModel = WidgetTabItemListViewModel(),
    storeId: String = "",
    dataAddsGroupEtys: List<AddsGroupEty> = emptyList(),
    activity: FragmentActivity? = null
) {
    val uiState by viewModel.uiState.collectAsState()
    val widgetTabItemJumpState by viewModel.widgetTabItemJumpState.collectAsState()
    val datum by viewModel.datum.collectAsState()
    // Remembered without a key, so only the dataAddsGroupEtys passed on first composition is used.
    // findTabIndex later assigns a copied list here so that this state registers a change and
    // readers recompose.
    val data = remember {
        mutableStateOf(dataAddsGroupEtys)
    }
    // Scroll state of the horizontal child row built at the LazyRow below, not of the goods list.
    val stateLazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Position of the checked child within its own tab's children. findTabIndex writes it.
    val indexSmall = remember {
        mutableIntStateOf(0)
    }
    // Reruns each time indexSmall changes and hands the row state, the child index and the tab
    // data to goodsContentViewScroll. The work is launched into coroutineScope rather than the
    // effect's own scope, so a later key change does not cancel a scroll that has already started.
    LaunchedEffect(key1 = indexSmall.intValue, block = {
        coroutineScope.launch {
            goodsContentViewScroll(stateLazyListState, indexSmall, data)
        }
    })
    WidgetTabItemList(
        uiState,
        Modifier.fillMaxSize(),
        goodsContentViewLeftModifier,
        goodsContentViewRightModifier,
        data.value,
        datum,
        findTabIndex = { fi, item ->
            var indexI = 0
            var lastIndex = 0
            val datumIterator = data.value.iterator()
            while (datumIterator.hasNext()) {
                // This is findTabIndex: it maps a goods row to the tab that owns it. It walks
                // every tab without breaking, so the last tab whose own id, or one of whose
                // children's ids, equals item.pgId wins; 0 is returned if none match. Along the
                // way it sets checked flags, updates indexSmall and finally copies data.value to
                // trigger recomposition. Example: tabs A(id 1) and B(id 2, children 5 and 6) with
                // pgId 6 give checked on child 6, indexSmall 1 and a return value of 1.
                val addsGroupEty = datumIterator.next()
                // When a tab's own id matches, only its position is recorded. The checked flags of
                // its children are left untouched.
                if (item.pgId == addsGroupEty.id) {
                    indexI = lastIndex
                } else {
                    // A tab without children can match only on its own id.
                    addsGroupEty.children?.let {
                        val childrenIterator = it.iterator()
                        var lastChildrenIndex = 0
                        while (childrenIterator.hasNext()) {
                            val childrenItem = childrenIterator.next()
                            if (item.pgId == childrenItem.id) {
                                // Checked flags are rewritten for every child of each tab whose
                                // own id did not match. Afterwards only children with id equal to
                                // item.pgId are checked.
                                childrenItem.checked = true
                                // This is an index within this tab's children, not across all
                                // tabs. A new value relaunches the scroll effect above.
                                indexSmall.intValue = lastChildrenIndex
                                indexI = lastIndex
                            } else {
                                childrenItem.checked = false
                            }
                            lastChildrenIndex++
                        }
                    }
                }
                lastIndex++
            }
            data.value= ArrayList(data.value)
            indexI
        },
        findItemIndex = { fi, addsGroupEty ->
            var indexI = 0
            var lastIndex = 0
            val iterator = datum.iterator()
            while (iterator.hasNext()) {
                // This is findItemIndex: it returns the position in datum of the first row that
                // belongs to the tab, or 0 if no row does. Example: a tab whose first child has id
                // 5, with row pgIds null, 3, 5, 5, returns 2.
                val item = iterator.next()
                // children[0] is read only after CollectionUtils.isNotEmpty passes. A tab without
                // children matches on its own id, and a tab with id "0" also matches rows whose
                // pgId is null.
                if (if (CollectionUtils.isNotEmpty(addsGroupEty.children)) {
                        addsGroupEty.children[0].id == item.pgId
                    } else {
                        (addsGroupEty.id == "0" && item.pgId == null) || addsGroupEty.id == item.pgId
                    }
                ) {
                    indexI = lastIndex
                    // The first match wins here, unlike findTabIndex, which keeps the last match.
                    break
                }
                lastIndex++
            }
            indexI
        },
        getItemType = goodsContentViewItemType,
        tabItemLayout = { it, tabState ->
            WidgetTabListText(it, tabState)
        },
        tabLeftTopItemLayout = { it, ety ->
            val children = ety.children ?: listOf()
            if (children.isNotEmpty()) {
                // Shown only when the selected tab has children. It scrolls through
                // stateLazyListState, which the indexSmall effect also receives.
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(46.dp), state = stateLazyListState
                ) {
                    // goodsContentViewRow receives the children, the scope, the rows and, as it,
                    // the goods list's LazyListState.
                    goodsContentViewRow(children, coroutineScope, datum, it)
                }
            }
        },
        itemHeadLayout = { item ->
            StickyHeader(item)
        },
        itemContentLayout = { item ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp, top = 5.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                // factory builds the Android view once for this slot. update runs again on
                // recomposition with the current item, so per-item binding has to happen in
                // goodsContentViewUpdate.
                AndroidView(factory = {
                    goodsContentViewFactory(it, activity, item)
                }, modifier = Modifier.fillMaxWidth(), update = {
                    goodsContentViewUpdate(it, item)
                })
            }
        },
        widgetTabItemJumpState
    )
}

/**
 * Draws one 82×52 dp tab cell. The selected cell is white with dark text; the others are grey with
 * lighter text. PreCheck rounds the bottom-end corner and NextCheck rounds the top-end corner.
 */
@Composable
fun WidgetTabListText(
    data: AddsGroupEty = AddsGroupEty().apply { name = "分组" },
    state: TabState = TabState.NextCheck
) {
    // The white backdrop shows through the clipped corners and matches the selected cell's color.
    Box(modifier = Modifier.background(Color.White)) {
        Box(
            modifier = Modifier
                .height(52.dp)
                .width(82.dp)
                .clip(
                    when (state) {
                        TabState.PreCheck -> {
                            RoundedCornerShape(0.dp, 0.dp, 8.dp, 0.dp)
                        }

                        TabState.NextCheck -> {
                            RoundedCornerShape(0.dp, 8.dp, 0.dp, 0.dp)
                        }

                        else -> {
                            RoundedCornerShape(0.dp)
                        }
                    }
                )
                .background(
                    when (state) {
                        TabState.Check -> {
                            Color.White
                        }

                        else -> {
                            // Every state except Check gets the grey fill, including Normal.
                            Color(0xfff2f4f5)
                        }
                    }
                )
                .padding(5.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = data.name,
                style = TextStyle(
                    color = when (state) {
                        TabState.Check -> {
                            Color(0xff333333)
                        }

                        else -> {
                            Color(0xff9b9c9c)
                        }
                    },
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
            )
        }
    }
}

/**
 * A generic two-pane list, where T is the tab type and E is the row type. The left LazyColumn,
 * driven by tabListState, lists the tabs; the right one, driven by listState, lists the rows. Row
 * scrolling sets the selected tab through findTabIndex. Tab clicks and jump states scroll the
 * rows, using findItemIndex to find a tab's first row. Both mappings depend on each lazy position
 * being equal to the itemList position.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T, E> WidgetTabItemList(
    uiState: WidgetTabItemListViewUiState,
    modifier: Modifier = Modifier,
    leftModifier: RowScope.() -> Modifier = {
        Modifier
    },
    rightModifier: RowScope.() -> Modifier = {
        Modifier
    },
    tabList: List<T>,
    itemList: List<E>,
    findTabIndex: (fi: Int, item: E) -> Int,
    findItemIndex: (fi: Int, item: T) -> Int,
    getItemType: (item: E) -> ItemType,
    tabItemLayout: @Composable (LazyItemScope.(item: T, state: TabState) -> Unit),
    tabLeftTopItemLayout: @Composable (state: LazyListState, item: T) -> Unit,
    itemHeadLayout: @Composable LazyItemScope.(item: E) -> Unit,
    itemContentLayout: @Composable LazyItemScope.(item: E) -> Unit,
    widgetTabItemJumpState: WidgetTabItemJumpState
) {

    // Set by a tab click so that the realIndex change produced by the resulting scroll does not
    // overwrite the clicked tab. The effect below clears it.
    var isUserClick by remember {
        mutableStateOf(false)
    }
    // Position of the selected tab. Every tab cell and the header above the rows read it.
    var index = remember {
        mutableIntStateOf(0)
    }
    val listState = rememberLazyListState()
    val tabListState = rememberLazyListState()
    // Recomputed only when firstVisibleItemIndex changes, and rebuilt when the itemList instance
    // changes. An empty list gives 0, and a first index past the end is clamped to the last row.
    // Example: with 10 rows and a first index of 12, itemList[9] is used. findTabIndex's side
    // effects run inside this computation.
    val realIndex by remember(itemList) {
        derivedStateOf {
            val fi = listState.firstVisibleItemIndex
            val i = if (itemList.isEmpty()) {
                0
            } else {
                if (fi >= itemList.size) {
                    findTabIndex(fi, itemList.last())
                } else {
                    findTabIndex(fi, itemList[fi])
                }
            }
            Log.d(TAG, "derivedStateOf $fi i = $i")
            i
        }
    }
    val coroutineScope = rememberCoroutineScope()
    // When the change did not come from a click, the selected tab is set to realIndex and the tab
    // column is scrolled to keep it in view. A tab at or past the last visible slot scrolls the
    // column down by half its height. A tab above the first visible slot is scrolled to directly.
    // Anything in between stays put.
    LaunchedEffect(key1 = realIndex) {
        Log.d(
            TAG,
            "Content: index=${index.intValue};realIndex=$realIndex;isUserClick=$isUserClick"
        )
        if (!isUserClick) {
            if (index.intValue != realIndex) {
                index.intValue = realIndex
                val firstVisibleItemIndex = tabListState.firstVisibleItemIndex
                // 获取当前可见的item数量
                val count = tabListState.layoutInfo.visibleItemsInfo.size
                // viewportSize is measured in pixels, which is what scrollBy expects, so this
                // value is half the tab column's height.
                val tabHeight = tabListState.layoutInfo.viewportSize.height / 2f
                Log.d(
                    TAG,
                    "Content: fi = $firstVisibleItemIndex count=$count index = ${index.intValue}  tabHeight.value=$tabHeight"
                )
                // Example: with a first visible tab of 3 and 6 visible tabs, index 8 gives 9 <= 9,
                // so the column scrolls by half its height. Index 2 jumps directly to tab 2.
                if ((count + firstVisibleItemIndex) <= (index.intValue + 1)) {
                    tabListState.scrollBy(tabHeight)
                } else if (index.intValue < firstVisibleItemIndex) {
                    tabListState.scrollToItem(index.intValue)
                }
            }
        }
        // Cleared even when the sync was skipped, so a click suppresses only the next realIndex
        // change.
        isUserClick = false
    }
    // Keyed on the state value. Because ToItemIndex is a data class, posting an equal index again
    // does not relaunch this effect.
    LaunchedEffect(key1 = widgetTabItemJumpState) {
        val state = widgetTabItemJumpState
        when (state) {
            WidgetTabItemJumpState.Nothing -> {}
            is WidgetTabItemJumpState.ToItemIndex -> {
                // Shadows the outer index state within this branch.
                val index = state.index
                coroutineScope.launch {
                    listState.scrollToTabIndex(index)
                }
            }
        }
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        LazyColumn(
            modifier = leftModifier()
                .fillMaxHeight()
                .background(Color(0xfff7f9fa)),
            state = tabListState
        ) {
            // Keys are positions, so a tab that moves to another position is treated as a new
            // item. firstIndexIn is recomputed each time the cell composes.
            itemsIndexed(tabList, key = { i, _ -> i }) { i, _ ->
                val firstIndexIn = findItemIndex(i, tabList[i])
                // A click selects tab i at once and sets isUserClick before scrolling the rows to
                // the tab's first row.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable(interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = {
                                Log.d(
                                    TAG,
                                    "Content: scroll to top isUserClick= $isUserClick ;$firstIndexIn"
                                )
                                index.intValue = i
                                isUserClick = true
                                coroutineScope.launch {
                                    listState.scrollToTabIndex(firstIndexIn)
                                }

                            })
                ) {
                    // The state depends on the distance from the selected index. Example: with
                    // index 4, tab 3 is NextCheck, tab 4 is Check, tab 5 is PreCheck and all other
                    // tabs are Normal.
                    tabItemLayout.invoke(
                        this@itemsIndexed,
                        tabList[i],
                        when (index.intValue) {
                            i - 1 -> {
                                TabState.PreCheck
                            }

                            i + 1 -> {
                                TabState.NextCheck
                            }

                            i -> {
                                TabState.Check
                            }

                            else -> {
                                TabState.Normal
                            }
                        }
                    )
                }
            }
        }
        Column(
            modifier = rightModifier(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Skips the header when index is no longer a valid position in a shorter tabList.
            if (index.intValue < tabList.size) {
                tabLeftTopItemLayout(
                    listState,
                    tabList[index.intValue]
                )
            }
            // uiState decides what fills the pane below the header. Any other value renders
            // nothing.
            when (uiState) {
                WidgetTabItemListViewUiState.NoData -> {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(
                                    id = R.mipmap.ic_no_data,
                                ),
                                modifier = Modifier
                                    .size(176.dp),
                                contentDescription = "no data"
                            )
                            Text(
                                text = "暂无商品", modifier = Modifier
                                    .padding(top = 20.dp),
                                style = TextStyle(
                                    color = Color(0xff333333),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(400),
                                    lineHeight = 22.sp
                                )
                            )
                        }
                    }
                }

                WidgetTabItemListViewUiState.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "数据正在加载中")
                    }
                }

                WidgetTabItemListViewUiState.Success -> {
                    var visibleHeight: Dp by remember {
                        mutableStateOf(0.dp)
                    }
                    var localDensity = LocalDensity.current
                    // weight(1f) gives the list the height left under the header row.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .onGloballyPositioned { coordinates ->
                                // 获取容器高度信息
                                visibleHeight = with(localDensity) {
                                    (coordinates.size.height + 200).toDp()
                                }
                            },
                        state = listState
                    ) {
                        // Every itemList entry becomes exactly one lazy item, in order, so each
                        // lazy index equals the entry's itemList position. Head entries are
                        // sticky, so the category title stays pinned while its goods scroll past.
                        itemList.forEach {
                            when (getItemType(it)) {
                                ItemType.Head -> {
                                    stickyHeader {
                                        itemHeadLayout(it)
                                    }
                                }

                                ItemType.Content -> {
                                    item {
                                        itemContentLayout(it)
                                    }
                                }

                                ItemType.End -> {
                                    item {
                                        Footer()
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                    System.out.println("dataList: " + itemList.size)
                }

                else -> {

                }
            }
        }
    }
}
