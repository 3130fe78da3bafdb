package com.seltatra.commons.utils;

/**
 * Log tags for the app's classes.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static String getTag(Class<?> clazz) {
        return clazz.getSimpleName();
    }
}
