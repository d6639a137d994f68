package com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.rallafen.mall.common.utils.IntentUtil
import com.syrizo.fanmiaoshopmall.mvp.compose.BaseComponentActivity
import com.syrizo.fanmiaoshopmall.mvp.compose.core.SelectLocalMediaTools
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class ConversationActivity : BaseComponentActivity() {

    private val viewModel: ConversationViewModel by viewModels()

    @Composable
    override fun setContent() {
        // A missing extra, or one that is not a String, leaves sessionId null and nothing is
        // loaded.
        val sessionId = IntentUtil.get().getSerializableExtra(this) as? String
        sessionId?.let {
            // This call sits in the composable body, so it runs again whenever setContent
            // recomposes, not only once.
            viewModel.loadDataBySessionId(it)
        }
        // The gallery picker allows at most 5 items and starts with none preselected.
        ConversationRote(viewModel,
            onBack = { finish() },
            onChoosePic = {
                SelectLocalMediaTools.selectionLocalMedia(this, 5, emptyList(),
                    object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                            result?.let {
                                // A null or empty selection uploads nothing; cancelling the picker
                                // or camera also does nothing.
                                if (it.isNotEmpty()) {
                                    viewModel.uploadPicture(it)
                                }
                            }
                        }
                        override fun onCancel() {}
                    })
            },
            onTakePhoto = {
                SelectLocalMediaTools.openCamera(this,
                    object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                            result?.let {
                                if (it.isNotEmpty()) {
                                    viewModel.uploadPicture(it)
                                }
                            }
                        }
                        override fun onCancel() {}
                    })
            }
        )
    }
}
