/*
 * Runs one chat conversation screen: it loads a session's conversation record and messages from
 * ImDatabase, exposes them as StateFlows, and marks the messages read. EventBus pushes of incoming
 * chat messages for the same session cause a reload. Sending posts JSON to ImService, and a
 * successful reply updates the conversation's latest-message fields, stores the sent message
 * locally and reloads. Pictures are uploaded first, and each returned string is then sent as an
 * IMAGE message. Call loadDataBySessionId before sending, because sendMessage reads the session id
 * from the loaded conversation entity.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallafen.mall.common.base.BaseApplication
import com.rallafen.mall.common.base.BaseResponse
import com.rallafen.mall.common.utils.ToastUtils
import com.syrizo.fanmiaoshopmall.constant.MessageEventPro
import com.syrizo.fanmiaoshopmall.constant.MyApplication
import com.syrizo.fanmiaoshopmall.mvp.bean.ChatMsgBean
import com.syrizo.fanmiaoshopmall.mvp.compose.component.CommonDataUiState
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.ImService
import com.syrizo.fanmiaoshopmall.mvp.room.im.ImDatabase
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImChatContentEntity
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImChatContentEntityWithConversation
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImConversationEntity
import com.syrizo.fanmiaoshopmall.mvp.util.FileUploadUtils2
import com.google.gson.Gson
import com.quavebex.netty.client.protobuf.ChatMessageProto
import com.luck.picture.lib.entity.LocalMedia
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ConversationViewModel : ViewModel() {
    private val _uiState = MutableStateFlow<CommonDataUiState>(CommonDataUiState.Success)
    val uiState: StateFlow<CommonDataUiState> = _uiState

    /**
     * Holds the message rows with time-separator rows from insertShowTypeData mixed in, and is
     * replaced as a whole on every reload.
     */
    var _datum = MutableStateFlow<List<ImChatContentEntityWithConversation>>(mutableListOf())
    val datum: StateFlow<List<ImChatContentEntityWithConversation>> = _datum

    var _imConversationEntity = MutableStateFlow(ImConversationEntity())
    val imConversationEntity: StateFlow<ImConversationEntity> = _imConversationEntity

    /**
     * Set by loadDataBySessionId and used to filter incoming events and to reload after a send,
     * while sendMessage checks the entity's own sessionId instead.
     */
    var sessionId = ""

    /**
     * The subscription lasts as long as the ViewModel, because onCleared unregisters it.
     */
    init {
        EventBus.getDefault().register(this)
    }

    fun loadDataBySessionId(sessionId: String) {
        this.sessionId = sessionId
        viewModelScope.launch {
            // An empty entity is used when nothing is stored, so the flow never holds null.
            _imConversationEntity.value = ImDatabase.getConversationsBySessionId(sessionId)
                ?: ImConversationEntity()
            // Runs in the same coroutine after the entity is set, so the list loads after the
            // header data.
            loadListData(sessionId)
        }
    }

    /**
     * Replaces the list first and then marks every message of the session read, so each open or
     * refresh clears its unread state.
     */
    fun loadListData(sessionId: String) {
        val dataList = ImDatabase.getAllImChatContentEntitiesBySessionId(sessionId) ?: listOf()
        _datum.value = insertShowTypeData(dataList)
        ImDatabase.updateChatContentHasReadBySessionId(sessionId)
    }

    private fun insertShowTypeData(dataList: List<ImChatContentEntityWithConversation>): List<ImChatContentEntityWithConversation> {
        val dataListWithShowType = mutableListOf<ImChatContentEntityWithConversation>()
        for (i in dataList.indices) {
            dataListWithShowType.add(dataList[i])
            // A separator is added only when an item is more than 300000 ms newer than the next
            // one, which holds for lists where later indices are older. For example, times 1000000
            // then 600000 differ by 400000, so a separator with sendTime 1000000 follows the first
            // item. An ascending list gives negative differences and gets no separators.
            if (i < dataList.size - 1 && (dataList[i].sendTime - dataList[i + 1].sendTime) > 5 * 60 * 1000) {
                // 如果相邻两个对象的 sendTime 大于 5 分钟，插入一个只有 sendTime 属性的对象
                dataListWithShowType.add(
                    ImChatContentEntityWithConversation(
                        sendTime = dataList[i].sendTime,
                        isTime = true
                    )
                )
            }
        }
        return dataListWithShowType
    }


    /**
     * Unregisters so that EventBus does not keep delivering events to a cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only events with msgType 3 are read as ChatMessage protos, and a reload happens only when
     * their sessionId matches the open session.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onMessageEventMainThread(messageEventPro: MessageEventPro) {
        if (3 == messageEventPro.msgType) {
            val data: ChatMessageProto.ChatMessage =
                messageEventPro.getData(ChatMessageProto.ChatMessage::class.java)
            if (data.sessionId == sessionId) {
                viewModelScope.launch {
                    loadListData(sessionId)
                }
            }
        }
    }

    /**
     * message is the text, or the uploaded file string for pictures. For non-TEXT codes, imagePath
     * is stored locally as the content instead of message.
     */
    fun sendMessage(message: String, msgCode: String, chatType: String, imagePath: String) {
        // Reads the loaded entity rather than the sessionId field, so a send before loading shows
        // the missing-session toast.
        val sessionId = imConversationEntity.value.sessionId
        if (sessionId.isNullOrEmpty()) {
            ToastUtils.showCenterToast(BaseApplication.getInstance(), "会话信息缺失！")
            return
        }
        val chatMsgBean = ChatMsgBean()
        chatMsgBean.msgCode = msgCode
        chatMsgBean.chatType = chatType
        chatMsgBean.sessionId = sessionId
        // An empty message shows a prompt and sends no request.
        if (!TextUtils.isEmpty(message)) {
            chatMsgBean.content = message
            val body = Gson().toJson(chatMsgBean)
                .toRequestBody("application/json".toMediaTypeOrNull())
            RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(ImService::class.java).sendMsg(body), object :
                RetrofitPresenter.IResponseListener<BaseResponse<Any>> {
                override fun onSuccess(mResponse: BaseResponse<Any>) {
                    // Success needs code 1 and non-null data, and any other reply is ignored
                    // without a message.
                    if (mResponse.code == 1 && mResponse.data != null) {
                        ToastUtils.showCenterToast(
                            BaseApplication.getInstance(),
                            "发送成功！"
                        )
                        // The conversation row is updated only if it already exists, and its time
                        // comes from the device clock.
                        ImDatabase.getConversationsBySessionId(sessionId)?.let {
                            it.latestMessage = message
                            it.latestMessageTime = System.currentTimeMillis()
                            it.latestMessageType = chatMsgBean.msgCode
                            it.userName = MyApplication.userInfoEty?.name ?: ""
                            it.userHeadPicUrl =
                                MyApplication.userInfoEty?.pictureUrl ?: ""
                            ImDatabase.updateConversation(it)
                        }
                        ImDatabase.insertImChatContentEntity(
                            ImChatContentEntity(
                                content = if (CHAT_MESSAGE_TYPE_TEXT == msgCode) chatMsgBean.content else imagePath,
                                sessionId = chatMsgBean.sessionId,
                                msgType = chatMsgBean.msgCode,
                                isSend = true,
                                isRead = true,
                                sendTime = System.currentTimeMillis(),
                                createTime = System.currentTimeMillis()
                            )
                        )
                        // Reloads with the field sessionId so the new message and its separators
                        // appear.
                        viewModelScope.launch {
                            loadListData(this@ConversationViewModel.sessionId)
                        }
                    }
                }

                override fun onFail(mResult: String) {
                    ToastUtils.showCenterToast(
                        BaseApplication.getInstance(),
                        mResult
                    )
                }

            })
        } else {
            ToastUtils.showCenterToast(
                BaseApplication.getInstance(),
                "请输入消息内容"
            )
        }
    }

    /**
     * A null result still leads to an uploadFile call with an empty file list.
     */
    fun uploadPicture(result: java.util.ArrayList<LocalMedia>?) {
        val imgFileList = mutableListOf<File>()
        if (result != null) {
            for (img in result) {
                val imgPath = FileUploadUtils2.getPath(img)
                imgFileList.add(File(imgPath))
            }
        }

        FileUploadUtils2.uploadFile(
            viewModelScope,
            "imSc/uploadFileBatch",
            imgFileList,
            object : RetrofitPresenter.IResponseListener<BaseResponse<List<String>>> {
                override fun onSuccess(data: BaseResponse<List<String>>) {
                    if (data.code == 1 && data.data != null) {
                        // Each returned string becomes its own message and is paired by index with
                        // result[i] for the local path. The chat type is taken from the
                        // conversation's receiveType.
                        for ((i, f) in data.data!!.withIndex()) {
                            sendMessage(
                                f,
                                CHAT_MESSAGE_TYPE_IMAGE,
                                imConversationEntity.value.receiveType,
                                if (result == null) "" else FileUploadUtils2.getPath(result[i])
                            )
                        }
                    } else {
                        // A non-success reply shows the server's exceptionMsg.
                        ToastUtils.showCenterToast(
                            BaseApplication.getInstance(),
                            data.exceptionMsg
                        )
                    }
                }

                override fun onFail(mResult: String) {
                    ToastUtils.showCenterToast(
                        BaseApplication.getInstance(),
                        mResult
                    )
                }

            })
    }
}
