/*
 * Wraps one shared-preferences key with a default and passes each change to observers in priority
 * order. The constructor registers a preference listener. When any writer changes this key, the
 * listener reads the current value through get and notifies the observer list. set writes through
 * an editor, so its change reaches observers by the same listener as any other writer's change.
 */
package com.seltatra.commons.model;

import android.content.SharedPreferences;

/**
 * One value in shared preferences, with its default; observers hear each change of it, whoever
 * writes it.
 */
public class PreferenceValue<T> {
    private final SharedPreferences prefs;
    private final String key;
    private final T defaultValue;
    private final ObserverList<T> observers = new ObserverList<>();
    // Held here: shared preferences keep their listeners only weakly.
    private final SharedPreferences.OnSharedPreferenceChangeListener prefListener = this::onPreferenceChanged;

    public PreferenceValue(SharedPreferences prefs, String key, T defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
        prefs.registerOnSharedPreferenceChangeListener(prefListener);
    }

    private void onPreferenceChanged(SharedPreferences prefs, String changedKey) {
        // Changes to other keys in the same preferences also arrive here and are ignored.
        if (key.equals(changedKey)) {
            observers.notifyObservers(get());
        }
    }

    @SuppressWarnings("unchecked")
    public T get() {
        Object value = prefs.getAll().get(key);
        // An absent key, including one removed by putting null, yields the default.
        return value != null ? (T) value : defaultValue;
    }

    public void set(T value) {
        SharedPreferences.Editor editor = prefs.edit();
        put(editor, key, value);
        // apply writes to disk in the background, but the in-memory value that get reads changes
        // at once.
        editor.apply();
    }

    /** Puts the value under its own type; null removes the key. */
    public static void put(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
    }

    public void observe(Listener<T> listener, int priority) {
        observers.addObserver(listener, priority);
    }

    public void removeObserver(Listener<T> listener) {
        observers.removeObserver(listener);
    }
}
