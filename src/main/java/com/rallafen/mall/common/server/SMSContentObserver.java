/*
 * Reads a six-digit verification code from incoming SMS and posts it to a caller's Handler. The
 * caller first checks or requests READ_SMS with checkPermission and onRequestSMSPermissionsResult,
 * then calls initOberver. initOberver registers an observer on the SMS provider, plus a lifecycle
 * callback that removes the observer when the activity is destroyed. On each change, onChange
 * queries the inbox newest first and sends any code found as a MSG_SMS_CODE message.
 */
package com.rallafen.mall.common.server;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.rallafen.mall.common.utils.LogUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SMSContentObserver extends ContentObserver {

    private Context mContext;
    private Handler mHandler;
    private String code;

    public static final int MSG_SMS_CODE = 1523;
    public static final int PEMISSION_SMS_REQUEST_CODE = 1601;

    /**
     * Holds the most recently registered observer, so that a repeat registration for the same
     * activity replaces the old one.
     */
    private static SMSContentObserver sObserver;

    public SMSContentObserver(Context context, Handler handler) {
        super(handler);
        mContext = context;
        mHandler = handler;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {//当短信数据库发生变化时回调，读取最新一条短信中的验证码
        // Permission can be revoked after registration, so it is checked on every change before
        // querying.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LogUtils.e("XXXXXXXXXXXXXXXX", uri.toString());
        // Changes reported on the raw table are skipped; any other URI triggers a read of the
        // newest inbox message.
        if (uri.toString().equals("content://sms/raw")) {
            LogUtils.e("XXXXXXXXXXXXXXXX", "uri.toString().equals(\"content://sms/raw\")");
            return;
        }

        Uri inboxUri = Uri.parse("content://sms/inbox");
        Cursor c = mContext.getContentResolver().query(inboxUri, null, null, null, "date desc");// 按照时间逆序排列，最近一条短信在第一条，也便于我们取出短信内容
        if (c != null && c.moveToFirst()) {
            // 获取手机号码address和短信内容body
            String address = c.getString(c.getColumnIndex("address"));
            LogUtils.e("XXXXXXXXXXXXXXXX", "address = " + address);
            String body = c.getString(c.getColumnIndex("body"));

            // 6位验证码，根据自己的验证码位数来调整
            Pattern pattern = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");
            Matcher matcher = pattern.matcher(body);
            if (matcher.find()) {
                code = matcher.group(0);
                // The code string travels as the message obj with what set to MSG_SMS_CODE, and is
                // delivered on the Handler's thread.
                Message msg = mHandler.obtainMessage(MSG_SMS_CODE, code);
                msg.sendToTarget();
            }
        }
        // The cursor is closed whether or not a code matched, and also when the cursor was empty.
        if (c != null) {
            c.close();
        }
    }

    /**
     * 监听验证码 检查权限方法
     *
     * @param activity 当前页面
     * @return 是否已有读取短信权限
     */
    public static boolean checkPermission(@NonNull Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            // 未获得权限，申请读取短信权限
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_SMS}, PEMISSION_SMS_REQUEST_CODE);
            // Returns false right after the request. The answer arrives later in the activity's
            // permission callback with PEMISSION_SMS_REQUEST_CODE, and its grantResults go to
            // onRequestSMSPermissionsResult.
            return false;
        } else {
            LogUtils.e("TAG", "获取手机验证码 权限已经申请成功...");
            return true;
        }
    }

    /**
     * 监听验证码 授权结果回调
     *
     * @param grantResults 授权结果
     * @return 是否授权成功
     */
    public static boolean onRequestSMSPermissionsResult(int[] grantResults) {
        // An empty array, as when the request is interrupted, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            LogUtils.e("TAG", "获取手机验证码 权限已经申请成功...");
            return true;
        } else {
            LogUtils.e("TAG", "获取手机验证码 权限已经申请失败...");
            return false;
        }
    }

    /**
     * 映射短信数据库
     *
     * @param cxt     当前页面
     * @param handler 接收验证码的Handler
     */
    public static void initOberver(@NonNull Activity cxt, Handler handler) {
        if (ContextCompat.checkSelfPermission(cxt, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            // Nothing is registered without permission, so call this again once permission is
            // granted.
            return;
        }
        final SMSContentObserver cobserver = new SMSContentObserver(cxt, handler);
        //要接收的短信的地址,如果是接收所有的号码，那么就是　content://sms/
        Uri uri = Uri.parse("content://sms/");
        //注册内容观察者（在上面定义了）
        if (sObserver != null && sObserver.mContext == cxt) {
            cxt.getContentResolver().unregisterContentObserver(sObserver);
        }
        sObserver = cobserver;
        // notifyForDescendants is true, so changes under any sms sub-URI reach onChange.
        cxt.getContentResolver().registerContentObserver(uri, true, cobserver);
        cxt.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (activity == cxt) {
                    activity.getContentResolver().unregisterContentObserver(cobserver);
                    // Clears the static field only if no later registration has replaced it.
                    if (sObserver == cobserver) {
                        sObserver = null;
                    }
                    // Removes this callback so it doesn't outlive the activity.
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }

}
