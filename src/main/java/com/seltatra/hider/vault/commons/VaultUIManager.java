/*
 * Holds a fixed map of vault UIs and the id of the one in use, both set at construction;
 * getCurrentVaultUI ignores its context.
 */
package com.seltatra.hider.vault.commons;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The vault UIs by id, and the one in use.
 */
public class VaultUIManager {
    private final Map<String, VaultUI> vaultUIs;
    private final String currentId;

    public VaultUIManager(Map<String, VaultUI> vaultUIs, String currentId) {
        this.vaultUIs = vaultUIs;
        this.currentId = currentId;
    }

    public List<VaultUI> getVaultUIs() {
        return new ArrayList<>(vaultUIs.values());
    }

    public VaultUI getCurrentVaultUI(Context context) {
        // Null when currentId is not a key of the map.
        return vaultUIs.get(currentId);
    }
}
