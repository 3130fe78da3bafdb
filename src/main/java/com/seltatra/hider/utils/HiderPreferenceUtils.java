package com.seltatra.hider.utils;

import android.content.Context;

import com.seltatra.commons.model.PreferenceValue;

/**
 * The hider's preferences.
 */
public final class HiderPreferenceUtils {
    private static final String PREFS = "hider_prefs";

    /** 1 keeps the app out of recents, 0 shows it. */
    public static final Key<Integer> EXCLUDE_FROM_RECENTS_MODE = new Key<>("exclude_from_recents_mode", 0);
    /** The rate-us prompt may show; cleared once the user rated. */
    public static final Key<Boolean> RATE_PROMPT_READY = new Key<>("rate_prompt_ready", true);
    /** How often the launcher was started. */
    public static final Key<Integer> LAUNCH_TIMES = new Key<>("launch_times", 0);
    /** The import tip is still to be shown. */
    public static final Key<Boolean> SHOW_TAP_TIP = new Key<>("show_tap_tip", true);

    private HiderPreferenceUtils() {
    }

    /** One preference; every caller shares the same value and its observers. */
    public static final class Key<T> {
        private final String name;
        private final T defaultValue;
        private PreferenceValue<T> value;

        Key(String name, T defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public synchronized PreferenceValue<T> of(Context context) {
            if (value == null) {
                value = new PreferenceValue<>(context.getApplicationContext()
                        .getSharedPreferences(PREFS, Context.MODE_PRIVATE), name, defaultValue);
            }
            return value;
        }
    }
}
