/*
 * Keeps the application context passed to init for static lookup; getAppContext returns null until
 * init runs.
 */
package com.renlavia.sknis.manager.util;

import android.content.Context;

public class AppUtils {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
