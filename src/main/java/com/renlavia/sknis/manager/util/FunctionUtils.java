/*
 * Forwards to UiUtil, giving the display's width in pixels.
 */
package com.renlavia.sknis.manager.util;

import android.app.Activity;

public class FunctionUtils {

    public static int getScreenWidth(Activity activity) {
        return UiUtil.getScreenWidth(activity);
    }
}
