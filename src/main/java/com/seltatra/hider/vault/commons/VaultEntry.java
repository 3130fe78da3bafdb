package com.seltatra.hider.vault.commons;

import androidx.annotation.DrawableRes;

/**
 * A launcher entry of the app, as settings show it.
 */
public interface VaultEntry {
    /**
     * A drawable resource id, shown as the entry's icon.
     */
    @DrawableRes
    int getIcon();
}
