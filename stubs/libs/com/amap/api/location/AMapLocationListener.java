// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationListener): the served
// location jar asks AMap's servers, which can't be had, and in a host that runs many tests in one
// JVM it stays bound to the first test's location service. Written from the app's calls.
package com.amap.api.location;

/** Receives each fix or failure of an AMapLocationClient. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
