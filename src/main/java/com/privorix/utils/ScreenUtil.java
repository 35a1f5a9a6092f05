/*
 * Caches the display's pixel width and height in init and returns them until init runs again;
 * before init, both getters return 0. The status bar height is looked up from the platform dimen
 * resource on each call, and is 0 when that resource is absent.
 */
package com.privorix.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸，BApplication 启动时 init 一次
 */
public class ScreenUtil {
    private static int screenWidth;
    private static int screenHeight;

    public static void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    //状态栏高度
    public static int getStatusHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
