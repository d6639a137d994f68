/*
 * Renders two modal Compose dialogs for app updates: a bare progress dialog, and an update prompt
 * built from a VersionInfoBean. The update prompt stacks a header image with the version label
 * over it, a scrollable release-notes area, and then either the update actions or a download
 * progress bar, depending on isSHowLoading. The caller owns all state. It passes progress as a
 * 0–100 integer, recomposes with new values as the download advances, and reacts through toUpdate,
 * closeDialog and onDismissRequest.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.mvp.compose.versioninfo.VersionInfoBean

/**
 * Minimal progress dialog that takes progress as a percentage, so 40 draws a 0.4 arc and the label
 * shows 40.
 */
@Composable
fun LoadingDialog(progress: Int=0, isCancelable: Boolean = true, onDismissRequest: () -> Unit = {}, closeDialog: () -> Unit = {}) {
    // isCancelable only controls dismissal by tapping outside; dismissal by the back button keeps
    // the DialogProperties default.
    val properties = DialogProperties(
        dismissOnClickOutside = isCancelable
    )

    Dialog(onDismissRequest = { onDismissRequest() }, properties = properties) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(Color.White)
        ) {
           // The integer percentage is divided by 100f to give the 0..1 fraction the indicator
           // expects, so 25 becomes 0.25.
           CircularProgressIndicator(progress = {
               progress/100f
           })
            Text(text = "进度$progress")
        }
    }
}

/**
 * With its defaults it renders with an empty bean, cannot be dismissed by tapping outside, and
 * shows 50 as the progress whenever the loading branch is active.
 */
@Composable
fun VersionUpdateDialog(
    bean: VersionInfoBean = VersionInfoBean(),
    isCancelable: Boolean = false,
    onDismissRequest: () -> Unit = {},
    toUpdate: (VersionInfoBean) -> Unit ={},
    closeDialog: () -> Unit ={},
    isSHowLoading: Boolean = false,
    progress: Int = 50

) {
    val properties = DialogProperties(
        dismissOnClickOutside = isCancelable
    )
    Dialog(onDismissRequest = { onDismissRequest() }, properties = properties) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The Box draws the version label on top of the 297x107 dp header image, and the 83 dp
            // top padding places the label near the image's lower edge.
            Box(contentAlignment = Alignment.TopStart){
                Image(
                    painter = painterResource(id = R.mipmap.bg_version_dialog),
                    contentDescription = null,
                    modifier = Modifier.size(297.dp, 107.dp)
                )
                // A null or blank version gives an empty label; otherwise the version gets a "V"
                // prefix, so "2.1.0" shows as "V2.1.0".
                Text(
                    text = if (bean.version.isNullOrBlank()) "" else "V${bean.version}",
                    style = TextStyle(
                        color = Color(0xFF333333),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 20.sp
                    ), modifier = Modifier.padding(
                        start = 20.dp,
                        top = 83.dp
                    )
                )
            }
            // The body is 297 dp wide, the same as the header image, so both sections line up. Its
            // gradient runs from pale green at the top to white by 20% of its height.
            Column(
                modifier = Modifier
                    .width(297.dp)
                    .wrapContentHeight()
                    .clip(
                        RoundedCornerShape(
                            topStart = 14.dp,
                            topEnd = 0.dp,
                            bottomEnd = 16.dp,
                            bottomStart = 16.dp
                        )
                    )
                    .background(
                        brush = Brush.verticalGradient(
                            0f to Color(0xFFD9FFC5),
                            0.2f to Color(0xFFF5FFF0),
                            1f to Color.White
                        )
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // heightIn caps the notes area at 150 dp, so long content scrolls inside the
                // LazyColumn while short content lets the dialog shrink.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(0.dp, 150.dp)
                        .padding(horizontal = 22.dp, vertical = 14.dp),
                ) {
                    item {
                        // Null content is shown as empty text rather than failing.
                        Text(text = bean.content ?: "", modifier = Modifier.wrapContentHeight())
                    }
                }
                // isSHowLoading swaps the action area. When false it shows the update and later
                // actions; when true it replaces them with download progress, so the buttons
                // cannot be tapped while loading.
                if (!isSHowLoading) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Passes the same bean back to the caller, which decides how to start the
                        // update.
                        GreenRoundedButton(
                            onClick = {
                               toUpdate(bean)
                            }, text = "立即更新"
                        )
                        Text(
                            text = "稍后更新",
                            style = TextStyle(
                                color = Color(0xFF67686A),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 20.sp
                            ),
                            modifier = Modifier
                                .padding(bottom = 10.dp)
                                .clickableNoRipple {
                                    // Closing is left to the caller, because the dialog keeps no
                                    // visibility state of its own.
                                    closeDialog()
                                }
                        )
                    }
                } else {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = "正在下载安装包 $progress%",
                            style = TextStyle(
                                color = Color(0xFF5BD914),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 20.sp
                            )
                        )
                        // Uses the same percentage-to-fraction scaling as the text above it, so 75
                        // fills three quarters of the bar and the text reads 75%.
                        LinearProgressIndicator(progress = {
                            progress /100f
                        }, modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp).fillMaxWidth().height(8.dp), color =  Color(0xFF53DD0B),
                        )
                    }
                }
            }

        }
    }
}
