/*
 * Keeps one process-wide stack of activities behind a lazily created instance. Callers add an
 * activity when it starts, and finishActivity takes it off the stack and finishes it.
 */
package com.privorix.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * activity堆栈管理
 */
public class AppManager {
    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    //添加Activity到堆栈
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    //从堆栈移除并结束指定的Activity
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // Skipping finish() on an activity that is already finishing avoids calling finish a
            // second time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
