/*
 * Wraps android.util.Log, with printf-style formatting for debug messages.
 */
package com.seltatra.commons.utils;

import android.util.Log;

/**
 * Logging with format arguments.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String format, Object... args) {
        // The message is formatted even when debug output is filtered out.
        Log.d(tag, String.format(format, args));
    }

    public static void w(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
