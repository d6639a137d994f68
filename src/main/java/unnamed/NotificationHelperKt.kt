@file:JvmName("NotificationHelperKt")

package unnamed

//im聊天服务通知ID
const val IM_CHAT_SERVICE_NOTIFICATION_ID = 0x00000001
