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

class VersionInfoActivity : BaseAppCompatActivity() {
    /**
     * Scoped to this activity, so the same instance and its state outlive configuration changes.
     */
    private val viewModel: VersionInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // This screen is portrait only.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContent {
            // toMaxUrl gets the app name and toMaxKey the current version name, not a URL or key.
            VersionInfoContent(
                viewModel = viewModel,
                listener = { finish() },
                toUpdate = { viewModel.checkVersionInfo() },
                onDestroy = {},
                toMaxUrl = getString(R.string.app_name),
                toMaxKey = AppNameUtil.getVersionName(),
                permissionListener = {
                    XXPermissionsUtil.requestPermission(
                        this,
                        "下载安装包，需要申请文件存储权限",
                        object : OnPermissionResult {
                            override fun onAgree() {
                                // The download starts only after both storage permissions are
                                // granted; it is the value VersionInfoContent passes to
                                // permissionListener.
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
