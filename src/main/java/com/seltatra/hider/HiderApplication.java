/*
 * Sets the process up in onCreate, before any activity starts. It attaches the Gaia client,
 * applies the chosen language, starts the extension manager and gallery, and registers activity
 * tracking. It then wires the vault so that passing it unlocks the app and brings up the launcher,
 * and VaultLockGuard watches every activity's lifecycle from then on.
 */
package com.seltatra.hider;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.android.launcher3.Launcher;
import com.seltatra.commons.activity.ActivityLifecycleService;
import com.seltatra.commons.activity.ActivityTracker;
import com.lanrelor.ngallery.Gallery;
import com.seltatra.commons.ipc.BinderRegistry;
import com.seltatra.commons.utils.LanguageUtils;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.hider.extension.ExtensionManager;
import com.seltatra.hider.variant.VariantManager;
import com.seltatra.hider.vault.commons.Vault;
import com.seltatra.hider.vault.commons.VaultRegistry;

import app.vault.VaultLockGuard;

/**
 * The app's Application: creates the program's parts and joins them when the process starts.
 */
public class HiderApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        GaiaClient.get().attach(this);
        // The language goes onto the resources before the later parts are created.
        LanguageUtils.applyChosenLanguage(getResources());
        ExtensionManager.init(this);
        Gallery.init(this);
        BinderRegistry.getInstance().register(ActivityTracker.ACTIVITY_LIFECYCLE_KEY, new ActivityLifecycleService());
        ActivityTracker.getInstance().register(this);
        ActivityTracker.getInstance().init(this);

        VaultRegistry.hostContext = this;
        // Each time the vault is passed, openLauncher runs with the vault's activity.
        VaultRegistry.globalVaultListener = this::openLauncher;
        Vault.pinListener = VariantManager.getInstance();
        registerActivityLifecycleCallbacks(new VaultLockGuard());
    }

    /**
     * The vault is passed: the app is unlocked and its launcher comes to the front.
     */
    private void openLauncher(Activity vaultActivity) {
        // The app is marked unlocked before the launcher is started, so the launcher comes up
        // already unlocked.
        VariantManager.getInstance().setUnlocked(true);
        // CLEAR_TOP with SINGLE_TOP reuses a running Launcher instead of making a new one, and
        // finishes the activities above it in its task.
        vaultActivity.startActivity(new Intent(vaultActivity, Launcher.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
