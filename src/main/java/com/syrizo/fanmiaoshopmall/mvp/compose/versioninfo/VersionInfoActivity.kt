/*
 * Shows a version screen in Compose with a back button, the app logo, name and version, a
 * feature-intro row and a row that asks the view model to check for a new version.
 * VersionInfoActivity builds this screen from its own view model and the callbacks it wires up.
 * VersionInfoContent collects three StateFlows from VersionInfoViewModel (dialog state, progress
 * and a loading flag) and recomposes whenever any of them changes. While the dialog state is
 * OpenDialog, it shows VersionUpdateDialog for the carried VersionInfoBean. The dialog's update
 * action requests storage permissions and calls viewModel.fileDownload only when the user agrees;
 * dismissing or closing the dialog sets the state back to Close.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.versioninfo

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.rallafen.mall.common.base.BaseAppCompatActivity
import com.rallafen.mall.common.utils.AppNameUtil
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult
import com.syrizo.fanmiaoshopmall.mvp.util.XXPermissionsUtil
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrizo.fanmiaoshopmall.mvp.compose.component.VersionUpdateDialog
import com.syrizo.fanmiaoshopmall.mvp.compose.component.clickableNoRipple
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize12_lineHeight16_3

class VersionInfoActivity : BaseAppCompatActivity() {
    /**
     * Created through viewModels(), so it is scoped to this activity and survives configuration
     * changes; this same instance is passed to VersionInfoContent, so the dialog state and
     * progress shown there come from it.
     */
    private val viewModel: VersionInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the system bars; VersionInfoContent makes room for them
        // with statusBarsPadding and navigationBarsPadding.
        enableEdgeToEdge()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContent {
            // The version text shown on screen comes from AppNameUtil.getVersionName(), and the
            // app name comes from the string resource, not from the downloaded VersionInfoBean.
            VersionInfoContent(
                viewModel = viewModel,
                toBack = { finish() },
                toCheckVersionInfo = { viewModel.checkVersionInfo() },
                toVersionInfoList = {},
                appName = getString(R.string.app_name),
                versionName = AppNameUtil.getVersionName(),
                toUpdate = {
                    XXPermissionsUtil.requestPermission(
                        this,
                        "下载安装包，需要申请文件存储权限",
                        object : OnPermissionResult {
                            // This is the only branch that starts a download; `it` is the
                            // VersionInfoBean that the dialog handed to toUpdate.
                            override fun onAgree() {
                                viewModel.fileDownload(it)
                            }

                            override fun onCancel() {
                            }

                            override fun onRefuse() {
                            }

                        },
                        READ_EXTERNAL_STORAGE,
                        WRITE_EXTERNAL_STORAGE
                    )
                }
            )
        }
    }

}

/**
 * Every parameter has a default, including a freshly constructed VersionInfoViewModel, so the
 * function can be called with no arguments; the activity passes its own scoped view model and real
 * callbacks.
 */
@Composable
fun VersionInfoContent(
    viewModel: VersionInfoViewModel = VersionInfoViewModel(),
    toBack: () -> Unit = {},
    toCheckVersionInfo: () -> Unit = {},
    toVersionInfoList: () -> Unit = {},
    appName: String = "我的APP",
    versionName: String = "1.0.0",
    toUpdate: (versionInfoBean: VersionInfoBean) -> Unit = {},
    ) {
    // collectAsState without an initial value needs a StateFlow; each delegate reads the current
    // value and triggers recomposition when it changes.
    val state by viewModel.uiState.collectAsState()
    val progress by viewModel.progress.collectAsState()
    val isSHowLoading by viewModel.isSHowLoading.collectAsState()

    // Fills the screen and insets its content by the status and navigation bar heights, because
    // edge-to-edge drawing would otherwise put the back button under the status bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            Row(modifier = Modifier.fillMaxWidth()) {
                // A 44 dp box with 10 dp padding on each side leaves 24 dp for the back icon
                // itself.
                Image(
                    painter = painterResource(id = R.mipmap.ic_back),
                    contentDescription = null,
                    modifier = Modifier
                        .size(44.dp)
                        .padding(10.dp)
                        .clickableNoRipple { toBack() }
                )
            }
            // The 40 dp top padding separates the logo block from the back row.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 40.dp),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.mipmap.logo),
                        contentDescription = null,
                        modifier = Modifier
                            .size(88.dp)
                            .clip(RoundedCornerShape(10.dp))
                    )
                    Text(
                        text = appName,
                        modifier = Modifier.padding(top = 4.dp),
                        style = TextStyle(
                            fontSize = 20.sp,
                            lineHeight = 28.sp,
                            fontWeight = FontWeight.Medium,
                            color = Color(0xFF333333)
                        )
                    )
                    // The label is built as "version " plus the name, so "1.0.0" shows as "version
                    // 1.0.0".
                    Text(
                        text = "version $versionName",
                        modifier = Modifier.padding(top = 4.dp),
                        style = TextStyle(
                            fontSize = 12.sp,
                            lineHeight = 12.sp,
                            fontWeight = FontWeight.Normal,
                            color = Color(0xFF333333),
                            textAlign = TextAlign.Start,
                        )
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 15.dp, top = 50.dp, end = 15.dp, bottom = 15.dp)
                            .clickableNoRipple { toVersionInfoList() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) takes all the width the arrow does not need, which pushes the
                        // arrow to the right edge.
                        Text(
                            text = "功能介绍", modifier = Modifier.weight(1f),

                            style = TextStyle(
                                fontSize = 16.sp,
                                lineHeight = 22.sp,
                                fontWeight = FontWeight.Normal,
                                color = Color(0xFF333333),
                            )
                        )
                        Image(
                            painter = painterResource(id = R.mipmap.ic_go2),
                            contentDescription = null,
                        )
                    }
                    // The 15 dp horizontal padding lines the divider up with the 15 dp side
                    // padding of the rows above and below it.
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        thickness = 1.dp,
                        color = Color(0xFFF1F3F4)
                    )
                    // The row returns nothing on tap; the update dialog appears only once uiState
                    // becomes OpenDialog, as checked at the end of this function.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(15.dp)
                            .clickableNoRipple { toCheckVersionInfo() },
                        verticalAlignment = Alignment.CenterVertically

                    ) {
                        // weight(1f) makes the label fill the space left over, so the version name
                        // and arrow stay at the right end; its 4 dp top padding matches the
                        // version text next to it.
                        Text(
                            text = "检查新版本",
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .weight(1f),
                            style = TextStyle(
                                fontSize = 16.sp,
                                lineHeight = 22.sp,
                                fontWeight = FontWeight.Normal,
                                color = Color(0xFF333333),
                            )
                        )
                        Text(
                            text = versionName,
                            modifier = Modifier.padding(top = 4.dp),
                            style = TextStyle(
                                fontSize = 16.sp,
                                lineHeight = 22.sp,
                                fontWeight = FontWeight.Normal,
                                color = Color(0xFF333333),
                            )
                        )
                        Image(
                            painter = painterResource(id = R.mipmap.ic_go2),
                            contentDescription = null,
                        )
                    }
                }

            }
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "Copyright©2003-2024 Example Ltd.\n" +
                        "shop.example 版权所有",
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = fontSize12_lineHeight16_3
            )
        }
    }


    // Composed after the Box, so the dialog appears above the screen content; it exists only while
    // state is OpenDialog and leaves on the next recomposition once it becomes Close.
    if (state is VersionInfoDialogUiState.OpenDialog) {
        // state is a delegated local property, so Kotlin cannot smart-cast it after the is check,
        // and the explicit cast is needed.
        val versionInfoBean = (state as VersionInfoDialogUiState.OpenDialog).versionInfoBean
        // Both dismiss paths set the state to Close; progress and isSHowLoading pass through from
        // the view model so the dialog can show download status.
        VersionUpdateDialog(
            bean = versionInfoBean,
            toUpdate = toUpdate,
            onDismissRequest = { viewModel.onDialogUiStateChange(VersionInfoDialogUiState.Close) },
            closeDialog = { viewModel.onDialogUiStateChange(VersionInfoDialogUiState.Close) },
            isSHowLoading = isSHowLoading,
            progress = progress
        )
    }
}
