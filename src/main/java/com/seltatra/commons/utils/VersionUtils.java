package com.seltatra.commons.utils;

import android.os.Build;

/**
 * Checks of the Android release the app runs on.
 */
public final class VersionUtils {
    private VersionUtils() {
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
