package com.seltatra.commons.utils;

/**
 * Log tags for the app's classes.
 */
public final class LogUtils {
    private LogUtils() {
    }

    /**
     * The simple name, without the package.
     */
    public static String getTag(Class<?> clazz) {
        return clazz.getSimpleName();
    }

    /** A tag for a named part of the log rather than a class. */
    public static String namedTag(String name) {
        return name;
    }
}
