package com.syrizo.fanmiaoshopmall;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/**
 * Test helper: the stand-in server, started once per test sandbox, with the app's host setting
 * (mall.host, mall.im.port) pointed at it, on a host with a phone's storage and sound; a login
 * through its SMS-code endpoint; and a wait that runs the main looper while the app's background
 * HTTP calls finish.
 */
public final class StandIn {
    /** The seeded customer account. */
    public static final String CUSTOMER = "13800000000";
    private static StandInServer server;

    private StandIn() {
    }

    public static synchronized StandInServer server() throws Exception {
        if (server == null) {
            server = StandInServer.start(0, 0);
            System.setProperty("mall.host", server.baseUrl());
            System.setProperty("mall.im.port", String.valueOf(server.imPort()));
        }
        device();
        return server;
    }

    /** The host as a phone (Robolectric resets it per test): external storage with the public folders under it, and the app's raw sounds playable. */
    private static void device() throws Exception {
        File storage = ShadowEnvironment.addExternalDir("emulated");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        Application app = MyApplication.getInstance();
        // all-files access follows the granted permission, as on a phone
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        for (Field sound : R.raw.class.getFields())
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + sound.getInt(null)), new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /** The device knows its place: location permission granted and a GPS fix there. */
    public static void locateDevice(double latitude, double longitude) {
        Application app = MyApplication.getInstance();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
    }

    /** Logs the phone in with an SMS code and gives the token to the app, as its login screens do. */
    public static String login(String phone) throws Exception {
        String base = server().baseUrl() + "/auth-service/";
        call("GET", base + "auth/sendCode?phone=" + phone, null, null);
        String code = String.valueOf(server().store.smsCodes.get(phone).get("code"));
        JsonObject reply = call("POST", base + "auth/loginPho", "{\"phone\":\"" + phone + "\",\"code\":\"" + code + "\"}", null);
        MyApplication.Authorization = reply.get("data").getAsString();
        return MyApplication.Authorization;
    }

    /** Posts JSON to the mall API as the token's user and gives the answer. */
    public static JsonObject post(String token, String path, String body) throws Exception {
        return call("POST", server().baseUrl() + "/shopping-mall-api-service/" + path, body, token);
    }

    /** Orders the first product the keyword finds as the token's user; the fields go into the order and into its store part. */
    public static String order(String token, String keyword, int number, String orderFields, String storeFields) throws Exception {
        JsonObject product = post(token, "store/getProductPage", "{\"current\":1,\"size\":1,\"param\":{\"keywords\":\"" + keyword + "\"}}")
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        String skuId = product.getAsJsonArray("skuSaleList").get(0).getAsJsonObject().get("id").getAsString();
        return post(token, "myOrder/submitMallOrder", "{" + orderFields + ",\"stores\":[{\"id\":\"" + product.get("storeId").getAsString() + "\""
                + storeFields + ",\"skus\":[{\"id\":\"" + skuId + "\",\"skuNum\":" + number + "}]}]}")
                .getAsJsonObject("data").getAsJsonArray("orderNos").get(0).getAsString();
    }

    private static JsonObject call(String method, String url, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class);
        }
    }

    /**
     * Taps the view as a finger does on the laid-out window: its scroll parents bring it on screen, then a
     * touch lands on its centre through the window's root. Fails when the view has no room or stays
     * (partly) off the window.
     */
    public static void tap(View v) {
        tap(v, 0);
    }

    /** Taps as {@link #tap(View)} does, dy pixels below the view's centre (a wheel's item below its centre line). */
    public static void tap(View v, float dy) {
        shadowOf(Looper.getMainLooper()).idle();
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View root = v.getRootView();
        Rect seen = new Rect();
        if (v.getWidth() == 0 || v.getHeight() == 0 || !v.getGlobalVisibleRect(seen)
                || seen.width() < v.getWidth() || seen.height() < v.getHeight()
                || seen.bottom > root.getHeight() || seen.right > root.getWidth())
            throw new AssertionError("no finger reaches " + v.getResources().getResourceEntryName(v.getId()) + " at " + seen);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f + dy;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (at most ten seconds). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
