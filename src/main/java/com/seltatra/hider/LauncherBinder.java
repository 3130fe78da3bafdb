package com.seltatra.hider;

import com.android.launcher3.Launcher;

/**
 * A part of the hider that joins each launcher once it has loaded.
 */
public interface LauncherBinder {
    /**
     * The binder on ExtensionManager moves its work onto the launcher's UI thread itself.
     */
    void attachLauncher(Launcher launcher);
}
