/*
 * Measures the pixel width of the activity's default display.
 */
package com.seltatra.commons.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen measures.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the passed object, and the width it reports may leave out system decor
        // such as the navigation bar.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
