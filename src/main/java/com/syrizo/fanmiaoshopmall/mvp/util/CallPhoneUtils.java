/*
 * Places a phone call to the given number once the CALL_PHONE permission is granted, showing the
 * explanation text along with the request.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class CallPhoneUtils {

    /**
     * 拨打电话
     *
     * @param number
     */
    public static void callPhone(Activity activity, String number) {  //拨打电话

        String contentStr = "拨打电话，需要获取拨打电话权限";
        XXPermissionsUtil.requestPermission(activity, contentStr, new OnPermissionResult() {
            @Override
            public void onRefuse() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onAgree() {
                // ACTION_CALL dials straight away without opening the dialer, so it runs only in
                // onAgree; on refusal or cancellation nothing happens.
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + number);
                intent.setData(data);
                activity.startActivity(intent);
            }
        }, Manifest.permission.CALL_PHONE);
    }
}
