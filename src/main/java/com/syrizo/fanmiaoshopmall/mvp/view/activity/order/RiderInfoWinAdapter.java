/*
 * Map info-window adapter that supplies no custom view for a marker, returning null from both AMap
 * callbacks.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.order;

import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

public class RiderInfoWinAdapter implements AMap.InfoWindowAdapter {
    public RiderInfoWinAdapter() {

    }

    @Override
    public View getInfoWindow(Marker marker) {

        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
