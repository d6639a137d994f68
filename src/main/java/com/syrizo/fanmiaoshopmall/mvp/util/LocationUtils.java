/*
 * Computes straight-line distances between two coordinates with
 * android.location.Location.distanceTo, returning metres, whole kilometres or kilometres to two
 * decimals.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

import android.location.Location;

import com.amap.api.maps.model.LatLng;

import java.math.BigDecimal;

public class LocationUtils {

    /**
     * 计算两个地点之间的距离
     */
    public static float calculateDistance(LatLng point1, LatLng point2) {
        // The empty provider name is only a label; distanceTo uses only the coordinates.
        Location location1 = new Location("");
        location1.setLatitude(point1.latitude);
        location1.setLongitude(point1.longitude);

        Location location2 = new Location("");
        location2.setLatitude(point2.latitude);
        location2.setLongitude(point2.longitude);

        // distanceTo gives the distance in metres as a float.
        float distanceInMeters = location1.distanceTo(location2);
        return distanceInMeters; // 返回距离（以米为单位）
    }

    /**
     * 计算两个地点之间的距离
     */
    public static float calculateDistanceKm(LatLng point1, LatLng point2) {
        Location location1 = new Location("");
        location1.setLatitude(point1.latitude);
        location1.setLongitude(point1.longitude);

        Location location2 = new Location("");
        location2.setLatitude(point2.latitude);
        location2.setLongitude(point2.longitude);

        float distanceInMeters = location1.distanceTo(location2);
        // The cast applies to the metres before dividing, so integer division truncates: 1999.6 m
        // becomes 1999, then 1, which is returned as 1.0.
        return (int) distanceInMeters / 1000; // 返回距离（以千米为单位，取整）
    }

    /**
     * 计算两个地点之间的距离
     */
    public static Double calculateDoubleDistanceKm(double lat1, double lon1, double lat2, double lon2) {
        Location location1 = new Location("");
        location1.setLatitude(lat1);
        location1.setLongitude(lon1);

        Location location2 = new Location("");
        location2.setLatitude(lat2);
        location2.setLongitude(lon2);

        float distanceInMeters = location1.distanceTo(location2);
        double mLat = (double) distanceInMeters / 1000;// 距离（以千米为单位）

        //四舍五入保存两位小数
        BigDecimal decimal = new BigDecimal(mLat);

        // Half-up rounding to two places, e.g. 1234.5 m gives 1.2345 km, which becomes 1.23.
        return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
