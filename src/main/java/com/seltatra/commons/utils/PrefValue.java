/*
 * Binds a preferences key to a typed default, so reads give the default unless the stored value
 * has the expected class.
 */
package com.seltatra.commons.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltatra.commons.model.PreferenceValue;

/**
 * One key of a PrefStore, read and written through a context of type C.
 */
public class PrefValue<T, C extends Context> {
    private final PrefStore store;
    private final String key;
    private final T defaultValue;
    private final Class<T> type;

    private PrefValue(PrefStore store, String key, T defaultValue, Class<T> type) {
        this.store = store;
        this.key = key;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    public static <T> PrefValue<T, Context> create(PrefStore store, String key, T defaultValue, Class<T> type) {
        return new PrefValue<>(store, key, defaultValue, type);
    }

    public T get(C context) {
        Object value = store.get(context).getAll().get(key);
        // A missing key gives null, which isInstance rejects, and a value stored under another
        // type, such as a Long read as Integer, also falls back to the default.
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public void set(C context, T value) {
        SharedPreferences.Editor editor = store.get(context).edit();
        PreferenceValue.put(editor, key, value);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this sees the new value.
        editor.apply();
    }
}
