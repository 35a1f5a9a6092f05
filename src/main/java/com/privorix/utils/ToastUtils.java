/*
 * Shows one short toast at a time: the previous toast is cancelled before a new one is made from
 * the application context.
 */
package com.privorix.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 短时间 Toast，新的提示替换还在显示的旧提示
 */
public class ToastUtils {
    private static Toast toast;

    public static void show(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
