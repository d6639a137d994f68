/*
 * A static list shared by all callers; activities are added and removed only by explicit calls,
 * and nothing stops the same activity being added twice.
 */
package com.example.fmcommon.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已创建、未销毁的 Activity
 */
public class ActivityCollector {

    public static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        // Removes only the first matching entry, so an activity added twice still stays listed
        // once.
        activities.remove(activity);
    }
}
