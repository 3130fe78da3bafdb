package com.seltatra.gaia.helper.utils;

import android.graphics.Bitmap;

/**
 * Scales bitmaps.
 */
public final class BitmapScaler {
    private BitmapScaler() {
    }

    /** The bitmap at percent of its size, at least 1x1; recycle drops the source. */
    public static Bitmap scale(Bitmap bitmap, int percent, boolean recycle) {
        // Integer division truncates: 150x75 at 33% gives 49x24, and anything that reaches 0
        // becomes 1.
        int width = Math.max(1, bitmap.getWidth() * percent / 100);
        int height = Math.max(1, bitmap.getHeight() * percent / 100);
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // createScaledBitmap may return the source itself when the size is unchanged. Recycling it
        // then would break the result.
        if (recycle && scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}
