/*
 * Starts the JPush SDK with the application context, so the SDK keeps no reference to an activity
 * that was passed in.
 */
package com.syrizo.fanmiaostore.jpush

import android.content.Context
import cn.jpush.android.api.JPushInterface

/**
 * 极光推送：用户同意隐私政策、进入主页后初始化
 */
object JPushManager {

    fun init(context: Context) {
        JPushInterface.init(context.applicationContext)
    }
}
