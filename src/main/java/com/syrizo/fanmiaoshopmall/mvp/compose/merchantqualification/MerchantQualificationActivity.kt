package com.syrizo.fanmiaoshopmall.mvp.compose.merchantqualification

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.rallafen.mall.common.base.BaseAppCompatActivity
import com.rallafen.mall.common.utils.IntentUtil
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.DetailsFgEty
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 商家资质
 */
class MerchantQualificationActivity : BaseAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If reading or parsing the extra throws, the page still opens with null, so the content
        // must handle null.
        val detailsFgEty: DetailsFgEty? = try {
            Gson().fromJson(
                IntentUtil.get().getActvityObj(this).toString(),
                object : TypeToken<DetailsFgEty?>() {}.getType()
            )
        } catch (e: Exception) {
            null
        }
        enableEdgeToEdge()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContent {
            // Back only finishes this activity.
            MerchantQualificationContent(detailsFgEty) {
                finish()
            }
        }
    }
}
