package com.syrizo.fanmiaoshopmall.mvp.compose.im

import com.rallafen.mall.common.base.BaseApplication
import com.rallafen.mall.common.base.BaseResponse
import com.rallafen.mall.common.utils.MyLog
import com.syrizo.fanmiaoshopmall.constant.MessageEventPro
import com.syrizo.fanmiaoshopmall.constant.MyApplication
import com.syrizo.fanmiaoshopmall.mvp.model.im.CreateDialogEty
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.ImService
import com.syrizo.fanmiaoshopmall.mvp.room.im.ImDatabase
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImChatContentEntity
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImConversationEntity
import com.quavebex.netty.client.protobuf.GlMessageProto
import de.greenrobot.event.EventBus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.NotificationHelper

/**
 * Handles what ImChatService receives: the login and disconnect states set the online flag, a
 * chat message is stored in the Room database (with a new conversation row when its session is not
 * stored yet), posted as MessageEventPro(3, chatMessage) for the open conversation and the messages
 * tab, and shown as a notification.
 */
object MessageHandler {
    private val _isOnline = MutableStateFlow(false)
    val isOnline: StateFlow<Boolean> = _isOnline

    fun onHandlerMessage(type: TcpMessageType, data: Any) {
        MyLog.d("MessageHandler $type")
        when (type) {
            TcpMessageType.LoginSuccess -> _isOnline.value = true
            TcpMessageType.DisconnectSuccess -> _isOnline.value = false
            TcpMessageType.ReceiveData -> onReceiveChatMessage(data as GlMessageProto.Message)
        }
    }

    private fun onReceiveChatMessage(message: GlMessageProto.Message) {
        val chatMessage = message.chatMessage
        ImDatabase.insertImChatContentEntity(
            ImChatContentEntity(
                createTime = System.currentTimeMillis(),
                sendTime = chatMessage.sendTime,
                scUserId = MyApplication.scUserId ?: "",
                msgType = chatMessage.type.name,
                sessionId = chatMessage.sessionId,
                senderId = chatMessage.sender.toString(),
                content = chatMessage.msgContent,
                isSend = false,
                isRead = false
            )
        )
        if (ImDatabase.getConversationsBySessionId(chatMessage.sessionId) != null) {
            onConversationStored(message)
            return
        }
        // A chat another user started: its row is made from the session the server gives (its
        // receive* fields describe the sender), as CreateConversationUtils does for this user's chats.
        RetrofitPresenter.request(
            RetrofitPresenter.getAppApiProject(ImService::class.java).pullSession(chatMessage.sessionId),
            object : RetrofitPresenter.IResponseListener<BaseResponse<CreateDialogEty?>> {
                override fun onSuccess(mResponse: BaseResponse<CreateDialogEty?>) {
                    mResponse.data?.takeIf { ImDatabase.getConversationsBySessionId(it.sessionId) == null }?.let {
                        ImDatabase.insertConversation(ImConversationEntity(null, System.currentTimeMillis(), "PRIVATE", it.sessionId,
                            MyApplication.scUserId, MyApplication.userInfoEty.name, MyApplication.userInfoEty.pictureUrl,
                            it.receiveName, it.receivePicUrl))
                    }
                    onConversationStored(message)
                }

                override fun onFail(mResult: String) {
                    onConversationStored(message)
                }
            })
    }

    private fun onConversationStored(message: GlMessageProto.Message) {
        val chatMessage = message.chatMessage
        ImDatabase.getConversationsBySessionId(chatMessage.sessionId)?.let {
            it.latestMessage = chatMessage.msgContent
            it.latestMessageType = chatMessage.type.name
            it.latestMessageTime = chatMessage.sendTime
            it.hasNotReadCount =
                ImDatabase.countAllImChatNotReadContentEntitiesBySessionId(chatMessage.sessionId) ?: 0
            ImDatabase.updateConversation(it)
        }
        EventBus.getDefault().post(MessageEventPro(3, chatMessage))
        val context = BaseApplication.getInstance()
        NotificationHelper.showNotification(
            context,
            NotificationHelper.createChatMsgNotification(context, message)
        )
    }
}
