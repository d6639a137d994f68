/*
 * Shows a store's business notes screen in Compose, driven by BusinessNotesMainViewModel. onCreate
 * reads the store id from the intent and asks the view model for the author detail and the list.
 * The composed tree appears only once the view model's state reaches Success. The screen's
 * callbacks open the detail, search, follow-and-like and store-detail activities through
 * IntentUtil. Each onResume flips a refresh flag and reloads the author detail.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.rallafen.mall.common.base.BaseAppCompatActivity
import com.rallafen.mall.common.utils.IntentUtil
import com.syrizo.fanmiaoshopmall.mvp.compose.component.CommonDataUiState2
import com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail.BusinessNotesDetailActivity
import com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.search.BusinessNotesSearchActivity
import com.syrizo.fanmiaoshopmall.mvp.view.activity.person.FollowAndLikeActivity
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details.StroeDetailsMainActivity
import com.google.gson.Gson
import java.io.Serializable

class BusinessNotesMainActivity : BaseAppCompatActivity() {


    /**
     * The viewModels() delegate scopes the view model to this activity, so it survives
     * configuration changes.
     */
    private val viewModel: BusinessNotesMainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            // 收集页面状态
            val dataUiState by viewModel.uiState.collectAsState()

            // Until the state equals Success nothing is drawn. The search callback sends its
            // argument as a Gson JSON string, while the other callbacks cast theirs to
            // Serializable.
            if (dataUiState == CommonDataUiState2.Success) {
                BusinessNotesMainContent(viewModel = viewModel, onBack = {
                    finish()
                }, onOpenStroeDetails = {
                    IntentUtil.get()
                        .goActivity(this, BusinessNotesDetailActivity::class.java, it as Serializable)
                }, onNavBack = {
                    IntentUtil.get()
                        .goActivity(
                            this, BusinessNotesSearchActivity::class.java, Gson().toJson(it)
                        )
                }, to_chat_history = {
                    IntentUtil.get().goActivity(
                        this, FollowAndLikeActivity::class.java, it as Serializable
                    )
                }, to_store_details = {
                    IntentUtil.get().goActivity(
                        this, StroeDetailsMainActivity::class.java, it as Serializable
                    )
                })
            }
        }

        // 获取传参
        IntentUtil.get()?.let {
            // A missing extra yields null, which skips both loads.
            val storeId = IntentUtil.get().getSerializableExtra(this) as String?
            storeId?.let {
                //获取作者详情
                viewModel.getScUserDetail(it)
                // 获取数据列表
                viewModel.getStoreList(it)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Negating the flag always produces a value different from the previous one, so whatever
        // watches it sees a change on every resume.
        viewModel._refreshList.value = !viewModel._refreshList.value
        // Uses the id from the last loaded author detail rather than the intent extra. Because
        // onResume follows onCreate, the detail is requested twice on launch.
        viewModel.getScUserDetail(viewModel.scUserDetailBean.value.id)
    }
}
