package com.seltatra.commons.utils;

import java.util.function.Function;

/**
 * Creates its value on the first get, from the parameter of that call, and keeps it.
 */
public class LazyHolder<V, P> {
    private final Function<P, V> creator;
    private V value;

    public LazyHolder(Function<P, V> creator) {
        this.creator = creator;
    }

    /**
     * Synchronized so racing first calls create the value once. A null result isn't kept, and a
     * later param is ignored once a value exists.
     */
    public synchronized V get(P param) {
        if (value == null) {
            value = creator.apply(param);
        }
        return value;
    }
}
