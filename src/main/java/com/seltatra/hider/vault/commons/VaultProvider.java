package com.seltatra.hider.vault.commons;

import android.content.Context;

import java.util.List;

/**
 * The app's launcher entries, one of them current.
 */
public interface VaultProvider {
    List<? extends VaultEntry> getEntries(Context context);

    VaultEntry getCurrentEntry(Context context);

    /**
     * The entry must come from getEntries of the same provider.
     */
    void setCurrentEntry(Context context, VaultEntry entry);
}
