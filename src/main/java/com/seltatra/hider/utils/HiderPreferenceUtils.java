package com.seltatra.hider.utils;

import android.app.Activity;
import android.content.Context;

import com.seltatra.commons.model.ChangeListener;
import com.seltatra.commons.model.PreferenceValue;

/**
 * The hider's preferences.
 */
public final class HiderPreferenceUtils {
    private static final String PREFS = "hider_prefs";

    /** 1 keeps the app out of recents, 0 shows it. */
    public static final Key<Integer> EXCLUDE_FROM_RECENTS_MODE = new Key<>("exclude_from_recents_mode", 0);
    /** The settings' hide-from-recents switch: the same preference. */
    public static final Key<Integer> HIDE_FROM_RECENT = EXCLUDE_FROM_RECENTS_MODE;
    /** The rate-us prompt may show; cleared once the user rated. */
    public static final Key<Boolean> RATE_PROMPT_READY = new Key<>("rate_prompt_ready", true);
    /** The settings' rate-us row clears the same preference. */
    public static final Key<Boolean> SHOW_RATE_US = RATE_PROMPT_READY;
    public static final Key<Boolean> ALLOW_SCREEN_CAPTURE = new Key<>("allow_screen_capture", true);
    public static final Key<Boolean> SHOW_TIPS_WHEN_LAUNCH_GUEST = new Key<>("show_tips_when_launch_guest", true);
    public static final Key<Boolean> SHOW_TIPS_WHEN_UPDATE_AVAILABLE = new Key<>("show_tips_when_update_available", true);
    public static final Key<Boolean> GO_HOME_WHEN_FLIP_OVER = new Key<>("go_home_when_flip_over", false);
    public static final Key<Boolean> USE_SYSTEM_SHORTCUT = new Key<>("use_system_shortcut", false);
    /** The chosen language's id; empty follows the device. */
    public static final Key<String> LANGUAGE_ID = new Key<>("language_id", "");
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
        /**
         * Created on the first of call and kept; later contexts don't change it. All keys live in
         * the one PREFS file.
         */
        private PreferenceValue<T> value;

        Key(String name, T defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public synchronized PreferenceValue<T> of(Context context) {
            if (value == null) {
                // The application context keeps the cached value from holding an activity.
                value = new PreferenceValue<>(context.getApplicationContext()
                        .getSharedPreferences(PREFS, Context.MODE_PRIVATE), name, defaultValue);
            }
            return value;
        }

        /** The same preference, read and written as a setting. */
        public Setting<T> get(Context context) {
            // A new Setting on each call, all backed by the same PreferenceValue.
            return new Setting<>(of(context));
        }

        /** Tells the listener the value now and after each change, until it is removed. */
        public void observe(Activity activity, ChangeListener<T> listener) {
            PreferenceValue<T> preference = of(activity);
            // The listener hears the current value at once, then each later change.
            listener.onChanged(preference.get());
            preference.observe(listener, 0);
        }

        public synchronized void removeObserver(ChangeListener<T> listener) {
            // Before the first of call there are no observers to remove.
            if (value != null) {
                value.removeObserver(listener);
            }
        }
    }

    /** A preference as the settings screen reads and writes it. */
    public static final class Setting<T> {
        private final PreferenceValue<T> preference;

        Setting(PreferenceValue<T> preference) {
            this.preference = preference;
        }

        public T getValue() {
            return preference.get();
        }

        public void setValue(T value) {
            preference.set(value);
        }
    }
}
