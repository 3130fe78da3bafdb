package com.seltatra.hider.utils;

/**
 * Names of guest apps on the launcher: a guest's shortcut points at a component whose package is
 * the guest's package with a prefix, so it can't be taken for an app of the device.
 */
public final class HiderPkgUtils {
    private static final String GUEST_PREFIX = "guest:";

    private HiderPkgUtils() {
    }

    public static String toComponentPackage(String guestPackage) {
        // For example "com.a" becomes "guest:com.a".
        return GUEST_PREFIX + guestPackage;
    }

    public static boolean isGuestComponentPackage(String componentPackage) {
        return componentPackage != null && componentPackage.startsWith(GUEST_PREFIX);
    }

    public static String toGuestPackage(String componentPackage) {
        // Expects the prefix: check isGuestComponentPackage first. "guest:com.a" gives "com.a"; a
        // name shorter than six characters throws.
        return componentPackage.substring(GUEST_PREFIX.length());
    }
}
