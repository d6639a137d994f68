// Stand-in for the AMap 3D map SDK (com.amap.api.maps.LocationSource): the served 3dmap jar
// draws with Android-only native code (and lacks the privacy calls the app makes), and AMap's map
// servers can't be had. Written from the app's ConfirmOrderMainActivity, which implements it.
package com.amap.api.maps;

import android.location.Location;

/** Feeds the map's "my location" layer; the map activates it when that layer is switched on. */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
