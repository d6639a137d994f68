package com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat

import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImConversationEntity

// Opens the conversation of the clicked list entry by its session id.
internal class ImListRoteConversationClick(private val toConversation: (String) -> Unit, private val entity: ImConversationEntity) : (() -> Unit) {
    override fun invoke() {
        // Only the entry's session id is passed on, read when the click fires.
        toConversation(entity.sessionId)
    }
}
