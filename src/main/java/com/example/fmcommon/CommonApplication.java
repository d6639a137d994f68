/*
 * Keeps a static handle to the running Application, stored when onCreate runs, so code without a
 * Context can reach it. Until then, both getters return a newly constructed instance that is not
 * stored, so each call yields a different object.
 */
package com.example.fmcommon;

import android.app.Application;

import com.rallafen.mall.common.utils.MyLog;

public class CommonApplication extends Application {
    private static CommonApplication commonApplication;

    public void onCreate() {
        super.onCreate();
        MyLog.d("commonApplication onCreate()");
        // Every later getInstance or getApplication call returns this same object.
        commonApplication = this;
    }

    public static CommonApplication getInstance() {
        return commonApplication == null ? new CommonApplication() : commonApplication;
    }

    public static Application getApplication() {
        return commonApplication == null ? new CommonApplication() : commonApplication;
    }
}
