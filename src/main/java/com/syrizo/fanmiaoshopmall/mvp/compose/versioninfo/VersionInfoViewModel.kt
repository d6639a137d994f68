/*
 * Holds the update dialog state, the download progress and a loading flag as state flows that the
 * UI observes. checkVersionInfo posts a fixed JSON request and compares the server's version with
 * the installed one, opening the dialog with the returned data only when the server's version is
 * newer. fileDownload creates the target file, builds a separate Retrofit client with long
 * timeouts and queues the download. FileDownloadCallback then drives progress and loading through
 * the internal flows and closes the dialog when finished.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.versioninfo

import android.os.Environment
import androidx.lifecycle.ViewModel
import com.rallafen.mall.common.base.BaseApplication
import com.rallafen.mall.common.base.BaseResponse
import com.rallafen.mall.common.constant.HttpConstants
import com.rallafen.mall.common.utils.AppNameUtil
import com.rallafen.mall.common.utils.SPUtil
import com.rallafen.mall.common.utils.ToastUtils
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter
import com.syrizo.fanmiaoshopmall.mvp.presenter.download.FileDownloadService
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.LoginService
import com.syrizo.fanmiaoshopmall.wxapi.uikit.ThreadSwitcher
import com.google.gson.Gson
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit

class VersionInfoViewModel : ViewModel() {

    /**
     * Exposed as mutable, so callers can set it directly; going through onDialogUiStateChange is
     * what also resets progress on close.
     */
    val uiState = MutableStateFlow<VersionInfoDialogUiState>(VersionInfoDialogUiState.Close)

    internal val _progress = MutableStateFlow(0)
    val progress: StateFlow<Int> = _progress

    internal val _isSHowLoading = MutableStateFlow(false)
    val isSHowLoading: StateFlow<Boolean> = _isSHowLoading

    /**
     * Closing clears loading and progress first, so the next download starts from 0 rather than
     * from the last percent.
     */
    fun onDialogUiStateChange(state: VersionInfoDialogUiState) {
        if (state is VersionInfoDialogUiState.Close) {
            _isSHowLoading.value = false
            _progress.value = 0
        }
        uiState.value = state
    }

    /** 版本更新检查 */
    fun checkVersionInfo(isShowToast: Boolean = true) {
        // Fixed identifying values, serialized with Gson as the JSON body of the version query.
        val rq = VersionInfoBeanRq()
        rq.appType = "MALL_APP"
        rq.sysType = "ANDROID"
        rq.listedChannel = "OA"
        val json = Gson().toJson(rq)
        val mediaType = "application/json".toMediaTypeOrNull()
        val body = json.toRequestBody(mediaType)
        RetrofitPresenter.request(
            RetrofitPresenter.getAppApiProject(LoginService::class.java).getLastVersion(body),
            object : RetrofitPresenter.IResponseListener<BaseResponse<VersionInfoBean>> {
                override fun onSuccess(mResponse: BaseResponse<VersionInfoBean>) {
                    // Only code 1 counts as success; any other code shows the server's
                    // exceptionMsg on manual checks.
                    if (1 == mResponse.code) {
                        val data = mResponse.data
                        if (null != data && needToUpDate(data.version)) {
                            // On silent checks that find an update, a flag is stored under a key
                            // ending in the current date, giving one key per day.
                            if(!isShowToast) {
                                SPUtil.put("todayHasCheckVersion" + VersionInfoKtUtils.getCurrentDate(), true)
                            }
                            onDialogUiStateChange(VersionInfoDialogUiState.OpenDialog(data))
                        } else {
                            // Manual checks tell the user they are up to date; silent checks stay
                            // quiet.
                            if (isShowToast) {
                                ToastUtils.showCenterToast(BaseApplication.getInstance(), "当前版本已是最新版本")
                            }
                        }
                    } else {
                        if (isShowToast) {
                            ToastUtils.showCenterToast(BaseApplication.getInstance(), mResponse.exceptionMsg)
                        }
                    }
                }

                override fun onFail(mResult: String?) {
                    if (isShowToast) {
                        ToastUtils.showCenterToast(BaseApplication.getInstance(), mResult)
                    }
                }
            }
        )
    }

    fun fileDownload(versionInfoBean: VersionInfoBean) {
        // A null or blank URL returns before the loading flag or progress is touched.
        if (versionInfoBean.installPackageUrl.isNullOrBlank()) {
            ThreadSwitcher.runOnMainThread {
                ToastUtils.showCenterToast(BaseApplication.getInstance(), "安装包下载地址不存在")
            }
            return
        }
        ThreadSwitcher.runOnChildThread {
            try {
                // MutableStateFlow accepts value writes from any thread, so these are set directly
                // from the worker.
                _progress.value = 0
                _isSHowLoading.value = true
                val downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // The millisecond prefix keeps each download in its own file, e.g.
                // "<millis>_1.2.3_MALL.apk" in the public Downloads folder.
                val file = File(downloadDirectory.absoluteFile.toString() + "/" + System.currentTimeMillis() + "_" + versionInfoBean.version + "_MALL.apk")
                FileUtils.createOrExistsFile(file)
                // Read and write timeouts of 300 seconds allow large packages on slow links;
                // errors during transfer go to the callback.
                val okHttpClient = OkHttpClient.Builder().readTimeout(300, TimeUnit.SECONDS).writeTimeout(300, TimeUnit.SECONDS).build()
                val output = Retrofit.Builder().baseUrl(HttpConstants.getAppApiProject()).client(okHttpClient).build()
                val fileDownloader = output.create(FileDownloadService::class.java)
                //执行请求操作
                val downloadFile: Call<ResponseBody> = fileDownloader.downloadFile(versionInfoBean.installPackageUrl!!)
                downloadFile.enqueue(FileDownloadCallback(this, file))
            } catch (e: Exception) {
                onDialogUiStateChange(VersionInfoDialogUiState.Close)
                ThreadSwitcher.runOnMainThread {
                    ToastUtils.showCenterToast(BaseApplication.getInstance(), "安卓包下载失败！请稍后重试")
                }
            }
        }
    }

    /**
     * An update is needed only when the server's version is strictly newer; equal or older
     * versions return false.
     */
    private fun needToUpDate(versionName: String?): Boolean {
        return compareVersionNames(versionName, AppNameUtil.getVersionName()) == 1
    }

    /**
     * Returns -1, 0 or 1 by comparing dot-separated parts as integers; missing or non-numeric
     * parts count as 0, and a null or blank name gives 0, so no update. E.g. "1.10" vs "1.9.5": 1
     * equals 1, then 10 > 9 gives 1, while "2.0" vs "2" gives 0.
     */
    private fun compareVersionNames(versionName1: String?, versionName2: String?): Int {
        if (versionName1.isNullOrBlank() || versionName2.isNullOrBlank()) {
            return 0
        }
        val v1 = versionName1.split(".")
        val v2 = versionName2.split(".")
        val maxLength = maxOf(v1.size, v2.size)
        for (i in 0 until maxLength) {
            val num1 = v1.getOrNull(i)?.toIntOrNull() ?: 0
            val num2 = v2.getOrNull(i)?.toIntOrNull() ?: 0
            if (num1 < num2) {
                return -1
            }
            if (num1 > num2) {
                return 1
            }
        }
        return 0
    }
}
