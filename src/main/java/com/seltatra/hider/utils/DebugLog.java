/*
 * Wraps Android's Log at debug and error levels and builds tags from a prefix and a class.
 */
package com.seltatra.hider.utils;

import android.util.Log;

/**
 * Debug logging with prefixed tags.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static String makeTag(String prefix, Class<?> clazz) {
        // For example, prefix "Hider/" and class DebugLog give "Hider/DebugLog"; a nested class
        // gives only its own simple name.
        return prefix + clazz.getSimpleName();
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, Throwable error, String message) {
        Log.e(tag, message, error);
    }
}
