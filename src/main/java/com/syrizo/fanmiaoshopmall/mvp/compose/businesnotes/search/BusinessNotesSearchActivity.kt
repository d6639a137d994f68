/*
 * Shows the note search screen for one user. It decodes the user record, passed as a JSON string
 * through IntentUtil, with Gson and gives its nickname and id to BusinessNotesSearchContent along
 * with the activity's view model. Closing the screen finishes the activity. Tapping an item opens
 * BusinessNotesDetailActivity with that item's value.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.search

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.rallafen.mall.common.base.BaseAppCompatActivity
import com.rallafen.mall.common.utils.IntentUtil
import com.syrizo.fanmiaoshopmall.mvp.bean.ScUserDetailBean
import com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail.BusinessNotesDetailActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BusinessNotesSearchActivity : BaseAppCompatActivity() {
    /**
     * viewModels() keeps one instance across configuration changes, so the loaded list and page
     * counter survive rotation.
     */
    private val viewModel :BusinessNotesSearchViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // The decode sits inside the composable lambda, so it runs again whenever this content
            // recomposes. The result is used without a null check, so the launching intent must
            // carry valid user JSON.
            val scUserDetailBean = Gson().fromJson<ScUserDetailBean>(
                IntentUtil.get().getActvityStr(this@BusinessNotesSearchActivity),
                object : TypeToken<ScUserDetailBean>(){}.type
            )
            BusinessNotesSearchContent(
                scUserDetailBean.nickName,
                userId = scUserDetailBean.id,
                viewModel,
                onClickClose = {
                    finish()
                },
                onClickItem = {
                    IntentUtil.get().goActivity(
                        this@BusinessNotesSearchActivity,
                        BusinessNotesDetailActivity::class.java,
                        it
                    )
                }
            )
        }
    }

}
