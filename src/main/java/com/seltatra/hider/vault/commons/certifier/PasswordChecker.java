/*
 * Wraps a PinCertifier opened on each getInstance call and adds a length check; matches passes
 * typed digits straight to the stored PIN comparison.
 */
package com.seltatra.hider.vault.commons.certifier;

import android.content.Context;

/**
 * Checks typed digits against the vault's PIN.
 */
public class PasswordChecker {
    /**
     * The PIN screen's length (pin_length).
     */
    private static final int PIN_LENGTH = 4;
    private final PinCertifier pinCertifier;

    private PasswordChecker(Context context) {
        pinCertifier = PinCertifier.getInstance(context);
    }

    public static boolean isCandidateLength(int length) {
        // Only exactly four characters qualify, so "123" and "12345" are false.
        return length == PIN_LENGTH;
    }

    public static PasswordChecker getInstance(Context context) {
        return new PasswordChecker(context);
    }

    public boolean matches(String password) {
        return pinCertifier.matches(password);
    }
}
