package com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.rallafen.mall.common.base.BaseFragment
import com.rallafen.mall.common.utils.IntentUtil
import com.rallafen.mall.common.utils.MyLog
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.mvp.compose.im.ImListViewModel
import com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation.ConversationActivity
import java.io.Serializable

class MsgFragmentPro :BaseFragment(){
    private var hasInit = false
    private lateinit var composeView: ComposeView
    private lateinit var viewModel: ImListViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hasInit = true
    }

    override fun initView() {
        super.initView()

        composeView = rootView.findViewById(R.id.composeView)

        viewModel = ImListViewModel()

        composeView.setContent {
            // onInfo passes the clicked item as an intent extra, so it must be Serializable; the
            // cast throws otherwise.
            ImListRote(
                alias = viewModel,
                onBack = {
                    IntentUtil.get().goActivity(
                        activity,
                        MsgNoticeSetActivity::class.java
                    )
                },
                onNotice = { IntentUtil.get().goActivity(activity, PlatformMsgActivity::class.java) },
                onInfo = { IntentUtil.get().goActivity(activity, ConversationActivity::class.java, it as Serializable) }

            )
        }




    }

    override fun getLayoutResId(): Int = R.layout.fragment_msg_pro

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        MyLog.d("MsgFragmentPro setUserVisibleHint " + isVisibleToUser)
        // hasInit turns true only in onViewCreated. The visibility hint can arrive earlier, and
        // reading the lateinit viewModel then would throw.
        if (hasInit) {
            // Refresh only when becoming visible with an empty list, so returning to this tab
            // keeps already loaded data instead of fetching it again.
            if (viewModel.get_datum().value.size == 0 && isVisibleToUser) {
                MyLog.d("MsgFragmentPro加载数据")
                viewModel.refreshData()
            }
        }
    }
}
