package com.seltatra.commons.utils;

/**
 * Array helpers.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /** The index of the first element that is a type, or -1. */
    public static int indexOfType(Object[] array, Class<?> type) {
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                if (type.isInstance(array[i])) {
                    return i;
                }
            }
        }
        return -1;
    }
}
