/*
 * Starts activities through one shared instance, putting an optional Serializable under
 * OPEN_NEW_ACTIVITY_KEY and reading it back from the receiving activity's intent. Any context that
 * is not an Activity gets FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
 * started from outside an activity.
 */
package com.rallafen.mall.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * 页面跳转，参数统一放在 OPEN_NEW_ACTIVITY_KEY 下
 */
public class IntentUtil {

    public static final String OPEN_NEW_ACTIVITY_KEY = "OPEN_NEW_ACTIVITY_KEY";

    private static final IntentUtil INSTANCE = new IntentUtil();

    public static IntentUtil get() {
        return INSTANCE;
    }

    public void goActivity(Context context, Class<?> cls) {
        goActivity(context, cls, null);
    }

    public void goActivity(Context context, Class<?> cls, Serializable obj) {
        Intent intent = new Intent(context, cls);
        if (obj != null) {
            // A null object adds no extra, so the receiving side reads null from
            // getSerializableExtra.
            intent.putExtra(OPEN_NEW_ACTIVITY_KEY, obj);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void goActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 跳转并关闭当前页
     */
    public void goActivityKill(Context context, Class<?> cls) {
        goActivity(context, cls);
        // finish runs only for an Activity; any other context just opens the new page.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * No extra is attached here, so the result page finds nothing under OPEN_NEW_ACTIVITY_KEY.
     */
    public void goActivityResult(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    public Serializable getSerializableExtra(Activity activity) {
        return activity.getIntent().getSerializableExtra(OPEN_NEW_ACTIVITY_KEY);
    }

    public Object getActvityObj(Activity activity) {
        return getSerializableExtra(activity);
    }

    public String getActvityStr(Activity activity) {
        // Returns null when the extra is absent or is not a String.
        return activity.getIntent().getStringExtra(OPEN_NEW_ACTIVITY_KEY);
    }
}
