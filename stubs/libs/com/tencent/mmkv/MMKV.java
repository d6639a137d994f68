// Stand-in for MMKV (com.tencent.mmkv.MMKV): the served AAR's storage engine is native code built
// only for Android ABIs, which can't load on a Linux JVM under Robolectric. Written from the app's
// calls: initialize(context), defaultMMKV(), encode(key, String/int/long), decodeString(key,
// default), decodeLong(key). Values are kept in the app's private storage.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/** A key-value store kept in the app's private storage, one SharedPreferences file per store id. */
public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static Context appContext;

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Must run once, usually in the Application, before any store is opened; returns the stores' folder. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new File(appContext.getApplicationInfo().dataDir, "shared_prefs").getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(appContext.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return preferences.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return preferences.edit().putLong(key, value).commit();
    }

    /** The string stored under key, or defaultValue when none is (or a value of another type is). */
    public String decodeString(String key, String defaultValue) {
        try {
            return preferences.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /** The long stored under key, or 0 when none is (or a value of another type is). */
    public long decodeLong(String key) {
        try {
            return preferences.getLong(key, 0L);
        } catch (ClassCastException e) {
            return 0L;
        }
    }
}
