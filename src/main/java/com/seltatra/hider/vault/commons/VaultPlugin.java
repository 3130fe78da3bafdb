package com.seltatra.hider.vault.commons;

import android.content.Context;

/**
 * What a vault variant offers: its launcher entries and its vault UIs.
 */
public interface VaultPlugin {
    EntryManager getEntryManager(Context context);

    /**
     * The UIs the vault can lock with, and the current one.
     */
    VaultUIManager getVaultUIManager(Context context);
}
