/*
 * Shows the user's chat conversations. ImListActivity owns an ImListViewModel, asks it to refresh
 * each time the screen resumes, and renders ImListRote. ImListRote collects the view model's
 * conversationFlow and draws one ImConversationItemRote per conversation, keyed by sessionId.
 * Every navigation step, whether back, settings, platform messages or opening a conversation,
 * arrives as a lambda from the activity, so the composable itself starts no activities. Opening a
 * conversation passes only its sessionId to ConversationActivity.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.im

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.rallafen.mall.common.utils.IntentUtil
import com.syrizo.fanmiaoshopmall.mvp.compose.BaseComponentActivity
import com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation.ConversationActivity
import com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat.MsgNoticeSetActivity
import com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat.PlatformMsgActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.mvp.compose.component.CenterTopAppBar
import com.syrizo.fanmiaoshopmall.mvp.compose.component.clickableNoRipple

/**
 * The view model comes from viewModels(), so the instance lives as long as the activity's
 * ViewModelStore rather than the composition.
 */
class ImListActivity : BaseComponentActivity() {
    private val viewModel: ImListViewModel by viewModels()

    @Composable
    override fun setContent() {
        // Each lambda maps one user action to an activity call. toConversation forwards the
        // session id string unchanged.
        ImListRote(
            viewModel = viewModel,
            toBack = { finish() },
            toSetting = { IntentUtil.get().goActivity(this, MsgNoticeSetActivity::class.java) },
            toPlatformMsg = { IntentUtil.get().goActivity(this, PlatformMsgActivity::class.java) },
            toConversation = {
                IntentUtil.get().goActivity(this, ConversationActivity::class.java, it)
            }
        )
    }

    /**
     * Refreshes on every resume, including when returning from a conversation or from the settings
     * screen, so the list reflects changes made there.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshData()
    }
}

/**
 * The top bar holds a clear icon and a settings icon. The body is a lazy list of conversations.
 * The default values allow ImListRote to be called with no arguments.
 */
@Composable
fun ImListRote(
    viewModel: ImListViewModel = ImListViewModel(),
    toBack: () -> Unit = {},
    toSetting: () -> Unit = {},
    toPlatformMsg: () -> Unit = {},
    toConversation: (String) -> Unit = {}
) {
    //导航状态栏、背景颜色, 设置背景适配
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // The top bar is white and centered-title. Its action icons sit in a row with 24 dp gaps.
        Scaffold(
            topBar = {
                CenterTopAppBar(
                    title = "消息列表",
                    colors = TopAppBarDefaults.topAppBarColors().copy(containerColor = Color.White),
                    actions = {
                        Row(
                            modifier = Modifier
                                .padding(end = 13.dp),
                            horizontalArrangement = Arrangement.spacedBy(24.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            Image(
                                painter = painterResource(R.mipmap.iv_clear), contentDescription = "",
                                modifier = Modifier
                                    .size(24.dp)
                                    .clickableNoRipple {
                                    }
                            )
                            // Tapping the settings icon only invokes toSetting. Which screen opens
                            // is decided by the caller.
                            Image(
                                painter = painterResource(R.mipmap.iv_setting), contentDescription = "",
                                modifier = Modifier
                                    .size(24.dp)
                                    .clickableNoRipple {
                                        toSetting.invoke()
                                    }
                            )
                        }
                    },
                    toBack = toBack
                )
            }
        ) {
            // Starts as an empty list, so the first frame shows no rows until conversationFlow
            // emits.
            val conversationList = viewModel.conversationFlow.collectAsState(listOf())

            // The end padding of 10 dp is applied only to the right of the rows.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(0.dp, 0.dp, 10.dp, 0.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // sessionId serves as the lazy key, so it must be unique within the list;
                // LazyColumn rejects duplicate keys.
                items(
                    items = conversationList.value,
                    key = { item ->
                        item.sessionId
                    },
                ) {
                    // A tap passes the entity's sessionId up to the activity's navigation lambda.
                    ImConversationItemRote(entity = it, toConversation = {
                        toConversation.invoke(it.sessionId)
                    })
                }
            }
        }
    }
}
