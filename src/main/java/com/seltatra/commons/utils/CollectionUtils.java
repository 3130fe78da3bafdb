/*
 * Builds a growable ArrayList from varargs, sized to the argument count; unlike Arrays.asList, the
 * result can have items added or removed.
 */
package com.seltatra.commons.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collection helpers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A modifiable list of the items. */
    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        List<T> list = new ArrayList<>(items.length);
        Collections.addAll(list, items);
        return list;
    }
}
