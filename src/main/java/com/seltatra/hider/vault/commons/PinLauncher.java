package com.seltatra.hider.vault.commons;

import android.app.Activity;

/**
 * Opens the screen that sets the PIN.
 */
public interface PinLauncher {
    /**
     * True when the PIN screen was started.
     */
    boolean launch(Activity activity, boolean askConfirm);
}
