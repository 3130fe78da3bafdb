package com.seltatra.commons.utils;

import android.content.Context;

/**
 * A preference read once and then served from memory; writes go through to the setter.
 */
public class CachedPref<T, C extends Context> {
    private final PrefValue<T, C> getter;
    private final PrefValue<T, C> setter;
    private volatile boolean loaded;
    private volatile T value;

    public CachedPref(PrefValue<T, C> getter, PrefValue<T, C> setter) {
        this.getter = getter;
        this.setter = setter;
    }

    public T get(C context) {
        if (!loaded) {
            // Read only once; changes that other code makes to the stored value later are not seen
            // here.
            value = getter.get(context);
            loaded = true;
        }
        return value;
    }

    public void set(C context, T newValue) {
        setter.set(context, newValue);
        // value is written before loaded, so a thread that sees loaded as true also sees the new
        // value. If the setter throws, the cache keeps the old value.
        value = newValue;
        loaded = true;
    }
}
