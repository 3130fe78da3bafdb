package com.seltatra.gaia.client.env;

import android.content.Intent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Broadcast actions that guests may not receive, and those that reach them unchanged.
 */
public final class SpecialActions {
    /** The device's own lifecycle broadcasts are the host's. */
    private static final Set<String> BLOCKED = new HashSet<>(Arrays.asList(
            Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_PACKAGE_ADDED, Intent.ACTION_PACKAGE_REMOVED,
            Intent.ACTION_PACKAGE_REPLACED));
    /** Device state that every guest may see as it is. */
    private static final Set<String> PASS_THROUGH = new HashSet<>(Arrays.asList(
            Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF, Intent.ACTION_TIME_TICK,
            Intent.ACTION_TIMEZONE_CHANGED, Intent.ACTION_BATTERY_CHANGED, Intent.ACTION_CONFIGURATION_CHANGED,
            Intent.ACTION_LOCALE_CHANGED));

    private SpecialActions() {
    }

    /**
     * A null action is in neither set, so it is neither blocked nor passed through.
     */
    public static boolean isBlockedAction(String action) {
        return BLOCKED.contains(action);
    }

    /**
     * The two sets share no action, so no action is both blocked and passed through unchanged.
     */
    public static boolean isPassThroughAction(String action) {
        return PASS_THROUGH.contains(action);
    }
}
