package com.seltatra.commons.utils;

import android.os.Build;

/**
 * Checks of the Android release the app runs on.
 */
public final class VersionUtils {
    private VersionUtils() {
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isAtLeastP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /** Android 9 or later, where activity starts must come from a known caller. */
    public static boolean isModernApi() {
        return isAtLeastP();
    }

    /** Android 10 or later, the releases with the newer SDK rules. */
    public static boolean isNewerSdk() {
        return isAtLeastQ();
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
