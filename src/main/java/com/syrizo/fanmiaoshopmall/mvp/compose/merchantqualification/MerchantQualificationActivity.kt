/*
 * Shows a merchant's qualification images on a portrait, edge-to-edge Compose screen. The activity
 * reads its launch payload through IntentUtil, parses its string form into a DetailsFgEty with
 * Gson, and passes the result to MerchantQualificationContent along with a callback that finishes
 * the activity. If parsing throws, it passes null instead. The composable draws a top bar whose
 * back icon calls that callback. Below it is a scrolling gray column with two white rounded cards,
 * one for business license image URLs and one for business permit image URLs, each loaded with
 * Coil.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.syrizo.fanmiaoshopmall.R

/**
 * 商家资质
 */
class MerchantQualificationActivity : BaseAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The payload's string form is parsed as JSON; any exception, such as malformed JSON, is
        // caught so the screen still opens with null data instead of crashing.
        val detailsFgEty: DetailsFgEty? = try {
            Gson().fromJson(
                IntentUtil.get().getActvityObj(this).toString(),
                object : TypeToken<DetailsFgEty?>() {}.getType()
            )
        } catch (e: Exception) {
            null
        }
        // Edge-to-edge is enabled before the content is set; the Scaffold's statusBarsPadding then
        // keeps the top bar below the status bar.
        enableEdgeToEdge()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContent {
            // The trailing lambda is the back action, run when the top bar's back icon is tapped.
            MerchantQualificationContent(detailsFgEty) {
                finish()
            }
        }
    }
}

/**
 * The default arguments let the preview render with an empty DetailsFgEty and a no-op back action.
 */
@Preview
@Composable
fun MerchantQualificationContent(ety: DetailsFgEty? = DetailsFgEty(), toBack: () -> Unit = {}) {
    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .background(Color.White),
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text(text = "资质信息", fontWeight = FontWeight(500), fontSize = 17.sp) },
                navigationIcon = {
                    Image(
                        painterResource(R.mipmap.ic_back),
                        null,
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { toBack() })
                },
               )
        }
    ) {
        // Clip before background gives the gray area rounded corners, and verticalScroll makes
        // both cards scroll together. Applying padding(it) last insets the content by the
        // Scaffold's bar while the gray still fills the whole area.
        Column(
            modifier = Modifier
                .padding()
                .fillMaxSize()
                .clip(RoundedCornerShape(12.dp))
                .verticalScroll(rememberScrollState())
                .background(Color(0xFFF0F1F2))
                .padding(it)
        ) {
            // The first padding(15.dp) is the card's outer margin; the second, applied after the
            // white rounded background, is the space inside the card.
            Column(
                modifier = Modifier
                    .padding(15.dp)
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.White)
                    .padding(15.dp)
            ) {
                Text(
                    text = "营业执照",
                    style = TextStyle(
                        color = Color(0xFF333333),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp
                    )
                )
                // A null ety or null list draws no images, only the title. A list of size 2 gives
                // indices 0 and 1, one AsyncImage each.
                ety?.businessLicenseUrl?.size?.let { size ->
                    for (i in 0..<size) {
                        // Each license image is 294 dp tall and cropped to fill its bounds; the
                        // same drawable shows while loading and on a failed load.
                        AsyncImage(
                            model = ety.businessLicenseUrl[i],
                            contentDescription = null,
                            modifier = Modifier
                                .padding(12.dp)
                                .height(294.dp)
                                .wrapContentWidth()
                                .align(Alignment.CenterHorizontally),
                            contentScale = ContentScale.Crop,
                            error = painterResource(R.mipmap.ic_seat),
                            placeholder = painterResource(R.mipmap.ic_seat)
                        )
                    }
                }
            }
            Column(
                modifier = Modifier
                    .padding(15.dp)
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.White)
                    .padding(15.dp)
            ) {
                Text(
                    text = "经营许可证",
                    style = TextStyle(
                        color = Color(0xFF333333),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp
                    )
                )
                // Same null and empty handling as the license list.
                ety?.businessPermitUrl?.size?.let { size ->
                    for (i in 0..<size) {
                        // Permit images are 204 dp tall and stretch to the full card width instead
                        // of wrapping their width.
                        AsyncImage(
                            model = ety.businessPermitUrl[i],
                            contentDescription = null,
                            modifier = Modifier
                                .padding(12.dp)
                                .height(204.dp)
                                .fillMaxWidth()
                                .align(Alignment.CenterHorizontally),
                            contentScale = ContentScale.Crop,
                            error = painterResource(R.mipmap.ic_seat),
                            placeholder = painterResource(R.mipmap.ic_seat)
                        )
                    }
                }
            }
        }
    }
}
