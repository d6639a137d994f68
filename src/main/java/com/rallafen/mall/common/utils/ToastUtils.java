/*
 * Shows one centered custom-layout toast at a time. Each call cancels the previous toast held in
 * the static mToast, inflates view_toast anew, fills in the message and the optional icon, and
 * shows the new toast. An icon of 0 hides the image.
 */
package com.rallafen.mall.common.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.rallafen.mall.common.R;

/**
 * 屏幕中间显示的 Toast（布局 view_toast）
 */
public class ToastUtils {

    private static Toast mToast;

    public static void showCenterToast(Context context, String msg) {
        show(context, msg, 0, Toast.LENGTH_SHORT);
    }

    public static void showCenterToastLong(Context context, String msg) {
        show(context, msg, 0, Toast.LENGTH_LONG);
    }

    /**
     * 带成功/失败图标
     */
    public static void showCenterToastImg(Context context, String msg, boolean success) {
        show(context, msg, success ? R.mipmap.iv_success : R.mipmap.iv_fail, Toast.LENGTH_SHORT);
    }

    private static void show(Context context, String msg, int icon, int duration) {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        // The application context keeps the static toast from holding an Activity.
        Context appContext = context.getApplicationContext();
        View layout = LayoutInflater.from(appContext).inflate(R.layout.view_toast, null);
        // The layout must contain toast_msg; iv_toast is optional, hence the null check below.
        TextView textView = layout.findViewById(R.id.toast_msg);
        textView.setText(msg);
        ImageView imageView = layout.findViewById(R.id.iv_toast);
        if (imageView != null) {
            if (icon == 0) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(icon);
            }
        }
        // Creating a Toast needs a thread with a Looper, so callers normally use the main thread.
        mToast = new Toast(appContext);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(duration);
        mToast.setView(layout);
        mToast.show();
    }
}
