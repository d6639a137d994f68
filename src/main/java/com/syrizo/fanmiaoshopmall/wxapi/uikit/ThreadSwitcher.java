/*
 * Dispatches Runnables either to the main thread or to background threads through two static,
 * process-wide executors that every caller shares.
 */
package com.syrizo.fanmiaoshopmall.wxapi.uikit;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在主线程或后台线程上执行任务
 */
public class ThreadSwitcher {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final ExecutorService CHILD_EXECUTOR = Executors.newCachedThreadPool();

    public static void runOnMainThread(Runnable runnable) {
        // On the main looper the task runs synchronously, before this method returns; from any
        // other thread it is queued on the main looper and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    public static void runOnChildThread(Runnable runnable) {
        CHILD_EXECUTOR.execute(runnable);
    }
}
