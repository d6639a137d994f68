// Stand-in for the AMap search SDK (com.amap.api.services.core.LatLonPoint): AMap's search servers can't be had, so these classes ask the stand-in server's AMap-REST-shaped
// place data (system property mall.host) instead; a stand-in in this package also replaces the
// served search jar, whose core classes clash with the location jar's.
package com.amap.api.services.core;

/** A point in degrees, as the search classes take and return it. */
public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
