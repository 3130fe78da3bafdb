package com.seltatra.gaia.helper.compat;

/**
 * Results of IActivityManager's activity starts.
 */
public final class StartResultCompat {
    /** The start was refused (the platform's hidden ActivityManager.START_CANCELED). */
    public static final int START_FAILED = CompatConstants.START_FAILED;

    private StartResultCompat() {
    }
}
