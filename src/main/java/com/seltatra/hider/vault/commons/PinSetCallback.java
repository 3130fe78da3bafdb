package com.seltatra.hider.vault.commons;

import android.app.Activity;

/**
 * Called after a new PIN is stored.
 */
public interface PinSetCallback {
    /**
     * Runs after the PIN is stored, with the activity that stored it.
     */
    void afterPinSet(Activity activity);
}
