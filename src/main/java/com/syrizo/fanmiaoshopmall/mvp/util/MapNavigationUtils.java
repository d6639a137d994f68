/*
 * Opens driving directions to a destination in an installed map app. Each public method builds
 * that app's URI and hands it to start, which pins the intent to one package and shows a toast
 * naming the app when it is not installed.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;

/**
 * 调起手机上的高德或百度地图，导航到目的地（高德坐标）
 */
public class MapNavigationUtils {

    public static void gaodeGuide(Context context, LatLng destination) {
        Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + destination.latitude + "&dlon=" + destination.longitude
                + "&dev=0&t=0");
        start(context, uri, "com.autonavi.minimap", "高德地图");
    }

    public static void baiduGuide(Context context, LatLng destination) {
        // coord_type=gcj02 declares that the destination uses the same coordinate system as AMap,
        // so nothing is converted here.
        Uri uri = Uri.parse("baidumap://map/direction?destination=" + destination.latitude + "," + destination.longitude
                + "&coord_type=gcj02&mode=driving");
        start(context, uri, "com.baidu.BaiduMap", "百度地图");
    }

    private static void start(Context context, Uri uri, String packageName, String appName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Pinning the package stops another app that claims the same scheme from opening the link;
        // when that package is absent, startActivity throws ActivityNotFoundException.
        intent.setPackage(packageName);
        // NEW_TASK lets a context that is not an Activity start the map app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "请先安装" + appName, Toast.LENGTH_SHORT).show();
        }
    }
}
