/*
 * Keeps the typed text and the last submitted keyword in local state, and reads the view model's
 * uiState, note list and total as Compose state. Submitting a search records the keyword and
 * refreshes the view model for that author. The results area appears once searchTotal leaves its
 * no-search marker. It reuses ComponentNotesColumn, whose refresh and load-more repeat the
 * submitted keyword.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.ComponentNotesColumn
import com.syrizo.fanmiaoshopmall.mvp.compose.component.CustomerSearchBar
import com.syrizo.fanmiaoshopmall.mvp.compose.component.clickableNoRipple
import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty

/**
 * Searches the notes of one author (userId): the search bar with a close text, the hit count, and
 * the notes found as the usual notes grid.
 */
@Composable
fun BusinessNotesSearchContent(
    nickName: String,
    userId: String,
    viewModel: BusinessNotesSearchViewModel,
    onClickClose: () -> Unit = {},
    onClickItem: (NoteListEty.RecordsDTO) -> Unit = {}
) {
    val uiState by viewModel.uiState.collectAsState()
    val noteListEtyList by viewModel.noteListEtyList.collectAsState()
    val searchTotal by viewModel.searchTotal.collectAsState()
    var keyWords by remember { mutableStateOf("") }
    // Changes only on submit, so refresh and paging repeat the last submitted keyword. After
    // searching 咖啡 and typing 咖啡店 without submitting, a pull still searches 咖啡.
    var searchedKeyWords by remember { mutableStateOf("") }
    // The background comes before statusBarsPadding, so the grey reaches under the status bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF0F1F2))
            .statusBarsPadding()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(Color.White)
                .padding(horizontal = 11.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Submitting stores the keyword in both states and refreshes the results for userId.
            // Clearing only calls onClearValue and leaves both local keywords as they are.
            CustomerSearchBar(
                modifier = Modifier.weight(1f),
                textHint = "搜索${nickName}的笔记",
                onSearch = {
                    keyWords = it
                    searchedKeyWords = it
                    viewModel.onRefresh(userId, it)
                },
                onValueChange = { keyWords = it },
                onClearValue = { viewModel.onClearValue() }
            )
            // Tapping the close text only calls onClickClose; the search state is left as it is.
            Text(
                text = "取消",
                style = TextStyle(color = Color(0xFF333333), fontSize = 15.sp),
                modifier = Modifier
                    .padding(start = 6.dp)
                    .clickableNoRipple { onClickClose() }
            )
        }
        // "-1" means no search has been made yet.
        if (searchTotal != "-1") {
            // The total is a string shown as it is: 3 gives 共找到3篇笔记.
            Text(
                text = "共找到${searchTotal}篇笔记",
                style = TextStyle(color = Color(0xFF96989A), fontSize = 13.sp),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp)
            )
            // The defaults apply here: refreshEnabled is true and showHeader is false, so a pull
            // re-runs the search without a visible indicator. isStore is false, which gives the
            // plain empty-state text.
            ComponentNotesColumn(
                noteListEtyList = noteListEtyList,
                uiState = uiState,
                onRefresh = { viewModel.onRefresh(userId, searchedKeyWords) },
                onLoadMore = { viewModel.onLoadMore(userId, searchedKeyWords) },
                toDetailListener = onClickItem,
                addOrDeleteWorksLike = { viewModel.addOrDeleteWorksLike(it) },
            )
        }
    }
}
