/*
 * Declares storage operations for chat messages, keyed by user id or by session id: insert one,
 * list, count unread and mark all as read.
 */
package com.syrizo.fanmiaoshopmall.mvp.room.im.dao

import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImChatContentEntity
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImChatContentEntityWithConversation

interface ImChatContentEntityDao {

    fun insertImChatContentEntity(item: ImChatContentEntity)

    fun getAllImChatContentEntitiesByScUserId(scUserId: String): List<ImChatContentEntity>

    /**
     * Session listing returns the wider row type that also carries both parties' names and
     * avatars.
     */
    fun getAllImChatContentEntitiesBySessionId(sessionId: String): List<ImChatContentEntityWithConversation>

    fun countAllImChatNotReadContentEntitiesBySessionId(sessionId: String): Long

    fun countAllImChatNotReadContentEntitiesByScUserId(scUserId: String): Long

    fun updateChatContentHasReadBySessionId(sessionId: String)

    fun updateChatContentHasReadByScUserId(scUserId: String)
}
