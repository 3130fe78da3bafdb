/*
 * Builds a plain-text report of the host package, the device maker and model, and the Android
 * release with its SDK level. It then adds one line per guest app with its package, version name
 * and state code.
 */
package com.seltatra.commons.utils;

import android.os.Build;

import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.ipc.PackageManagerClient;
import com.seltatra.gaia.remote.GuestAppInfo;

/**
 * Describes the app's state for a support request: device, release and the hidden apps.
 */
public final class AppStateUtils {
    private static final AppStateUtils INSTANCE = new AppStateUtils();

    public static AppStateUtils getInstance() {
        return INSTANCE;
    }

    public String getAppState() {
        StringBuilder state = new StringBuilder()
                .append("package: ").append(GaiaClient.get().getHostPackageName()).append('\n')
                .append("device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n')
                .append("android: ").append(Build.VERSION.RELEASE).append(" (").append(Build.VERSION.SDK_INT).append(")\n")
                .append("hidden apps:");
        // Each app starts on a new line after the "hidden apps:" header; with no guest apps, the
        // report ends at the header.
        for (GuestAppInfo app : PackageManagerClient.getInstance().getGuestApps()) {
            state.append('\n').append(app.packageName).append(' ').append(app.versionName)
                    .append(' ').append(app.stateCode);
        }
        return state.toString();
    }
}
