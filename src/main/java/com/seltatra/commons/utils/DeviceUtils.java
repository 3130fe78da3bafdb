/*
 * Reports how many processors the JVM can use, a count that can change while the app runs.
 */
package com.seltatra.commons.utils;

/**
 * Facts about the device.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static int getCpuCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
