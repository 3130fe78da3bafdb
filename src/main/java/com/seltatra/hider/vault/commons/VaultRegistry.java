package com.seltatra.hider.vault.commons;

import android.content.Context;

/**
 * What the host app gives the vault: itself, and the listener told when the vault opens.
 */
public final class VaultRegistry {
    private VaultRegistry() {
    }

    /**
     * Null until the host sets it; VaultLauncher reads its package name.
     */
    public static volatile Context hostContext;

    public static volatile VaultListener globalVaultListener;
}
