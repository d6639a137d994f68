/*
 * Opens a private chat with another user. It asks the IM service to create a session, records that
 * session in the local IM database if it is new, and then starts ConversationActivity with the
 * session id. The steps run in this order: argument check, JSON request, then the local insert and
 * navigation inside the success callback. A missing argument shows its own toast. Every other
 * failure, whether an error code, null data or a failed request, shows the same generic failure
 * toast.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.im

import android.app.Activity

import com.rallafen.mall.common.base.BaseApplication
import com.rallafen.mall.common.base.BaseResponse
import com.rallafen.mall.common.utils.IntentUtil
import com.rallafen.mall.common.utils.ToastUtils
import com.syrizo.fanmiaoshopmall.constant.MyApplication
import com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation.ConversationActivity
import com.syrizo.fanmiaoshopmall.mvp.model.im.CreateDialogEty
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.ImService
import com.syrizo.fanmiaoshopmall.mvp.room.im.ImDatabase
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImConversationEntity
import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

object CreateConversationUtils {

    /**
     * Nothing is sent and nothing is stored unless both activity and a non-blank scUserId are
     * present.
     */
    fun createConversationByScuserId(
        activity: Activity?,
        scUserId: String?
    ) {
        if (activity == null || scUserId.isNullOrBlank()) {
            ToastUtils.showCenterToast(BaseApplication.getInstance(), "创建聊天会话失败！参数缺失")
            return
        }
        // Gson serializes this into a JSON object with the two fields receiveId and receiveType,
        // sent as an application/json body.
        val requestMap = HashMap<String, String>()
        requestMap["receiveId"] = scUserId
        requestMap["receiveType"] = "PRIVATE"
        val json = Gson().toJson(requestMap)
        val jsonStr =
            json.toRequestBody("application/json".toMediaType())
        RetrofitPresenter.request(
            RetrofitPresenter.getAppApiProject(ImService::class.java)
                .createSession(jsonStr),
            object :
                RetrofitPresenter.IResponseListener<BaseResponse<CreateDialogEty?>> {
                override fun onSuccess(mResponse: BaseResponse<CreateDialogEty?>) {
                    // Only code 1 with non-null data counts as success. Any other response falls
                    // through to the failure toast.
                    if (mResponse.code == 1 && mResponse.data != null) {
                        mResponse.data?.let {
                            // The sessionId lookup keeps a second row for the same session from
                            // being inserted. Navigation still happens when a row already exists.
                            if (ImDatabase.getConversationsBySessionId(it.sessionId) == null) {
                                ImDatabase.insertConversation(
                                    ImConversationEntity(
                                        null,
                                        System.currentTimeMillis(),
                                        "PRIVATE",
                                        it.sessionId,
                                        MyApplication.scUserId,
                                        MyApplication.userInfoEty.name,
                                        MyApplication.userInfoEty.pictureUrl,
                                        it.receiveName,
                                        it.receivePicUrl,
                                    )
                                )
                            }
                            // The session id is the only value handed to the conversation screen.
                            IntentUtil.get().goActivity(
                                activity,
                                ConversationActivity::class.java,
                                it.sessionId
                            )
                        }
                    } else {
                        ToastUtils.showCenterToast(BaseApplication.getInstance(), "创建聊天会话失败！")
                    }
                }

                // A failed request shows the same message as an error response, so the two cases
                // cannot be told apart from the toast.
                override fun onFail(mResult: String) {
                    ToastUtils.showCenterToast(BaseApplication.getInstance(), "创建聊天会话失败！")
                }
            })
    }
}
