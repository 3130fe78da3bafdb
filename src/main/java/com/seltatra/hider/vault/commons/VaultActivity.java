package com.seltatra.hider.vault.commons;

/**
 * Marks the vault's own screens, which the lock never covers.
 */
public interface VaultActivity {
}
