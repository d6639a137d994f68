/*
 * Compresses local image files in place toward 200 KB and uploads them in one multipart request to
 * a relative service path, reporting the response through a RetrofitPresenter listener.
 * Single-file overloads wrap the file in a list and delegate. The FragmentActivity variant
 * compresses on IO inside the activity's lifecycleScope, then sends; the CoroutineScope variant
 * does everything on IO inside a try/catch. getPath and convertUriToFile turn picker results and
 * content URIs into paths and files.
 */
package com.syrizo.fanmiaoshopmall.mvp.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.rallafen.mall.common.base.BaseResponse
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.FileUploadService
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object FileUploadUtils2 {

    fun uploadFile(
        activity: FragmentActivity,
        url: String,
        files: List<File>,
        listener: RetrofitPresenter.IResponseListener<BaseResponse<List<String>>>
    ) {
        // lifecycleScope ties this work to the activity; only compression moves to IO, so building
        // the body and starting the request happen on the main dispatcher.
        activity.lifecycleScope.launch {
            val compressFiles = ArrayList<File>()
            withContext(Dispatchers.IO) {
                for (file in files) {
                    // Input and output paths are the same, so each file is overwritten with its
                    // compressed JPEG; 204800 bytes is 200 KB.
                    compressImageFileToSize(
                        file.absolutePath,
                        file.absolutePath,
                        204800L
                    )
                    // The original File object is reused because its contents were rewritten in
                    // place; a file that fails to decode is added unchanged.
                    compressFiles.add(file)
                }
            }
            val builder = MultipartBody.Builder()
            builder.setType(MultipartBody.FORM)
            for (file in compressFiles) {
                val requestFile =
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                // Every file goes under the same form field name "files", each with its own file
                // name.
                builder.addFormDataPart("files", file.name, requestFile)
            }
            // The built body's parts list, not the body itself, is handed to uploadFileBatch
            // together with the relative url.
            RetrofitPresenter.request(
                RetrofitPresenter.getAppApiUpload(FileUploadService::class.java).uploadFileBatch(
                    url,
                    builder.build().parts
                ),
                listener
            )
        }
    }

    fun uploadFile(
        activity: FragmentActivity,
        url: String,
        file: File,
        listener: RetrofitPresenter.IResponseListener<BaseResponse<List<String>>>
    ) {
        val files = ArrayList<File>()
        files.add(file)
        uploadFile(activity, url, files, listener)
    }

    fun uploadFile(
        coroutineScope: CoroutineScope,
        url: String,
        file: File,
        listener: RetrofitPresenter.IResponseListener<BaseResponse<List<String>>>,
    ) {
        val files = ArrayList<File>()
        files.add(file)
        uploadFile(coroutineScope, url, files, listener)
    }

    ///将图片-压缩-后上传
    fun uploadFile(
        coroutineScope: CoroutineScope,
        url: String,
        files: List<File>,
        listener: RetrofitPresenter.IResponseListener<BaseResponse<List<String>>>,
    ) {
        // Everything here, the request call included, runs on Dispatchers.IO; an exception from
        // compression or body building is only printed, and RetrofitPresenter.request is then
        // never reached.
        coroutineScope.launch(Dispatchers.IO) {
            try {
                val compressFiles = ArrayList<File>()
                for (file in files) {
                    compressImageFileToSize(
                        file.absolutePath,
                        file.absolutePath,
                        204800L
                    )
                    compressFiles.add(file)
                }
                val builder = MultipartBody.Builder()
                builder.setType(MultipartBody.FORM)
                for (file in compressFiles) {
                    val requestFile =
                        file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    builder.addFormDataPart("files", file.name, requestFile)
                }
                RetrofitPresenter.request(
                    RetrofitPresenter.getAppApiUpload(FileUploadService::class.java)
                        .uploadFileBatch(url, builder.build().parts), listener
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Prefers the compressed path, then the cropped path, and falls back to realPath when neither
     * is set.
     */
    fun getPath(localMedia: LocalMedia): String {
        return when {
            localMedia.compressPath != null -> localMedia.compressPath
            localMedia.cutPath != null -> localMedia.cutPath
            else -> localMedia.realPath
        }
    }

    /**
     * Writes the image as JPEG at quality 90, then, while the file is larger than targetSizeBytes,
     * scales width and height by 0.9 and rewrites it. Each pass keeps about 81% of the pixels:
     * 4000x3000 becomes 3600x2700, then 3240x2430; quality never changes.
     */
    internal fun compressImageFileToSize(
        inputFilePath: String,
        outputFilePath: String,
        targetSizeBytes: Long
    ) {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(inputFilePath, options)
        // The bitmap is decoded before the output stream opens, because opening FileOutputStream
        // truncates the file and would wipe the source when both paths are equal. An undecodable
        // file returns here untouched.
        var originalBitmap = BitmapFactory.decodeFile(inputFilePath) ?: return
        var outputStream = FileOutputStream(outputFilePath)
        try {
            originalBitmap?.compress(
                Bitmap.CompressFormat.JPEG,
                90,
                outputStream
            ) // 初始化一个较高的输出质量
            while (outputStream.channel.size() > targetSizeBytes) { // 如果当前文件大小超过目标大小，继续缩小图像
                outputStream.flush()
                // The previous stream is closed before a new one reopens and truncates the same
                // path.
                outputStream.close()
                val matrix = Matrix()
                matrix.postScale(0.9f, 0.9f) // 缩小图像尺寸
                // Scaling starts from the last reduced bitmap, so shrinkage compounds across
                // passes; filter true smooths the resampling.
                originalBitmap = Bitmap.createBitmap(
                    originalBitmap!!,
                    0,
                    0,
                    originalBitmap.width,
                    originalBitmap.height,
                    matrix,
                    true
                )
                outputStream = FileOutputStream(outputFilePath)
                originalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream) // 重新写出缩小后的图像
            }
            outputStream.flush()
        } finally {
            outputStream.close()
        }
    }

    /**
     * Copies the content behind a Uri into the app cache, returning null when an IOException
     * occurs, for example when openFileDescriptor cannot find the Uri.
     */
    fun convertUriToFile(context: Context, fileUri: Uri?): File? {
        var file: File? = null
        try {
            // Every call writes the same cache file, so a later call overwrites an earlier result.
            // The File is returned even when no descriptor is opened and nothing was copied.
            file = File(context.cacheDir, "temp_file.txt")
            val contentResolver: ContentResolver = context.contentResolver
            // A null fileUri throws NullPointerException here, which the IOException catch does
            // not handle, so it reaches the caller.
            val fileDescriptor = contentResolver.openFileDescriptor(fileUri!!, "r")
            if (fileDescriptor != null) {
                val fileInputStream: InputStream =
                    FileInputStream(fileDescriptor.fileDescriptor)
                val outputStream = FileOutputStream(file)
                val buffer = ByteArray(1024)
                var length: Int
                while (fileInputStream.read(buffer).also { length = it } != -1) {
                    outputStream.write(buffer, 0, length)
                }
                fileInputStream.close()
                outputStream.close()
                fileDescriptor.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            file = null
        }
        return file;
    }
}
