/*
 * Shows the message tab: a fragment hosts a Compose tree that renders the conversation list held
 * in ImListViewModel and routes clicks to notice settings, platform messages or a conversation
 * screen. initView creates the view model and sets the content. ImListRote collects the view
 * model's uiState, datum and isOnline flows, so any change there recomposes the header and list.
 * Data is not fetched at creation: setUserVisibleHint calls refreshData once onViewCreated has
 * run, the tab is visible and the list is still empty.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.rallafen.mall.common.base.BaseFragment
import com.rallafen.mall.common.utils.IntentUtil
import com.rallafen.mall.common.utils.MyLog
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.mvp.compose.im.ImConversationItemRote
import com.syrizo.fanmiaoshopmall.mvp.compose.im.ImListViewModel
import com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation.ConversationActivity
import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.rallafen.mall.common.utils.DisPlayUtils
import com.syrizo.fanmiaoshopmall.mvp.compose.component.CommonDataUiState
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize13_lineHeight18_3
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize20_lineHeight28

class MsgFragmentPro :BaseFragment(){
    /**
     * Set in onViewCreated. setUserVisibleHint can arrive before the view exists, so it checks
     * this flag before reading viewModel; reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    private var hasInit = false
    private lateinit var composeView: ComposeView
    private lateinit var viewModel: ImListViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hasInit = true
    }

    override fun initView() {
        super.initView()

        // The layout from getLayoutResId must contain a ComposeView with this id; the !! turns a
        // missing view into an immediate NullPointerException.
        composeView = rootView.findViewById<ComposeView>(R.id.composeView)!!

        // This one instance is passed into ImListRote and also checked in setUserVisibleHint, so
        // the lazy load and the UI share the same state.
        viewModel = ImListViewModel()

        // Each callback uses this fragment's activity when it is clicked. toConversation forwards
        // the session id string chosen in ImListRote as the extra argument to goActivity.
        composeView.setContent {
            // onInfo passes the clicked item as an intent extra, so it must be Serializable.
            ImListRote(
                viewModel = viewModel,
                toSetting = {
                    IntentUtil.get().goActivity(
                        activity,
                        MsgNoticeSetActivity::class.java
                    )
                },
                toPlatformMsg = { IntentUtil.get().goActivity(activity, PlatformMsgActivity::class.java) },
                toConversation = { IntentUtil.get().goActivity(activity, ConversationActivity::class.java, it) }

            )
        }




    }

    override fun getLayoutResId(): Int = R.layout.fragment_msg_pro

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        MyLog.d("MsgFragmentPro setUserVisibleHint " + isVisibleToUser)
        if (hasInit) {
            // Loads only while the list is empty and the tab is shown. For example, the first show
            // with 0 items triggers refreshData, and later shows with 5 items do nothing. A load
            // that returned no sessions is retried on every show.
            if (viewModel.datum.value.size == 0 && isVisibleToUser) {
                MyLog.d("MsgFragmentPro加载数据")
                viewModel.refreshData()
            }
        }
    }
}

// 消息
@Composable
fun ImListRote(
    viewModel: ImListViewModel = ImListViewModel(),
    toSetting: () -> Unit = {}, // 去设置通知，
    toPlatformMsg: () -> Unit = {}, // 去平台消息
    toConversation: (userId: String) -> Unit = {} // 去对话
) {
    // collectAsState subscribes to the view model's flows; each new value recomposes ImListRote,
    // which is how refreshData's results reach the screen.
    val uiState by viewModel.uiState.collectAsState()
    val datum by viewModel.datum.collectAsState()
    val isOnline by viewModel.isOnline.collectAsState()
    val context = LocalContext.current
    // The status bar height is read in pixels, converted to a dp count and used as top padding so
    // the title sits below the status bar. The cast requires LocalContext to be an Activity, and
    // the value is logged on every recomposition.
    val statusBarHeight = (LocalContext.current as Activity).run {
        DisPlayUtils.getStatusHeight(this).run {
            DisPlayUtils.pxToDp(context, this).dp
        }
    }.apply {
        MyLog.d("状态栏高度statusBarHeight:${this}")
    }

    // The 150dp gradient header is drawn first. The white list card is drawn over it starting 90dp
    // down (150 - 60), so the card's rounded top covers the header's last 60dp.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // top
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(0xFFE0FEEF),
                            Color(0xFFE8FAF5)
                        )
                    )
                )
                .padding(top = statusBarHeight)
        ) {
            //title
            Row(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth()
                    .height(44.dp),
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "消息",
                    style = fontSize20_lineHeight28
                )
                // 在线
                Row(
                    modifier = Modifier
                        .height(28.dp)
                        .clip(RoundedCornerShape(23.dp))
                        .background(Color.White)
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Status dot: green when isOnline is true, grey otherwise; the label below
                    // switches its text on the same flag.
                    Spacer(
                        modifier = Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(
                                Color(if (isOnline) 0xFF13D066 else 0xFF96989A)
                            )
                    )
                    Text(
                        text = if (isOnline) "在线" else "离线",
                        style = fontSize13_lineHeight18_3
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
            }
        }
        // list
        Column(
            Modifier
                .padding(top = (150 - 60).dp)
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp))
                .background(Color.White)
                .padding(top = 16.dp)
        ) {

            // Only Loading, Success and NoData are matched. Loading draws nothing, and any other
            // state falls to the else branch, which leaves the card blank.
            when (uiState) {
                CommonDataUiState.Loading -> {
                    //todo
                }

                CommonDataUiState.Success -> {
                    LazyColumn {
                        val list = datum
                        // Rows come from datum, not from uiState, so the list shows whatever datum
                        // holds while uiState is Success. Each row's click hands that row's
                        // sessionId to toConversation.
                        items(list) { item ->
                            ImConversationItemRote(
                                entity = item,
                                toConversation = { toConversation(item.sessionId) }
                            )
                        }
                    }
                }

                // Empty state: a 176dp placeholder image above the no-conversations text, centred
                // horizontally at the top of the card.
                CommonDataUiState.NoData -> {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(id = R.mipmap.ic_no_data),
                                contentDescription = "no data",
                                modifier = Modifier.size(176.dp)
                            )
                            Text(text = "暂无会话")
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
