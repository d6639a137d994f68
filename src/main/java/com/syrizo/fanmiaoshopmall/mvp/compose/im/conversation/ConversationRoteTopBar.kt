/*
 * Draws the conversation screen's centered top bar, with the remote user's name as the title on a
 * white container and a text report action on the right. The title reads the state's value during
 * composition, so a change to the entity recomposes the bar.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.rallafen.mall.common.base.BaseApplication
import com.rallafen.mall.common.utils.ToastUtils
import com.syrizo.fanmiaoshopmall.mvp.compose.component.CenterTopAppBar
import com.syrizo.fanmiaoshopmall.mvp.compose.component.clickableNoRipple
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImConversationEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun conversationRoteTopBar(
    toBack: () -> Unit,
    imConversationEntity: State<ImConversationEntity>,
    coroutineScope: CoroutineScope
) {
        // 居中标题栏，右侧为举报按钮
        CenterTopAppBar(
            title = imConversationEntity.value.remoteUserName,
            colors = TopAppBarDefaults.topAppBarColors().copy(containerColor = Color.White),
            actions = {
                // 举报按钮
                Text(
                    "举报",
                    modifier = Modifier.padding(end = 10.dp).clickableNoRipple {
                        // This runs in the caller's scope so the 300 ms wait does not block the
                        // click, and if that scope is cancelled first, no toast shows.
                        coroutineScope.launch {
                            delay(300L)
                            // Uses the application instance as the context for the centered
                            // confirmation toast.
                            ToastUtils.showCenterToast(BaseApplication.getInstance(), "聊天内容举报成功！")
                        }
                    }
                )
            },
            toBack = toBack
        )
}
