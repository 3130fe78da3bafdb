package com.seltatra.hider.variant;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.seltatra.hider.vault.commons.EntryManager;
import com.seltatra.hider.vault.commons.Vault;
import com.seltatra.hider.vault.commons.VaultHelper;
import com.seltatra.hider.vault.commons.VaultPlugin;
import com.seltatra.hider.vault.commons.VaultProvider;
import com.seltatra.hider.vault.commons.VaultUI;
import com.seltatra.hider.vault.commons.VaultUIManager;
import com.seltatra.hider.vault.commons.ui.SetPinLauncherFactory;
import com.seltatra.hider.vault.dialer.DialerVaultUI;
import com.seltatra.hider.vault.dialer.DialerVaultUIFactory;

import java.util.Collections;

/**
 * The hider's vault: protection by PIN behind the dialer vault UI, and the app's launcher entries.
 * Protection turns on when a PIN is set; while it is on, the app is locked until the vault opens,
 * and again once it has left the foreground.
 */
public class VariantManager implements VaultPlugin, VaultHelper, Vault.PinListener {
    private static final VariantManager INSTANCE = new VariantManager();
    private static final String KEY_PROTECTED = "protected";

    private final EntryManager entryManager = new EntryManager();
    private final VaultUIManager vaultUIManager = new VaultUIManager(
            Collections.singletonMap(DialerVaultUI.VAULT_UI_ID, DialerVaultUIFactory.createVaultUI()),
            DialerVaultUI.VAULT_UI_ID);
    /**
     * Read by isUnlocked and written by several callbacks; volatile makes each write visible to
     * later reads on any thread.
     */
    private volatile boolean unlocked;

    public static VariantManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("variant", Context.MODE_PRIVATE);
    }

    public boolean isProtected(Context context) {
        return prefs(context).getBoolean(KEY_PROTECTED, false);
    }

    /**
     * Opens the PIN screen; protection turns on once a PIN is set there.
     */
    public void requestProtection(Activity activity, boolean askConfirm) {
        SetPinLauncherFactory.providePinLauncher().launch(activity, askConfirm);
    }

    public void unprotect(Activity activity) {
        // Only the flag is cleared; the stored PIN stays, and protecting again goes through the
        // PIN screen.
        prefs(activity).edit().putBoolean(KEY_PROTECTED, false).apply();
    }

    @Override
    public void onPinSet(Activity activity) {
        // The user who just set the PIN is not asked for it at once: protection starts out
        // unlocked.
        prefs(activity).edit().putBoolean(KEY_PROTECTED, true).apply();
        unlocked = true;
    }

    /**
     * The same object as getEntryManager returns.
     */
    public VaultProvider getVaultProvider(Context context) {
        return entryManager;
    }

    @Override
    public EntryManager getEntryManager(Context context) {
        return entryManager;
    }

    @Override
    public VaultUIManager getVaultUIManager(Context context) {
        return vaultUIManager;
    }

    /**
     * Shows the current vault UI over the activity.
     */
    public void lock(Activity activity) {
        // Never null here, since the map holds the dialer UI under the same id the manager takes
        // as current.
        VaultUI vaultUI = vaultUIManager.getCurrentVaultUI(activity);
        vaultUI.launchVault(activity);
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    /**
     * A vault screen that opens locks the app until it is passed.
     */
    @Override
    public void handleCreate(Activity activity) {
        // Locked from the moment a vault screen is created; only setUnlocked(true) or a new PIN
        // unlocks again.
        unlocked = false;
    }

    @Override
    public boolean isLockEnabled(Activity activity) {
        // The lock is on exactly while the stored flag is, so isUnlocked matters only then.
        return isProtected(activity);
    }

    @Override
    public boolean isUnlocked(Activity activity) {
        return unlocked;
    }
}
