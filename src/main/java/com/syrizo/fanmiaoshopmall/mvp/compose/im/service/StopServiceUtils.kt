/*
 * Starts and stops ImChatService for the app. Starting first fetches the user's info over
 * Retrofit, stores the IM token and ids in MyApplication and posts a MessageEventPro with code 7.
 * Only then does it start the service, so the login the service sends already has a token.
 * Stopping simply stops the service, which disconnects in onDestroy.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.im.service

import android.content.Intent

import com.rallafen.mall.common.base.BaseApplication
import com.rallafen.mall.common.base.BaseResponse
import com.syrizo.fanmiaoshopmall.constant.MessageEventPro
import com.syrizo.fanmiaoshopmall.constant.MyApplication
import com.syrizo.fanmiaoshopmall.mvp.model.im.UserInfoEty
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.ImService

import de.greenrobot.event.EventBus

object StopServiceUtils {

    /**
     * 关闭 tcp
     */
    fun stopImChatService() {
        // 关闭后台服务。
        BaseApplication.getInstance().stopService(Intent(BaseApplication.getInstance(), ImChatService::class.java))
    }

    /**
     * im 在线咨询 tcp 长链接
     */
    fun startImChatService(){
        val instance = BaseApplication.getInstance()
        val service: ImService = RetrofitPresenter.getAppApiProject(ImService::class.java)
        RetrofitPresenter.request(service.userInfo, object : RetrofitPresenter.IResponseListener<BaseResponse<UserInfoEty>> {
            override fun onSuccess(mResponse: BaseResponse<UserInfoEty>) {
                // The service is started only for code 1 with non-null data. Any other response,
                // and onFail, leave the service unstarted and MyApplication unchanged.
                if (mResponse.code == 1 && mResponse.data != null) {
                    MyApplication.userInfoEty = mResponse.data
                    MyApplication.imToken = mResponse.data.imToken
                    MyApplication.scUserId = mResponse.data.scUserId
                    EventBus.getDefault().post(MessageEventPro(7, ""))
                    // 启动 im 聊天 Service
                    val chatService = Intent(instance, ImChatService::class.java)
                    // Calling this while the service already runs delivers another onStartCommand,
                    // which reuses the existing client.
                    instance.startService(chatService)
                }
            }

            override fun onFail(mResult: String) {
            }
        })
    }

}
