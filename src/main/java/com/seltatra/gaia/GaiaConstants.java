package com.seltatra.gaia;

import android.os.Process;

/**
 * Names and facts that the gaia engine's parts share.
 */
public final class GaiaConstants {
    public static final String HOST_PACKAGE = "com.app.hider.master.vault.dialer";
    public static final String HELPER_PACKAGE_32 = HOST_PACKAGE + ".helper32";
    public static final String HELPER_PACKAGE_64 = HOST_PACKAGE + ".helper64";
    /** The host activity that a guest's shortcut on the device's home starts. */
    public static final String SHORTCUT_ACTIVITY = "com.seltatra.gaia.client.stub.ShortcutHandleActivity";

    private GaiaConstants() {
    }

    public static boolean isHost64Bit() {
        return Process.is64Bit();
    }

    public static boolean isHelperPackage(String packageName) {
        return HELPER_PACKAGE_32.equals(packageName) || HELPER_PACKAGE_64.equals(packageName);
    }
}
