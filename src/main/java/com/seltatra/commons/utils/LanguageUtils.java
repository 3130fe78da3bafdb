package com.seltatra.commons.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.hider.utils.HiderPreferenceUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import language.LanguageItem;

/**
 * The app's languages: the one chosen in the settings, and the picker that chooses it.
 */
public final class LanguageUtils {
    /** The device's language, then the languages that the app's texts come in. */
    private static final List<LanguageItem> LANGUAGES = Arrays.asList(new LanguageItem(""), new LanguageItem("en"));

    private LanguageUtils() {
    }

    /**
     * Null when no listed language has this id.
     */
    public static LanguageItem findLanguage(String id) {
        for (LanguageItem item : LANGUAGES) {
            if (item.getId().equals(id)) {
                return item;
            }
        }
        return null;
    }

    /** The chosen language's id; empty follows the device. */
    public static String getCurrentLanguage() {
        return HiderPreferenceUtils.LANGUAGE_ID.of(GaiaClient.get().getHostContext()).get();
    }

    /** Lists the languages; choosing one applies it and starts reload, when given. */
    public static void showLanguagePicker(Activity activity, Intent reload) {
        // The picker's rows follow LANGUAGES in order, so which indexes straight into it.
        CharSequence[] names = new CharSequence[LANGUAGES.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = LANGUAGES.get(i).getDisplayName(activity);
        }
        new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> {
            String id = LANGUAGES.get(which).getId();
            HiderPreferenceUtils.LANGUAGE_ID.get(activity).setValue(id);
            // The application's resources change, not the activity's. The activity keeps its texts
            // until reload restarts it, and nothing restarts when reload is null.
            apply(activity.getApplicationContext().getResources(), id);
            if (reload != null) {
                activity.startActivity(reload);
            }
        }).show();
    }

    /** Applies the chosen language, when one is chosen, to the resources: the app does so as it starts. */
    public static void applyChosenLanguage(Resources resources) {
        String id = getCurrentLanguage();
        // With nothing chosen, the resources stay as the device set them.
        if (!id.isEmpty()) {
            apply(resources, id);
        }
    }

    private static void apply(Resources resources, String id) {
        // An empty id takes the system's first locale, so picking the device's language undoes an
        // earlier choice.
        Locale locale = id.isEmpty() ? Resources.getSystem().getConfiguration().getLocales().get(0) : Locale.forLanguageTag(id);
        // The default locale is process-wide, and String.format without a locale follows it too.
        Locale.setDefault(locale);
        // A copy, so the live configuration changes only through updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
