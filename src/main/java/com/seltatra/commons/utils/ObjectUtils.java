/*
 * Null-tolerant equality: two nulls are equal, a null and a non-null are unequal, and otherwise
 * a.equals(b) decides.
 */
package com.seltatra.commons.utils;

import java.util.Objects;

/**
 * Object helpers.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
