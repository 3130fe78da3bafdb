package com.seltatra.commons.ipc;

import android.content.Context;

/**
 * Whether the binders that the app serves can be reached.
 */
public final class IpcUtils {
    private IpcUtils() {
    }

    /**
     * The registry serves this process, so it is reachable once there is a context to ask it with.
     */
    public static boolean canConnect(Context context) {
        // Only a null context counts as unreachable; no binder is looked up here.
        return context != null;
    }
}
