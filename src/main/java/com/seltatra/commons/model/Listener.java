package com.seltatra.commons.model;

/**
 * Hears each value that an observed thing sends.
 */
public interface Listener<T> {
    /**
     * Called on whichever thread sends the value.
     */
    void onChanged(T value);
}
