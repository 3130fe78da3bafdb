package com.seltatra.commons.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

/**
 * Reads values from the current theme.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The colour that the theme gives attr, or black. */
    public static int resolveColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        int color = a.getColor(0, Color.BLACK);
        // The colour is read before recycling, because the array can't be used once recycled.
        a.recycle();
        return color;
    }
}
