package com.seltatra.gaia;

import com.seltatra.commons.utils.LogUtils;

/**
 * Log tags for the gaia classes.
 */
public final class ClassLogTag {
    /** Largest icon bitmap, in bytes, that a shortcut carries. */
    public static final int MAX_BITMAP_BYTES = 1024 * 1024;

    private ClassLogTag() {
    }

    /**
     * The class's simple name, as LogUtils gives it.
     */
    public static String getTag(Class<?> clazz) {
        return LogUtils.getTag(clazz);
    }
}
