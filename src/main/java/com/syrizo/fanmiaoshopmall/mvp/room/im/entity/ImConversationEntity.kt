/*
 * Room entity for table IM_CONVERSATION, one row per conversation, with both sides' names and
 * avatars, the latest message preview and time, and an unread count.
 */
package com.syrizo.fanmiaoshopmall.mvp.room.im.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "IM_CONVERSATION")
class ImConversationEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var createTime: Long = 0,
    var receiveType: String = "PRIVATE",
    var sessionId: String = "",
    var scUserId: String = "",
    var userName: String = "--",
    var userHeadPicUrl: String = "",
    var remoteUserName: String = "",
    var remoteUserHeadPicUrl: String = "",
    var latestMessageType: String = "TEXT",
    var latestMessage: String = "",
    var latestMessageTime: Long = 0,
    var hasNotReadCount: Long = 0,
)
