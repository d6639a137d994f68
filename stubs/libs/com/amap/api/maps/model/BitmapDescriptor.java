// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.BitmapDescriptor): the served 3dmap jar
// draws with Android-only native code (and lacks the privacy calls the app makes), and AMap's map
// servers can't be had. A marker icon, made by BitmapDescriptorFactory.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/** A marker icon: a bitmap, a drawable resource, or the default pin in a hue. */
public final class BitmapDescriptor {
    final Bitmap bitmap;
    final int resourceId;
    final float hue;

    BitmapDescriptor(Bitmap bitmap, int resourceId, float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.hue = hue;
    }
}
