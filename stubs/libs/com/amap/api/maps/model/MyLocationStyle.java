// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.MyLocationStyle): the served 3dmap jar
// draws with Android-only native code (and lacks the privacy calls the app makes), and AMap's map
// servers can't be had. Written from the app's calls.
package com.amap.api.maps.model;

/** How the "my location" point is shown; each setter returns the style. */
public final class MyLocationStyle {
    /** Show the location once, without moving the camera to it. */
    public static final int LOCATION_TYPE_SHOW = 0;

    private int myLocationType = LOCATION_TYPE_SHOW;
    private int strokeColor;
    private int radiusFillColor;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    /** Colour of the accuracy circle's outline. */
    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    /** Colour that fills the accuracy circle. */
    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }
}
