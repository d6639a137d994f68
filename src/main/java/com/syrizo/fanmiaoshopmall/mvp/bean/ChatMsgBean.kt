/*
 * Holds one chat message as four string fields that Gson maps to same-named JSON keys, each
 * defaulting to empty.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName

data class ChatMsgBean(
    @SerializedName("chatType")
    var chatType: String = "",
    //message
    @SerializedName("content")
    var content: String = "",
    @SerializedName("msgCode")
    var msgCode: String = "",
    @SerializedName("sessionId")
    var sessionId: String = ""
)
