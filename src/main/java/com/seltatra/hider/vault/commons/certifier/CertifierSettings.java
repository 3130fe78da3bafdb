/*
 * Singleton over the "certifier" preferences file; the default is false, so the option stays off
 * until setOptionChecked(true) is called.
 */
package com.seltatra.hider.vault.commons.certifier;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The certifiers' stored settings: the option chosen on the PIN screen, fingerprint unlock.
 */
public class CertifierSettings {
    private static final CertifierSettings INSTANCE = new CertifierSettings();
    private static final String KEY_OPTION = "option_checked";

    public static CertifierSettings getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("certifier", Context.MODE_PRIVATE);
    }

    public boolean isOptionChecked(Context context) {
        return prefs(context).getBoolean(KEY_OPTION, false);
    }

    public void setOptionChecked(Context context, boolean checked) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following isOptionChecked sees the new value.
        prefs(context).edit().putBoolean(KEY_OPTION, checked).apply();
    }
}
