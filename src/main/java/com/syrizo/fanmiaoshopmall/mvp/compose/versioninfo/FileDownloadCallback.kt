/*
 * Downloads an APK over a Retrofit response into a file prepared by VersionInfoViewModel, then
 * opens the system installer on it. The body is streamed on a worker thread, with percent progress
 * written into the view model's _progress flow as each chunk lands. Failed HTTP codes, transport
 * failures and stream errors each show a toast. Once streaming ends, whatever the outcome, the
 * dialog is closed through onDialogUiStateChange(Close), which also clears the loading flag and
 * progress. The installer is launched only when the stream finished without throwing.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.versioninfo

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.rallafen.mall.common.base.BaseApplication
import com.rallafen.mall.common.utils.ToastUtils
import com.syrizo.fanmiaoshopmall.wxapi.uikit.ThreadSwitcher
import java.io.File
import java.io.FileOutputStream
import java.io.InterruptedIOException
import java.net.SocketException
import java.net.SocketTimeoutException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives the destination file from the view model, which has already created it, so this
 * callback only opens it for writing.
 */
class FileDownloadCallback(
    private val viewModel: VersionInfoViewModel,
    private val file: File
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            // Reading the body blocks until the whole package arrives, so it is moved off the
            // thread Retrofit calls back on.
            ThreadSwitcher.runOnChildThread {
                // 获取要下载的文件的字节长度
                val body = response.body()
                val contentLength = body?.contentLength() ?: 0L
                // OkHttp reports -1 when the length is unknown, and a null body becomes 0, so
                // chunked responses, missing bodies and anything under 2000 bytes all count as no
                // package.
                if (contentLength < 2000) {
                    body?.close()
                    ThreadSwitcher.runOnMainThread {
                        ToastUtils.showCenterToast(BaseApplication.getInstance(), "安卓包下载失败！文件不存在")
                    }
                    viewModel._isSHowLoading.value = false
                } else {
                    val stream = body?.byteStream()
                    val fileOutputStream = FileOutputStream(file)
                    //创建数据缓冲区
                    val buf = ByteArray(4096)
                    var downloadState = true
                    try {
                        //读取到的数据长度
                        var len: Int
                        //当前下载长度
                        var currentSize = 0
                        while (true) {
                            // A null stream ends the loop at once, leaving an empty file and no
                            // error, so the installer is still started.
                            len = stream?.read(buf) ?: break
                            if (len == -1) {
                                break
                            }
                            fileOutputStream.write(buf, 0, len)
                            currentSize += len
                            // Percent of the advertised length; for example 2048 of 8192 bytes
                            // gives 25.0, stored as 25.
                            val size: Float = currentSize.toFloat() / contentLength * 100
                            viewModel._progress.value = size.toInt()
                        }
                    } catch (e: SocketTimeoutException) {
                        downloadState = false
                        ThreadSwitcher.runOnMainThread {
                            ToastUtils.showCenterToast(BaseApplication.getInstance(), "网络连接超时，请稍后重试")
                        }
                    } catch (e: SocketException) {
                        downloadState = false
                        ThreadSwitcher.runOnMainThread {
                            ToastUtils.showCenterToast(BaseApplication.getInstance(), "网络连接错误，请稍后重试")
                        }
                    } catch (e: InterruptedIOException) {
                        downloadState = false
                        ThreadSwitcher.runOnMainThread {
                            ToastUtils.showCenterToast(BaseApplication.getInstance(), "网络连接中断，请稍后重试")
                        }
                    } catch (e: Exception) {
                        downloadState = false
                        ThreadSwitcher.runOnMainThread {
                            ToastUtils.showCenterToast(BaseApplication.getInstance(), "网络异常，请稍后重试")
                        }
                    } finally {
                        //重置下载事件对话框
                        viewModel.onDialogUiStateChange(VersionInfoDialogUiState.Close)
                        // Closing both streams here covers every catch; the dialog close just
                        // above also resets loading and progress to 0.
                        fileOutputStream.close()
                        stream?.close()
                    }
                    if (downloadState) { // 开始安装
                        val intent = Intent(Intent.ACTION_VIEW)
                        // getUriForFile throws if no provider with this authority covers the
                        // file's folder, and that throw is outside the try, after the dialog has
                        // already closed.
                        val apkFileUri: Uri = FileProvider.getUriForFile(BaseApplication.getInstance(), BaseApplication.getInstance().packageName + ".fileprovider", file)
                        intent.setDataAndType(apkFileUri, "application/vnd.android.package-archive")
                        // 添加标志以允许目标活动（安装程序）读取URI
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // Needed because the activity is started from the application context
                        // rather than from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        BaseApplication.getInstance().startActivity(intent)
                    }
                }
            }
        } else {
            // Non-2xx status: nothing is written and only the loading flag is cleared, so the
            // dialog stays in its current state.
            ThreadSwitcher.runOnMainThread {
                ToastUtils.showCenterToast(BaseApplication.getInstance(), "安卓包下载失败！请稍后重试")
            }
            viewModel._isSHowLoading.value = false
        }
    }

    /**
     * Transport failure before any response; closing the dialog also resets loading and progress.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        //重置下载事件对话框
        viewModel.onDialogUiStateChange(VersionInfoDialogUiState.Close)
        ThreadSwitcher.runOnMainThread {
            ToastUtils.showCenterToast(BaseApplication.getInstance(), "安卓包下载失败！请稍后重试")
        }
    }
}
