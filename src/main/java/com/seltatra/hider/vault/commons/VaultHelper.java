package com.seltatra.hider.vault.commons;

import android.app.Activity;

/**
 * Decides whether the app is locked.
 */
public interface VaultHelper {
    /**
     * Called when a vault screen is created.
     */
    void handleCreate(Activity activity);

    /**
     * Whether the app locks at all; isUnlocked counts only when it does.
     */
    boolean isLockEnabled(Activity activity);

    boolean isUnlocked(Activity activity);
}
