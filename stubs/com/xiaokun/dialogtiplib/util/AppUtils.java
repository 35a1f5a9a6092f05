// Stand-in for dialogtiplib's AppUtils: keeps the application context for the library.
package com.xiaokun.dialogtiplib.util;

import android.app.Application;
import android.content.Context;

public class AppUtils {
    private static Context context;

    public static void init(Application application) {
        context = application.getApplicationContext();
    }
}
