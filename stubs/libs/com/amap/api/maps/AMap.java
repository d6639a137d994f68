// Stand-in for the AMap 3D map SDK (com.amap.api.maps.AMap): the served 3dmap jar
// draws with Android-only native code (and lacks the privacy calls the app makes), and AMap's map
// servers can't be had. Written from the app's calls. It keeps the camera, the markers and the "my
// location" layer and reports to the app's listeners, but draws nothing.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/** The map controller of a MapView. */
public class AMap implements Marker.Host {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        /** Returns true when the app handled the tap, so the info window is not shown. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface InfoWindowAdapter {
        /** The whole info window, or null to use the default frame around getInfoContents. */
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    /** How near a tap must be to a marker's position to hit it, in dp. */
    private static final float MARKER_HIT_DP = 24;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reportCameraChange = this::reportCameraChange;
    /** The view before the app moves the camera: the capital at city zoom. */
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private LocationSource locationSource;
    private Location sourceLocation;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindow;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.applyTo(cameraPosition));
    }

    /** Nothing is drawn, so the animation ends at once in the new position. */
    public void animateCamera(CameraUpdate update) {
        setCamera(update.applyTo(cameraPosition));
    }

    /**
     * A camera that really changed is reported to the listener once, after the current message,
     * as the map reports it when the move has been drawn.
     */
    void setCamera(CameraPosition position) {
        if (position.equals(cameraPosition)) {
            return;
        }
        cameraPosition = position;
        handler.removeCallbacks(reportCameraChange);
        handler.post(reportCameraChange);
    }

    private void reportCameraChange() {
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition);
            onCameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    /** A drag on the map moves the camera with the finger; the move is reported as it goes. */
    void dragBy(float dx, float dy) {
        Point center = new Point(mapView.getWidth() / 2 + Math.round(dx), mapView.getHeight() / 2 + Math.round(dy));
        cameraPosition = new CameraPosition(getProjection().fromScreenLocation(center),
                cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing);
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition);
        }
    }

    void dragEnded() {
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    /** A tap hits the nearest marker within reach, else the map at that point. */
    void tap(float x, float y) {
        Projection projection = getProjection();
        float reach = MARKER_HIT_DP * mapView.getResources().getDisplayMetrics().density;
        Marker hit = null;
        double nearest = reach;
        for (Marker marker : markers) {
            Point point = projection.toScreenLocation(marker.getPosition());
            double distance = Math.hypot(point.x - x, point.y - y);
            if (distance <= nearest) {
                nearest = distance;
                hit = marker;
            }
        }
        if (hit != null) {
            if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(hit)) {
                hit.showInfoWindow();
            }
        } else if (onMapClickListener != null) {
            onMapClickListener.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    public Projection getProjection() {
        return new Projection(cameraPosition, mapView.getWidth(), mapView.getHeight());
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** The markers whose position lies inside the map view, in a new list. */
    public List<Marker> getMapScreenMarkers() {
        Projection projection = getProjection();
        List<Marker> onScreen = new ArrayList<>();
        for (Marker marker : markers) {
            Point point = projection.toScreenLocation(marker.getPosition());
            if (point.x >= 0 && point.y >= 0 && point.x <= mapView.getWidth() && point.y <= mapView.getHeight()) {
                onScreen.add(marker);
            }
        }
        return onScreen;
    }

    /** Removes every marker and the info window. */
    public void clear() {
        markers.clear();
        infoWindowMarker = null;
        infoWindow = null;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Builds the marker's info window through the app's adapter; the default one holds title and snippet. */
    @Override
    public void showInfoWindow(Marker marker) {
        infoWindowMarker = marker;
        infoWindow = null;
        if (infoWindowAdapter != null) {
            infoWindow = infoWindowAdapter.getInfoWindow(marker);
            if (infoWindow == null) {
                infoWindow = infoWindowAdapter.getInfoContents(marker);
            }
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** Accepted for the app's code; markers are not dragged by touch here. */
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Switches the "my location" layer; the app's location source, if any, is activated with it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(location -> sourceLocation = location);
            } else {
                locationSource.deactivate();
                sourceLocation = null;
            }
        }
    }

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && myLocationEnabled) {
            locationSource.deactivate();
        }
        locationSource = source;
        sourceLocation = null;
        if (source != null && myLocationEnabled) {
            source.activate(location -> sourceLocation = location);
        }
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /**
     * The "my location" point: the last location from the app's location source, else the
     * newest fix the device's location providers have; null while the layer is off or no fix
     * is known.
     */
    public Location getMyLocation() {
        if (!myLocationEnabled) {
            return null;
        }
        if (locationSource != null) {
            return sourceLocation;
        }
        LocationManager manager = (LocationManager) mapView.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                    newest = fix;
                }
            }
        } catch (SecurityException noPermission) {
            return null;
        }
        return newest;
    }

    /** The map is gone: no more reports, and the location source is let go. */
    void destroy() {
        handler.removeCallbacks(reportCameraChange);
        if (locationSource != null && myLocationEnabled) {
            locationSource.deactivate();
        }
        myLocationEnabled = false;
    }
}
