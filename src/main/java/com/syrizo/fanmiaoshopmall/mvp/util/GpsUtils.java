/*
 * Turns the server's coordinate strings into AMap LatLng values and measures the straight-line
 * distance between two search-result points.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * 坐标工具：服务端的坐标串是 "经度,纬度"
 */
public class GpsUtils {

    /**
     * "116.397,39.908" -> LatLng(39.908, 116.397)
     */
    public static LatLng parseLatLngFromString(String lonLat) {
        // The order is swapped on the way in: index 1 becomes latitude and index 0 longitude. A
        // string without a comma or with a non-numeric part throws.
        String[] parts = lonLat.split(",");
        return new LatLng(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim()));
    }

    /**
     * 两点间的直线距离（米）
     */
    public static float getDistance(LatLonPoint start, LatLonPoint end) {
        // Each LatLonPoint is rebuilt as a LatLng because AMapUtils measures between LatLng
        // values; the result is in metres.
        return AMapUtils.calculateLineDistance(new LatLng(start.getLatitude(), start.getLongitude()),
                new LatLng(end.getLatitude(), end.getLongitude()));
    }
}
