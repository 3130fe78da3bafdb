/*
 * Stores the PIN as a string in the "vault_pin" preferences file; each getInstance opens a new
 * wrapper over that file.
 */
package com.seltatra.hider.vault.commons.certifier;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the vault's PIN.
 */
public class PinCertifier {
    private static final String KEY_PIN = "pin";
    private final SharedPreferences prefs;

    private PinCertifier(Context context) {
        prefs = context.getSharedPreferences("vault_pin", Context.MODE_PRIVATE);
    }

    public static PinCertifier getInstance(Context context) {
        return new PinCertifier(context);
    }

    public void setPin(Context context, String pin) {
        prefs.edit().putString(KEY_PIN, pin).apply();
    }

    boolean matches(String pin) {
        // Before any PIN is set the stored value is null, so no input matches; a null pin throws.
        return pin.equals(prefs.getString(KEY_PIN, null));
    }
}
