/*
 * Lazily creates one shared installer that builds a single NegativeScreenOverlay on the first
 * install call and hands that same overlay to each Launcher passed in, never tearing it down.
 */
package com.seltatra.hider.negativescreen;

import com.android.launcher3.Launcher;

/**
 * 此类不会 销毁 overlay
 */
public class   LauncherOverlayInstaller {

    private static LauncherOverlayInstaller instance;

    private NegativeScreenOverlay overlay;

    public static LauncherOverlayInstaller getInstance () {
        if (instance == null ) {
            synchronized (LauncherOverlayInstaller.class){
              if (instance == null)
                instance = new LauncherOverlayInstaller();
            }
        }
        return instance;
    }

    public void install(Launcher launcher) {
        // The overlay keeps the Launcher from the first call; later calls with a different
        // Launcher reuse it unchanged.
        if (overlay == null) {
            overlay =  new NegativeScreenOverlay(launcher);
        }
        launcher.setLauncherOverlay( overlay);
    }
}
