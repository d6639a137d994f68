// Stand-in for AMap's shared SDK core (com.amap.apis.utils.core.api.AMapUtilCoreApi), which came
// with the served location jar that the location stand-in replaces. Written from the app's call
// setCollectInfoEnable.
package com.amap.apis.utils.core.api;

/** Records whether the AMap SDKs may collect device information. */
public class AMapUtilCoreApi {
    private static boolean collectInfoEnable = true;

    public static void setCollectInfoEnable(boolean enable) {
        collectInfoEnable = enable;
    }
}
