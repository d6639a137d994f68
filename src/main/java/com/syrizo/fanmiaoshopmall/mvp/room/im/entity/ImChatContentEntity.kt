/*
 * Holds one chat message row with timestamps, owner, session, sender, type and read state.
 */
package com.syrizo.fanmiaoshopmall.mvp.room.im.entity

data class ImChatContentEntity(
    var id: Long? = null,
    var createTime: Long = 0,
    var sendTime: Long = 0,
    var scUserId: String = "",
    var msgType: String = "TEXT",
    var sessionId: String = "",
    var senderId: String = "",
    var content: String = "",
    // 是否为自己发出的
    var isSend: Boolean = false,
    var isRead: Boolean = false
)
