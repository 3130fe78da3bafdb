package com.seltatra.commons.utils;

import android.os.Build;

/**
 * Checks of the Android release the app runs on.
 */
public final class VersionUtils {
    private VersionUtils() {
    }

    /**
     * API levels: Lollipop 21, N 24, Oreo 26, P 28, Q 29, R 30, S 31.
     */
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
        // The same test as isAtLeastP.
        return isAtLeastP();
    }

    /** Android 10 or later, the releases with the newer SDK rules. */
    public static boolean isNewerSdk() {
        // The same test as isAtLeastQ.
        return isAtLeastQ();
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }


    /** IActivityManager.registerReceiverWithFeature takes a receiver id (Android 12 on). */
    public static boolean hasReceiverIdArg() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /** IActivityManager.getContentProvider takes the calling package before the name (Android 10 on). */
    public static boolean hasUserArg() {
        // The same test as isAtLeastQ.
        return isAtLeastQ();
    }

    /** bindService flags may carry the top bit, BIND_EXTERNAL_SERVICE (Android 7 on). */
    public static boolean hasFlagsArg() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
