/*
 * Requests storage permission for picking and cropping images and passes the outcome to the
 * caller's listener.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

public class ImageSelectUtil {

    /**
     * 请求存储权限
     *
     * @param activity
     */
    public static void requestPermission(Activity activity, OnPermissionResult onPermissionResult) {
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // From Android 11 (API level 30) on, only MANAGE_EXTERNAL_STORAGE is requested; older
        // versions ask for read and write external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions = new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        }
        String contentStr = "上传图片，裁剪图片，需要申请图片文件存储权限";
        // Each outcome is passed on only when a listener was given; with null the request still
        // runs, but its result is dropped.
        XXPermissionsUtil.requestPermission(activity, contentStr, new OnPermissionResult() {
            @Override
            public void onRefuse() {
                if (onPermissionResult != null) {
                    onPermissionResult.onRefuse();
                }
            }

            @Override
            public void onCancel() {
                if (onPermissionResult != null) {
                    onPermissionResult.onCancel();
                }
            }

            @Override
            public void onAgree() {
                if (onPermissionResult != null) {
                    onPermissionResult.onAgree();
                }
            }
        }, permissions);
    }
}
