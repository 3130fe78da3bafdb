/*
 * Converts dp to pixels using the display's density factor.
 */
package com.seltatra.commons.utils;

import android.content.Context;

/**
 * Conversions between density-independent and real pixels.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        // For example, 10 dp at density 2.75 is 27.5, which Math.round makes 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
