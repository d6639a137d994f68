/*
 * refreshData is the single path that reads the local IM store. It fills each conversation's
 * unread count, orders the rows, and updates the list, the empty view, the total badge and the
 * pull spinner. Resume, a pull and the EventBus subscriber all lead into it. The online label
 * follows MessageHandler.isOnline for as long as the view exists. The EventBus registration made
 * in initView is paired with the unregister in onDestroyView, so every view creation registers
 * once and every destruction removes it.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.rallafen.mall.common.base.BaseFragment
import com.rallafen.mall.common.utils.GlideImageUtils
import com.rallafen.mall.common.utils.IntentUtil
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.constant.MessageEventPro
import com.syrizo.fanmiaoshopmall.constant.MyApplication
import com.syrizo.fanmiaoshopmall.databinding.FragmentMessageBinding
import com.syrizo.fanmiaoshopmall.databinding.ItemListMsgBinding
import com.syrizo.fanmiaoshopmall.mvp.compose.im.MessageHandler
import com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation.CHAT_MESSAGE_TYPE_TEXT
import com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation.ConversationActivity
import com.syrizo.fanmiaoshopmall.mvp.room.im.ImDatabase
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImConversationEntity
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The messages tab: the signed-in user's conversations from the IM database, newest first, with
 * their unread counts, refreshed on resume and on each new message (MessageEventPro 3), and the IM
 * connection state. A row opens the conversation; the settings icon opens the notice settings.
 */
class MessageFragment : BaseFragment() {

    /**
     * Inflated lazily on first use and kept for the fragment's lifetime; onCreateView returns its
     * root instead of inflating getLayoutResId, so every view creation reuses this one tree.
     */
    private val binding by lazy { FragmentMessageBinding.inflate(layoutInflater) }

    override fun getLayoutResId(): Int = R.layout.fragment_message

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun initView() {
        super.initView()
        // linear() sets a vertical linear layout and setup registers ImConversationEntity with
        // item_list_msg, so models of that type are what the list can show.
        binding.recyclerView.linear().setup {
            addType<ImConversationEntity>(R.layout.item_list_msg)
            onBind {
                val itemBinding = getBinding<ItemListMsgBinding>()
                val model = getModel<ImConversationEntity>()
                GlideImageUtils.displayCircle(activity, model.remoteUserHeadPicUrl, itemBinding.ivAvatar)
                itemBinding.tvName.text = model.remoteUserName
                // Any message type other than text shows the fixed picture placeholder instead of
                // the message body.
                itemBinding.tvContent.text = if (model.latestMessageType == CHAT_MESSAGE_TYPE_TEXT) model.latestMessage else "[图片]"
                // latestMessageTime is read as epoch milliseconds and shown as month-day and
                // 24-hour time, without the year.
                itemBinding.tvTime.text = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(Date(model.latestMessageTime))
                itemBinding.btvStatus.text = model.hasNotReadCount.toString()
                // The badge is hidden at zero, so only conversations with unread messages show a
                // count.
                itemBinding.btvStatus.visibility = if (model.hasNotReadCount > 0) View.VISIBLE else View.GONE
                itemView.setOnClickListener {
                    // The session id goes along as the intent extra; the listener is set again on
                    // every bind, so a recycled row opens the conversation it now shows.
                    IntentUtil.get().goActivity(activity, ConversationActivity::class.java, model.sessionId)
                }
            }
        }
        binding.ivSet.setOnClickListener {
            IntentUtil.get().goActivity(activity, MsgNoticeSetActivity::class.java)
        }
        // A pull only re-reads the local database; refreshData ends the spinner itself.
        binding.smartRefreshLayout.setOnRefreshListener { refreshData() }
        // Collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            MessageHandler.isOnline.collect { binding.tvOnline.text = if (it) "在线" else "离线" }
        }
        // Must stay paired with the unregister in onDestroyView; registering the same subscriber
        // twice with EventBus throws.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onMessageEventMainThread(messageEventPro: MessageEventPro) {
        // Other msgType values are ignored; the handler runs on the main thread, so refreshData
        // may touch views directly.
        if (3 == messageEventPro.msgType) refreshData()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up messages read or received while another screen was in
        // front.
        refreshData()
    }

    private fun refreshData() {
        // With no signed-in user the query gets an empty id, and a null result becomes an empty
        // list or a zero count. Counts are written into the entities before sorting by
        // latestMessageTime, largest first: times 300, 100 and 200 come out as 300, 200, 100.
        val list = ImDatabase.getAllConversationsByScUserId(MyApplication.scUserId ?: "")
            ?.onEach { it.hasNotReadCount = ImDatabase.countAllImChatNotReadContentEntitiesBySessionId(it.sessionId) ?: 0 }
            ?.sortedByDescending { it.latestMessageTime } ?: listOf()
        // Assigning models replaces the whole adapter list at once.
        binding.recyclerView.models = list
        binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        // The header total is the sum of the per-conversation counts; for example, 2 + 0 + 5 shows
        // 7.
        binding.tvMessageAmount.text = list.sumOf { it.hasNotReadCount }.toString()
        // Ends the pull spinner whichever path triggered the reload.
        binding.smartRefreshLayout.finishRefresh()
    }
}
