/*
 * Holds at most one loading dialog in a static field: each show first dismisses and drops the
 * previous dialog, then creates and shows a new one for the given context.
 */
package com.example.fmcommon.utils;

import android.content.Context;

import com.example.fmcommon.dialog.LoadingDialog;

/**
 * 全局唯一的加载框
 */
public class LoadingDialogUtil {

    private static LoadingDialog loadingDialog;

    public static void showLoadingDialog(Context context) {
        dismissLoadingDialog();
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    public static void showLoadingDialog(Context context, String message) {
        dismissLoadingDialog();
        loadingDialog = new LoadingDialog(context, message);
        loadingDialog.show();
    }

    public static void dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Cleared even when the dialog was already hidden, so a second dismiss call does
            // nothing.
            loadingDialog = null;
        }
    }
}
