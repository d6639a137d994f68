package com.syrizo.fanmiaoshopmall.mvp.compose.im

import androidx.lifecycle.ViewModel
import com.syrizo.fanmiaoshopmall.constant.MyApplication
import com.syrizo.fanmiaoshopmall.mvp.compose.component.CommonDataUiState
import com.syrizo.fanmiaoshopmall.mvp.room.im.ImDatabase
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImConversationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The conversation list of the logged-in user, read from the Room database, newest message first.
 */
class ImListViewModel : ViewModel() {
    private val _uiState = MutableStateFlow<CommonDataUiState>(CommonDataUiState.Loading)
    val uiState: StateFlow<CommonDataUiState> = _uiState

    private val _datum = MutableStateFlow<List<ImConversationEntity>>(listOf())
    val datum: StateFlow<List<ImConversationEntity>> = _datum
    val conversationFlow: Flow<List<ImConversationEntity>> = _datum

    val isOnline: StateFlow<Boolean> = MessageHandler.isOnline

    fun refreshData() {
        val list = ImDatabase.getAllConversationsByScUserId(MyApplication.scUserId ?: "")
            ?.sortedByDescending { it.latestMessageTime } ?: listOf()
        _datum.value = list
        _uiState.value = if (list.isEmpty()) CommonDataUiState.NoData else CommonDataUiState.Success
    }
}
