package com.syrizo.fanmiaoshopmall.mvp.compose.im

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import com.rallafen.mall.common.utils.IntentUtil
import com.syrizo.fanmiaoshopmall.mvp.compose.BaseComponentActivity
import com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation.ConversationActivity
import com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat.MsgNoticeSetActivity
import com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat.PlatformMsgActivity

import java.io.Serializable

class ImListActivity : BaseComponentActivity() {
    private val viewModel: ImListViewModel by viewModels()

    @Composable
    override fun setContent() {
        ImListRote(
            viewModel = viewModel,
            onFinish = { finish() },
            onGoMsgNoticeSet = { IntentUtil.get().goActivity(this, MsgNoticeSetActivity::class.java) },
            onGoPlatformMsgActivity = { IntentUtil.get().goActivity(this, PlatformMsgActivity::class.java) },
            onGoConversationActivity = {
                IntentUtil.get().goActivity(this, ConversationActivity::class.java, it as Serializable)
            }
        )
    }

    /**
     * Refresh on every resume so the list is current after returning from a conversation or
     * settings screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshData()
    }
}
