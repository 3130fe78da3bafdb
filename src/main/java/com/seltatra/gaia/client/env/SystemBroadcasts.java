/*
 * Holds two checks on broadcast actions. isProtectedBroadcast looks for an exact match in a fixed
 * set of actions that only the system sends. isSystemBroadcast checks only the namespace prefix.
 * The two can disagree, because many actions with a platform prefix are not in the set.
 */
package com.seltatra.gaia.client.env;

import android.content.Intent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Broadcast actions that belong to the system rather than to a guest.
 */
public final class SystemBroadcasts {
    /** Actions only the system may send. */
    private static final Set<String> PROTECTED = new HashSet<>(Arrays.asList(
            Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_LOCKED_BOOT_COMPLETED, Intent.ACTION_SHUTDOWN,
            Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF, Intent.ACTION_USER_PRESENT,
            Intent.ACTION_TIME_TICK, Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED, Intent.ACTION_DATE_CHANGED,
            Intent.ACTION_BATTERY_CHANGED, Intent.ACTION_BATTERY_LOW, Intent.ACTION_BATTERY_OKAY,
            Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED,
            Intent.ACTION_PACKAGE_ADDED, Intent.ACTION_PACKAGE_REMOVED, Intent.ACTION_PACKAGE_REPLACED,
            Intent.ACTION_PACKAGE_CHANGED, Intent.ACTION_PACKAGE_FULLY_REMOVED, Intent.ACTION_MY_PACKAGE_REPLACED,
            Intent.ACTION_LOCALE_CHANGED, Intent.ACTION_CONFIGURATION_CHANGED, Intent.ACTION_AIRPLANE_MODE_CHANGED,
            Intent.ACTION_DEVICE_STORAGE_LOW, Intent.ACTION_DEVICE_STORAGE_OK, Intent.ACTION_MEDIA_MOUNTED,
            Intent.ACTION_MEDIA_UNMOUNTED, Intent.ACTION_USER_ADDED, Intent.ACTION_USER_REMOVED));

    private SystemBroadcasts() {
    }

    /**
     * The match is exact and case-sensitive. A null action gives false, because HashSet.contains
     * accepts null.
     */
    public static boolean isProtectedBroadcast(String action) {
        return PROTECTED.contains(action);
    }

    /** An action in the platform's own namespaces. */
    public static boolean isSystemBroadcast(String action) {
        // This is a prefix test alone, so an action counts whether or not PROTECTED lists it.
        // Unlike isProtectedBroadcast, a null action throws NullPointerException here.
        return action.startsWith("android.") || action.startsWith("com.android.");
    }
}
