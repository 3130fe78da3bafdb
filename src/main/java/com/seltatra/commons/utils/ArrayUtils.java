package com.seltatra.commons.utils;

/**
 * Array helpers.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean isEmpty(Object[] array) {
        // A null array counts as empty.
        return array == null || array.length == 0;
    }

    /** Index of the first element that is an instance of type, or -1. */
    public static int indexOfType(Object[] array, Class<?> type) {
        return indexOfTypeFrom(array, type, 0);
    }

    /** Index of the first element from start on that is an instance of type, or -1. */
    public static int indexOfTypeFrom(Object[] array, Class<?> type, int start) {
        if (array != null) {
            // A negative start is read as 0; a start at or past the end gives -1.
            for (int i = Math.max(start, 0); i < array.length; i++) {
                // isInstance matches subclasses too; a null element never matches.
                if (type.isInstance(array[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** The first element that is an instance of type, or null. */
    public static Object findArgOfType(Object[] array, Class<?> type) {
        int index = indexOfType(array, type);
        // Null means no element matched or the array itself is null.
        return index < 0 ? null : array[index];
    }
}
