/*
 * Message type codes, set as msgCode and compared when choosing what content is stored locally.
 */
@file:JvmName("ConversationViewModelKt")

package com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation

const val CHAT_MESSAGE_TYPE_TEXT = "TEXT"
const val CHAT_MESSAGE_TYPE_IMAGE = "IMAGE"
const val CHAT_MESSAGE_TYPE_VIDEO = "VIDEO"
