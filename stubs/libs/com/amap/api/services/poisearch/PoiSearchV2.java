// Stand-in for the AMap search SDK (com.amap.api.services.poisearch.PoiSearchV2): AMap's search servers can't be had, so these classes ask the stand-in server's AMap-REST-shaped
// place data (system property mall.host) instead; the stand-ins in this package replace the
// served search jar.
// Written from the app's calls: Query, SearchBound, ShowFields, setBound, setOnPoiSearchListener,
// searchPOIAsyn.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Searches places by keyword and type, around a point when a bound is set, else in the query's
 * city. Runs in the background and answers the listener on the main thread.
 */
public class PoiSearchV2 {
    /** The place server could not be reached (no mall.host set, or the connection failed). */
    private static final int CODE_CONNECTION_FAILED = 1804;
    /** The place server answered with an error or with data that could not be read. */
    private static final int CODE_BAD_ANSWER = 1900;
    private static final ExecutorService SEARCHES = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "poi-search");
        thread.setDaemon(true);
        return thread;
    });

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public PoiSearchV2(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        SEARCHES.execute(() -> {
            PoiResultV2 result = null;
            int code;
            try {
                result = new PoiResultV2(query, parsePois(fetch()));
                code = AMapException.CODE_AMAP_SUCCESS;
            } catch (IOException e) {
                code = CODE_CONNECTION_FAILED;
            } catch (JSONException e) {
                code = CODE_BAD_ANSWER;
            }
            PoiResultV2 answer = result;
            int rCode = code;
            main.post(() -> {
                if (listener != null) {
                    listener.onPoiSearched(answer, rCode);
                }
            });
        });
    }

    private String fetch() throws IOException {
        String host = System.getProperty("mall.host");
        if (TextUtils.isEmpty(host)) {
            throw new IOException("No place server: system property mall.host is not set");
        }
        Uri.Builder url = Uri.parse(host).buildUpon()
                .appendEncodedPath(bound != null ? "amap/v3/place/around" : "amap/v3/place/text")
                .appendQueryParameter("keywords", query.query)
                .appendQueryParameter("types", query.category)
                .appendQueryParameter("page", "1")
                .appendQueryParameter("offset", String.valueOf(query.pageSize));
        if (bound != null) {
            url.appendQueryParameter("location", bound.center.getLongitude() + "," + bound.center.getLatitude())
                    .appendQueryParameter("radius", String.valueOf(bound.radiusInMeters));
        } else {
            url.appendQueryParameter("city", query.city);
            if (query.cityLimit) {
                url.appendQueryParameter("citylimit", "true");
            }
            if (query.location != null) {
                url.appendQueryParameter("location", query.location.getLongitude() + "," + query.location.getLatitude());
            }
        }
        if (query.distanceSort) {
            url.appendQueryParameter("sortrule", "distance");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.build().toString()).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Place server answered HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }

    private static ArrayList<PoiItemV2> parsePois(String body) throws JSONException {
        JSONObject answer = new JSONObject(body);
        if (!"1".equals(answer.optString("status"))) {
            throw new JSONException("Place server error: " + answer.optString("info"));
        }
        ArrayList<PoiItemV2> pois = new ArrayList<>();
        JSONArray items = answer.optJSONArray("pois");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject poi = items.getJSONObject(i);
            String[] lonLat = poi.getString("location").split(",");
            String adCode = poi.optString("adcode");
            // A province's code is its districts' first two digits followed by 0000.
            String provinceCode = poi.has("pcode") ? poi.optString("pcode")
                    : adCode.length() >= 2 ? adCode.substring(0, 2) + "0000" : "";
            pois.add(new PoiItemV2(poi.optString("id"),
                    new LatLonPoint(Double.parseDouble(lonLat[1]), Double.parseDouble(lonLat[0])),
                    poi.optString("name"), poi.optString("address"), poi.optString("pname"),
                    poi.optString("cityname"), poi.optString("adname"), provinceCode,
                    poi.optString("citycode"), adCode));
        }
        return pois;
    }

    /** What to search: keywords, '|'-separated place types and a city (name or code). */
    public static class Query {
        final String query;
        final String category;
        final String city;
        int pageSize = 20;
        boolean distanceSort;
        boolean cityLimit;
        LatLonPoint location;

        public Query(String query, String category, String city) {
            this.query = query == null ? "" : query;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        /** The point that distance sorting measures from. */
        public void setLocation(LatLonPoint location) {
            this.location = location;
        }

        /** Keeps the results inside the query's city. */
        public void setSpecial(boolean special) {
            cityLimit = special;
        }

        /** Which optional fields the results carry; the place server always sends the ones read here. */
        public void setShowFields(ShowFields showFields) {
        }
    }

    /** A circle around a point, radius in metres. */
    public static class SearchBound {
        final LatLonPoint center;
        final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    /** A set of optional result fields, as flags. */
    public static class ShowFields {
        public ShowFields(int fields) {
        }
    }
}
