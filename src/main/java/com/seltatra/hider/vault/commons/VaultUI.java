package com.seltatra.hider.vault.commons;

import android.content.Context;
import android.os.Parcelable;

/**
 * A screen that locks the app until the user passes it.
 */
public interface VaultUI extends Parcelable {
    /**
     * VaultUI is Parcelable, so it can travel in an intent or bundle.
     */
    VaultUIMeta getMeta();

    boolean launchVault(Context context);
}
