package com.seltatra.hider.vault.commons;

import android.app.Activity;

/**
 * Told when the user has passed a vault screen.
 */
public interface VaultListener {
    /**
     * Receives the vault screen that the user has just passed.
     */
    void onVaultOpened(Activity vaultActivity);
}
