package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.rallafen.mall.common.base.BaseAppCompatActivity
import com.rallafen.mall.common.utils.IntentUtil
import com.syrizo.fanmiaoshopmall.mvp.bean.WorkNoteBean
import com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.BusinessNotesMainActivity
import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity
import com.syrizo.fanmiaoshopmall.wxapi.uikit.WXShare
import com.google.gson.Gson
import java.net.URLEncoder

class BusinessNotesDetailActivity : BaseAppCompatActivity() {

    private val viewModel: BusinessNotesDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            BusinessNotesDetailContent(
                viewModel = viewModel,
                onBackClick = { finish() },
                onOtherNoteClick = { otherNote ->
                    // 跳转到笔记主页
                    IntentUtil.get().goActivity(this, BusinessNotesMainActivity::class.java, otherNote)
                },
                onShareClick = { noteData ->
                    // 分享功能
                    try {
                        val share = WXShare(this)
                        val map: MutableMap<String, Any?> = HashMap()
                        map["noteId"] = noteData.id
                        map["eq"] = "ANDROID"
                        map["mark"] = "share"
                        // The JSON map is URL-encoded so it travels as the single value of the
                        // "parms" query parameter without breaking the mini-program path.
                        val miniPath = "/gammall-mall/pages/other/notes/index?parms=" + URLEncoder.encode(
                            Gson().toJson(map), "UTF-8"
                        )
                        share.shareUrlMiniProgram(this, miniPath, noteData)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                onGoodsClick = { goodsId ->
                    // 跳转到商品详情页面
                    IntentUtil.get()
                        .goActivity(this, GoodsDetailsActivity::class.java, goodsId)
                }
            )
        }

        if (IntentUtil.get() != null) {
            // The extra may be absent or null; the detail is requested only when a record was
            // passed in.
            val ety = IntentUtil.get().getSerializableExtra(this) as NoteListEty.RecordsDTO?
            ety?.let {
                viewModel.noteGetMyWorksDetail(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the user detail is refetched after returning from other
        // screens; expects workNoteBean to already hold a WorkNoteBean.
        viewModel.getScUserDetailForCompose((viewModel.workNoteBean.value as WorkNoteBean).scUserId)

    }

}
