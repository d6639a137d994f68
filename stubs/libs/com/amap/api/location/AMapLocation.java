// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocation): the served location
// jar asks AMap's servers, which can't be had, and in a host that runs many tests in one JVM it
// stays bound to the first test's location service. Written from the app's calls: getErrorCode,
// getErrorInfo, getAddress, getAdCode, getCityCode, toStr, and Location's own getters.
package com.amap.api.location;

import android.location.Location;

/**
 * A fix from the device's location providers, or a failure with its error code (0 is a fix).
 * The address fields stay empty: a fix from the providers carries no address.
 */
public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo;

    AMapLocation(Location fix) {
        super(fix);
        errorCode = 0;
        errorInfo = "success";
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String toStr() {
        return "latitude=" + getLatitude() + "#longitude=" + getLongitude() + "#address=" + getAddress()
                + "#adCode=" + getAdCode() + "#cityCode=" + getCityCode() + "#errorCode=" + errorCode
                + "#errorInfo=" + errorInfo;
    }
}
