package com.seltatra.hider.extension;

import android.content.Context;

import com.android.launcher3.LauncherModel;
import com.seltatra.gaia.gclient.GuestAppClient;
import com.seltatra.hider.LauncherBinder;
import com.seltatra.hider.negativescreen.LauncherOverlayInstaller;

import java.util.Collections;
import java.util.List;

import app.install.LauncherAppInstallManager;

/**
 * The hider's parts around the launcher: its model, the install manager that keeps guest apps'
 * shortcuts on it, and the binders that join each loaded launcher. The Application creates it.
 */
public final class ExtensionManager {
    private static ExtensionManager instance;

    private final LauncherModel launcherModel = new LauncherModel();
    private final LauncherAppInstallManager installManager;
    /** The -1 screen goes onto each launcher, on its own thread. */
    private final List<LauncherBinder> launcherBinders = Collections.singletonList(
            launcher -> launcher.runOnUiThread(() -> LauncherOverlayInstaller.getInstance().install(launcher)));

    private ExtensionManager(Context context) {
        installManager = new LauncherAppInstallManager(context, launcherModel);
    }

    /** Replaces the parts of an earlier Application, whose install manager stops observing. */
    public static synchronized void init(Context context) {
        // The earlier install manager stops observing, so two managers never both react to guest
        // app changes.
        if (instance != null) {
            GuestAppClient.getInstance().unregisterObserver(instance.installManager);
        }
        // The application context keeps the manager from holding an activity.
        instance = new ExtensionManager(context.getApplicationContext());
    }

    /**
     * Null until init has run.
     */
    public static synchronized ExtensionManager getInstance() {
        return instance;
    }

    public LauncherModel getLauncherModel() {
        return launcherModel;
    }

    public LauncherAppInstallManager getInstallManager() {
        return installManager;
    }

    public Iterable<LauncherBinder> getLauncherBinders() {
        return launcherBinders;
    }
}
