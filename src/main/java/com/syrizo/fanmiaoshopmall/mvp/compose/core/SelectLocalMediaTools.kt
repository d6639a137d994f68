/*
 * Wraps PictureSelector to pick images from the gallery or take a photo, and starts either one
 * only after a permission request reports agreement. Gallery picking passes in the media the
 * caller has already chosen, so the picker shows them as selected, and it limits the selection to
 * selectMax. Both paths set ImageFileCompressEngine as the compression engine and deliver results
 * to the caller's OnResultCallbackListener. When permission is refused or the request is
 * cancelled, neither method calls that listener.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.core

import android.Manifest
import android.app.Activity
import com.syrizo.fanmiaoshopmall.mvp.util.ImageSelectUtil
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult
import com.syrizo.fanmiaoshopmall.mvp.util.XXPermissionsUtil
import com.syrizo.fanmiaoshopmall.mvp.widget.img.GlideEngine
import com.syrizo.fanmiaoshopmall.mvp.widget.img.ImageFileCompressEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 选择图片文件工具
 */
object SelectLocalMediaTools {
    /**
     * 选择图片文件
     */
    fun selectionLocalMedia(
        activity: Activity,
        selectMax: Int = 5,
        localMediaList: List<LocalMedia>,
        onResultCallbackListener: OnResultCallbackListener<LocalMedia>
    ) {
        // ImageSelectUtil decides which permissions are requested here. The gallery opens only
        // from onAgree.
        ImageSelectUtil.requestPermission(
            activity,
            object : OnPermissionResult {
                override fun onAgree() {
                    // selectMax counts the preselected items too: with the default of 5 and two
                    // items in localMediaList, three more can be picked before the mask covers the
                    // rest of the list.
                    PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())// 全部.PictureMimeType.ofAll() 图片PictureMimeType.ofImage()
                        .isDisplayCamera(false)                // 是否显示拍照按钮
                        .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选 or 单选
                        .setCompressEngine(ImageFileCompressEngine())// 压缩图片控制引擎
                        .setMaxSelectNum(selectMax) // 图片选择最大张数
                        .setSelectedData(localMediaList)// 是否传入已选图片
                        .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                        .forResult(onResultCallbackListener)
                }

                // Both branches are empty, so a refused or cancelled request ends silently with no
                // callback.
                override fun onRefuse() {}
                override fun onCancel() {}
            }
        )
    }

    /**
     * 打开相机
     */
    fun openCamera(
        activity: Activity,
        onResultCallbackListener: OnResultCallbackListener<LocalMedia>
    ) {
        // Unlike the gallery path, this one passes the rationale text and the camera and storage
        // permissions to XXPermissionsUtil explicitly.
        XXPermissionsUtil.requestPermission(
            activity,
            "拍照并发送图片，需要申请图片文件存储及摄像头权限",
            object : OnPermissionResult {
                override fun onAgree() {
                    // No selection limit or preselected data is set for the camera, and the
                    // captured image goes through the same compression engine before reaching the
                    // listener.
                    PictureSelector.create(activity)
                        .openCamera(SelectMimeType.ofImage())     // 全部.PictureMimeType.ofAll() 图片PictureMimeType.ofImage() 视频PictureMimeType.ofVideo() 音频PictureMimeType.ofAudio()
                        .setCompressEngine(ImageFileCompressEngine())// 压缩图片控制引擎
                        .forResultActivity(onResultCallbackListener)
                }

                override fun onRefuse() {}
                override fun onCancel() {}
            },
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }
}
