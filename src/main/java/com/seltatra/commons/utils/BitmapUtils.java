package com.seltatra.commons.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Bitmap helpers.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Draws the drawable into a bitmap of its own size, at least 1x1. */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Returns the drawable's own bitmap, shared with it rather than copied.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, a ColorDrawable for example, report -1, which is
        // raised to 1.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The bitmap scaled down, keeping its aspect, so that its pixels take at most the given bytes;
     * the bitmap itself when it already fits.
     */
    public static Bitmap shrinkToSize(Bitmap bitmap, int bytes) {
        if (bitmap.getByteCount() <= bytes) {
            return bitmap;
        }
        // Square root because bytes grow with width × height. Going from 4,000,000 bytes down to
        // 1,000,000 gives a scale of 0.5, which halves each side.
        double scale = Math.sqrt((double) bytes / bitmap.getByteCount());
        // The cast truncates, so each side is rounded down but never drops below 1px.
        int width = Math.max(1, (int) (bitmap.getWidth() * scale));
        int height = Math.max(1, (int) (bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
