/*
 * Holds a chat message plus both parties' names and avatar URLs, the row type the session query
 * returns.
 */
package com.syrizo.fanmiaoshopmall.mvp.room.im.entity

data class ImChatContentEntityWithConversation(
    var id: Long? = null,
    var createTime: Long = 0,
    var sendTime: Long = 0,
    var msgType: String = "TEXT",
    var sessionId: String = "",
    var senderId: String = "",
    var content: String = "",
    // 是否为自己发出的
    var isSend: Boolean = false,
    var isRead: Boolean = false,
    var scUserId: String = "",
    var userName: String = "--",
    var userHeadPicUrl: String = "",
    var remoteUserName: String = "",
    var remoteUserHeadPicUrl: String = "",
    var isTime: Boolean = false
)
