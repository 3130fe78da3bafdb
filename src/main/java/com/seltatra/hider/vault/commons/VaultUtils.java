package com.seltatra.hider.vault.commons;

import android.app.Activity;

public final class VaultUtils {
    private VaultUtils() {
    }

    /**
     * Whether the activity is one of the vault's own screens.
     */
    public static boolean isTargetActivity(Activity activity) {
        // Vault screens are recognized by implementing VaultActivity, not by their class.
        return activity instanceof VaultActivity;
    }
}
