// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.CameraPosition): the served 3dmap jar
// draws with Android-only native code (and lacks the privacy calls the app makes), and AMap's map
// servers can't be had. Written from the app's calls.
package com.amap.api.maps.model;

import java.util.Objects;

/** Where the map looks: the centre, the zoom level, the tilt and the bearing in degrees. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CameraPosition)) {
            return false;
        }
        CameraPosition position = (CameraPosition) other;
        return Objects.equals(target, position.target) && zoom == position.zoom
                && tilt == position.tilt && bearing == position.bearing;
    }

    @Override
    public int hashCode() {
        return Objects.hash(target, zoom, tilt, bearing);
    }
}
