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

    /** The stub activities and services, one per virtual pid, that guests run in. */
    public static final String ACTIVITY_PREFIX_PRIMARY = "com.seltatra.gaia.client.stub.StubActivity$C";
    public static final String ACTIVITY_PREFIX_SECONDARY = "com.seltatra.gaia.client.stub.StubDialogActivity$C";
    public static final String SERVICE_PREFIX = "com.seltatra.gaia.client.stub.StubService$C";

    private GaiaConstants() {
    }

    public static String getStubActivity(int vpid) {
        // vpid 0 gives ...StubActivity$C0, the binary name of a nested class. The dialog
        // activities and services follow the same pattern.
        return ACTIVITY_PREFIX_PRIMARY + vpid;
    }

    public static String getStubDialogActivity(int vpid) {
        return ACTIVITY_PREFIX_SECONDARY + vpid;
    }

    public static String getStubServiceName(int vpid) {
        return SERVICE_PREFIX + vpid;
    }

    /** Stub components run in the host's process. */
    public static boolean isStubProcess(String processName) {
        // Only the process named exactly as the host package counts; a named process such as
        // host:x doesn't.
        return HOST_PACKAGE.equals(processName);
    }

    /** The host and its helpers stay in the foreground for themselves. */
    public static boolean isPersistentPackage(String packageName) {
        // The same packages that GaiaPackageFilter turns away as guests.
        return HOST_PACKAGE.equals(packageName) || isHelperPackage(packageName);
    }

    public static boolean isHost64Bit() {
        // Tells this process's ABI, not the device's.
        return Process.is64Bit();
    }

    public static boolean isHelperPackage(String packageName) {
        return HELPER_PACKAGE_32.equals(packageName) || HELPER_PACKAGE_64.equals(packageName);
    }
}
