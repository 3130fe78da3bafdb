package com.seltatra.gaia.server.am;

import android.util.Log;

import com.seltatra.gaia.ClassLogTag;

/**
 * The activity service's entry for the package manager's news about guest packages.
 */
public final class ActivityManagerGateway {
    private static final String TAG = ClassLogTag.getTag(ActivityManagerGateway.class);
    private static final ActivityManagerGateway INSTANCE = new ActivityManagerGateway();

    public static ActivityManagerGateway get() {
        return INSTANCE;
    }

    public void onPackageAdded(String packageName, int vuid, boolean replaced) {
        Log.d(TAG, "package " + (replaced ? "replaced: " : "added: ") + packageName + " vuid " + vuid);
    }

    /** The package can't run any more: its processes are stopped. */
    public void onPackageUnavailable(String packageName, int vuid, boolean removed, boolean stateChanged) {
        ProcessSupervisor.get().killPackage(packageName);
    }
}
