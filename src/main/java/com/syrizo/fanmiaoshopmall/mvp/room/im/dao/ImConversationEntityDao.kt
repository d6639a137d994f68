/*
 * Declares storage for chat conversations: insert, update, look up by session id, list by user.
 */
package com.syrizo.fanmiaoshopmall.mvp.room.im.dao

import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImConversationEntity

interface ImConversationEntityDao {

    fun insertConversation(item: ImConversationEntity)

    fun updateConversation(item: ImConversationEntity)

    /**
     * Nullable result, so callers must handle a session with no conversation.
     */
    fun getConversationsBySessionId(sessionId: String): ImConversationEntity?

    fun getAllConversationsByScUserId(scUserId: String): List<ImConversationEntity>
}
