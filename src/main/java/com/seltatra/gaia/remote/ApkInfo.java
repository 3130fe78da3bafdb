package com.seltatra.gaia.remote;

import android.content.pm.PackageManager;

import com.seltatra.gaia.client.GaiaClient;

/**
 * An app as the device holds it: its package and APK.
 */
public class ApkInfo {
    public final String pkgName;
    public final String apkPath;

    public ApkInfo(String pkgName, String apkPath) {
        this.pkgName = pkgName;
        this.apkPath = apkPath;
    }

    /** The app's label on the device, or its package name when the device has no label for it. */
    public String getName() {
        PackageManager pm = GaiaClient.get().getHostPackageManager();
        try {
            // Asks the host's PackageManager, so only apps installed on the device itself have a
            // label here. Flags 0 request no extra data.
            return pm.getApplicationLabel(pm.getApplicationInfo(pkgName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return pkgName;
        }
    }
}
