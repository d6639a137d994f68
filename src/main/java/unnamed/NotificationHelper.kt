/*
 * Builds and posts the app's chat notifications. createChatMsgNotification and
 * createChatServiceNotification each register their channel through createNotificationChannel and
 * then build a Notification on it. showNotification posts any built notification under one fixed
 * ID. Tapping a message notification opens ConversationActivity for that message's session. The
 * object keeps no state of its own; the only shared state is the system's channel registry.
 */
package unnamed

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.rallafen.mall.common.utils.IntentUtil
import com.rallafen.mall.common.utils.MyLog
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation.ConversationActivity
import com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity
import com.quavebex.netty.client.protobuf.ChatMessageProto
import com.quavebex.netty.client.protobuf.GlMessageProto

object NotificationHelper {


    /**
     *     //创建Notification的渠道Channel
     */
    fun createNotificationChannel(
        context: Context,
        channelID: String,
        channelNAME: String,
        level: Int
    ): String {
        val manager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // Re-creating a channel whose ID already exists only updates its name. The importance the
        // system holds is kept, so level counts only the first time an ID is registered.
        val channel = NotificationChannel(channelID, channelNAME, level)
        //闪光
        channel.enableLights(true)
        //是否允许震动
        channel.enableVibration(true)
        //锁屏显示通知
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        //这里把channel对象交给系统管理
        manager.createNotificationChannel(channel)
        // Returning the ID lets callers pass the result straight into NotificationCompat.Builder,
        // as both builders below do.
        return channelID
    }

    /**
     * @param context
     * @param message
     * 创建新的消息通知
     */
    fun createChatMsgNotification(context: Context, message: GlMessageProto.Message): Notification {
        MyLog.d("会话:${message.chatMessage}")
        MyLog.d("会话id:${message.chatMessage.sessionId}")
        //点击通知跳转的Intent
        val stackBuilder = TaskStackBuilder.create(context)
        // The parent chain declared for MainActivity in the manifest goes under the conversation
        // screen, and it shapes what Back returns to after the tap.
        stackBuilder.addParentStack(MainActivity::class.java)
        val resultIntent = Intent(context, ConversationActivity::class.java)
        // The conversation screen gets the session to open from this extra.
        resultIntent.putExtra(IntentUtil.OPEN_NEW_ACTIVITY_KEY, message.chatMessage.sessionId)
        stackBuilder.addNextIntent(resultIntent)
        // Request code 0 and the same target are used for every message; FLAG_UPDATE_CURRENT
        // puts this message's session into the intent Android hands back.
        val pendingIntent = stackBuilder.getPendingIntent(
            0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The channel is registered again on every message, and the rule at
        // createNotificationChannel applies to each of these calls.
        val channel_id_1 = createNotificationChannel(
            context, "my_channel_ID_1",
            "在线聊天信息", NotificationManager.IMPORTANCE_HIGH)

        // The title is the same for every message, so only the content text tells two messages
        // apart.
        val notificationBuilder = NotificationCompat.Builder(context, channel_id_1)
            .setContentTitle("新消息")
            .setContentText(
                when (message.chatMessage.type) {
                    // Text messages show their body and images show a fixed placeholder. Every
                    // other type, including values the proto does not recognise, falls to the else
                    // text.
                    ChatMessageProto.ChatMessage.MessageType.TEXT -> {
                        message.chatMessage.msgContent
                    }
                    ChatMessageProto.ChatMessage.MessageType.IMAGE -> {
                        "[图片]"
                    }
                    else -> {
                        "未知类型"
                    }
                }
            )
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.mipmap.logo)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()



        return notificationBuilder
    }

    /**
     * @param context
     * 创建im聊天服务通知
     */
    fun createChatServiceNotification(context: Context): Notification {

        // This notification gets no content intent, so tapping it opens no screen.
        val channel_id_2 = createNotificationChannel(
            context, "my_channel_ID_2",
            "在线聊天服务", NotificationManager.IMPORTANCE_HIGH)

        val notificationBuilder = NotificationCompat.Builder(context, channel_id_2)
            .setContentTitle("示例商店")
            .setContentText("在线聊天服务")
            .setSmallIcon(R.mipmap.logo)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()
        return notificationBuilder
    }

    /**
     * @param context
     * @param notification
     * 显示通知
     */
    fun showNotification(context: Context, notification: Notification) {
        val notificationManager = NotificationManagerCompat.from(context)
        // From API 33 on, posting needs the runtime POST_NOTIFICATIONS grant. Without that grant
        // nothing is posted and no error is raised. Older versions need no runtime grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The ID is 100 for every call, so each new notification replaces whichever one
                // this helper posted before, whether a message or the service notice.
                notificationManager.notify(100, notification)
            }
        } else {
            notificationManager.notify(100, notification)

        }
    }
}
