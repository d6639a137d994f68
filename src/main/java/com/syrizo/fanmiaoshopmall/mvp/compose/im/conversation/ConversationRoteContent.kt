package com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImConversationEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The messages, newest at the bottom (the list is newest first, so the column is reversed), time
 * rows between messages more than five minutes apart, and the input bar below.
 */
@Composable
fun conversationRoteContent(
    model: ConversationViewModel,
    toSelectPicture: () -> Unit,
    toOpenCamera: () -> Unit,
    imConversationEntity: State<ImConversationEntity>
) {
    val datum by model.datum.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            reverseLayout = true
        ) {
            items(datum) { item ->
                when {
                    item.isTime -> Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 6.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(item.sendTime)),
                            style = TextStyle(color = Color(0xFF96989A), fontSize = 12.sp)
                        )
                    }

                    item.isSend -> ConversationItemRight(item)
                    else -> ConversationItemLeft(item)
                }
            }
        }
        InputBar(
            onSendMsg = {
                model.sendMessage(it, CHAT_MESSAGE_TYPE_TEXT, imConversationEntity.value.receiveType, "")
            },
            toSelectPicture = toSelectPicture,
            toOpenCamera = toOpenCamera
        )
    }
}
