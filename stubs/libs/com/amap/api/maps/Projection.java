// Stand-in for the AMap 3D map SDK (com.amap.api.maps.Projection): the served 3dmap jar
// draws with Android-only native code (and lacks the privacy calls the app makes), and AMap's map
// servers can't be had. Written from the app's calls toScreenLocation/fromScreenLocation.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Converts between map points and the map view's pixels for the camera at the time it was made:
 * Web Mercator with 256-pixel tiles, the camera target at the view's centre.
 */
public final class Projection {
    private static final double TILE_SIZE = 256;
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng point) {
        double scale = worldSize();
        double x = worldX(point.longitude, scale) - worldX(camera.target.longitude, scale);
        double y = worldY(point.latitude, scale) - worldY(camera.target.latitude, scale);
        return new Point((int) Math.round(width / 2.0 + x), (int) Math.round(height / 2.0 + y));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = worldSize();
        double x = worldX(camera.target.longitude, scale) + point.x - width / 2.0;
        double y = worldY(camera.target.latitude, scale) + point.y - height / 2.0;
        double longitude = x / scale * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2 * Math.PI * y / scale)));
        return new LatLng(latitude, longitude);
    }

    private double worldSize() {
        return TILE_SIZE * Math.pow(2, camera.zoom);
    }

    private static double worldX(double longitude, double scale) {
        return (longitude + 180) / 360 * scale;
    }

    private static double worldY(double latitude, double scale) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
    }
}
