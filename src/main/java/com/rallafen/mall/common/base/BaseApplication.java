/*
 * Keeps a process-wide singleton reference, sets up a high-importance notification channel with a
 * custom sound at startup, and holds runActivity, which BaseActivity adds to on resume and removes
 * from on destroy. The finishing helpers walk that list: exitApp finishes everything and kills the
 * process, initAPPDatas finishes everything without exiting, and clearActivitiesLeaveOne keeps the
 * last entry.
 */
package com.rallafen.mall.common.base;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.rallafen.mall.common.utils.MyLog;

import java.util.ArrayList;

public class BaseApplication extends Application {

    /**
     * Ordered by first resume; an activity stays listed until its onDestroy runs.
     */
    public ArrayList<Activity> runActivity = new ArrayList<>();
    private static final String TAG = "BaseApplication";
    public static boolean ForgetPwd = true;
    public static boolean ISDEBUG = true;
    private static BaseApplication mContext; // singleton
    /**
     * 日志是否打开
     */
    public static boolean isLog = true;
    public static String phone = "10000";
    public static String versionsCode = "";
    private DisplayMetrics displayMetrics = null;
    private final String APPKEY = "YOUR_APP_KEY";
    /**
     * The framework constructs the Application, so this assignment is what makes getInstance
     * return the context-attached instance.
     */
    public BaseApplication() {
        mContext = this;
    }

    /**
     * Creates a bare instance only when called before the framework's instance exists; such an
     * instance has no base context.
     */
    public static BaseApplication getInstance() {
        if (mContext == null) {
            synchronized (BaseApplication.class) {
                if (mContext == null) {
                    mContext = new BaseApplication();
                }
            }
        }
        return mContext;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        handleSSLHandshake.handleSSLHandshake();
        initChannel();

    }
    private void initChannel() {
        MyLog.d("设置oppo的推送自定义铃声");
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            mNotificationManager.createNotificationChannelGroup(
                    new NotificationChannelGroup("MyGroupId", "订单"));
            // Sound and importance cannot be changed once a channel with this id exists on the
            // device, so changing them needs a new id.
            NotificationChannel channel = new NotificationChannel("m_channel123", "订单来了", NotificationManager.IMPORTANCE_HIGH);
            channel.setGroup("MyGroupId");
            channel.enableLights(true); //开启通知指示灯
            channel.enableVibration(true); //开启震动

            // 自定义提示音：应用 raw 目录下的资源
            String sdcard = "android.resource://";
            sdcard=sdcard+"com.syrizo.fanmiaoshopmall";
            sdcard=sdcard+"/raw/new_order_ring";
            channel.setSound(Uri.parse(sdcard), null);
            mNotificationManager.createNotificationChannel(channel);
        }
    }

    public void addRunActivity(Activity activity) {
        if (runActivity == null) {
            runActivity = new ArrayList<>();
        }
        if (!runActivity.contains(activity)) {
            runActivity.add(activity);
        }
    }

    public void removeRunActivity(Activity activity) {
        if (runActivity != null) {
            runActivity.remove(activity);
        }
    }

    public void exitApp() {

        if (runActivity != null) {
            // finish only schedules destruction, so removeRunActivity in onDestroy runs later and
            // the list is not modified during this loop.
            for (Activity a : runActivity) {
                a.finish();
            }
        }
        // Finishes every entry except the last one a second time, and then the process is killed.
        clearActivitiesLeaveOne();
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    public void clearActivitiesLeaveOne() {
        // Finishes indices 0 to size-2: with three entries, 0 and 1 are finished and 2, the most
        // recently added, stays; with zero or one entry nothing is finished.
        for (int i = 0; i < runActivity.size() - 1; i++) {
            if (null != runActivity.get(i)) {
                runActivity.get(i).finish();
            }
        }
    }

    public void initAPPDatas() {
        if (runActivity != null) {
            for (Activity a : runActivity) {
                a.finish();
            }
        }
    }

    public int getScreenWidth() {
        // Metrics are read once and cached, and setDisplayMetrics can replace the cached object.
        if (this.displayMetrics == null) {
            setDisplayMetrics(getResources().getDisplayMetrics());
        }

        return this.displayMetrics.widthPixels;

    }
    public void setDisplayMetrics(DisplayMetrics dm) {
        this.displayMetrics = dm;
    }
}
