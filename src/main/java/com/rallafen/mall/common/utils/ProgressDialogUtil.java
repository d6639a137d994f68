/*
 * Keeps at most one LoadingDialog in a static field: showing a new one first dismisses and drops
 * the old one.
 */
package com.rallafen.mall.common.utils;

import android.app.Activity;
import android.content.Context;

import com.rallafen.mall.common.dialog.LoadingDialog;

/**
 * 全局唯一的加载框
 */
public class ProgressDialogUtil {

    private static LoadingDialog mDialog;

    public static void showProgressDialog(Context context, String msg) {
        dismissProgressDialog();
        // A finishing activity gets no new dialog, but the previous one has already been
        // dismissed.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        mDialog = new LoadingDialog(context, msg);
        mDialog.show();
    }

    public static void dismissProgressDialog() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = null;
        }
    }
}
