package com.renlavia.sknis.manager.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class FunctionUtils {

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
