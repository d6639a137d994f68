/*
 * Posts a system notification for an incoming chat message. showNotification first registers the
 * notification channel under the shared channel ID. It then builds a notification titled with the
 * other party's name and showing the message text, and posts it through NotificationManagerCompat.
 * Each post takes the next value of a static counter as its ID, so successive messages stack
 * instead of replacing each other, and cancelNotification removes one by that ID.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat.chatservice;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.im.SendMsgEty;

public class NotificationUtils {
    private static final String CHANNEL_ID = "syrizo_id";

    /**
     * Next notification ID, shared by every caller and never reset while the process lives: the
     * first post uses 1, the second 2, and so on.
     */
    private static int notificationId = 1;

    public static void showNotification(Context context, SendMsgEty sendMsgEty) {
        if (context == null) {
            return;
        }
        // The channel must exist before a notification names it; creating a channel whose ID
        // already exists keeps the existing channel.
        createNotificationChannel(context);

        // 设置默认通知声音
        Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // 构建通知构建器
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.logo)  // 设置通知的小图标
                .setContentTitle(sendMsgEty.getOtherName())  // 设置通知的标题
                .setContentText(sendMsgEty.getContent())  // 设置通知的内容
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSound(defaultRingtoneUri)
                .setAutoCancel(true);  // 设置自动取消通知

        // 显示通知
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Post-increment: the notification is posted with the current counter value, and the
        // counter then moves on by one.
        notificationManager.notify(notificationId++, builder.build());
    }

    private static void createNotificationChannel(Context context) {
        if (context == null) {
            return;
        }
        if (context != null) {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            // The channel is identified by CHANNEL_ID; the name and description are what users see
            // in the app's notification settings.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "My Channel", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("My Channel Description");
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * mNotificationId must be the ID that showNotification posted with, that is, a value its
     * counter handed out.
     */
    public static void cancelNotification(Context context, int mNotificationId) {
        // 取消相应ID的通知
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.cancel(mNotificationId);
    }
}
