/*
 * Pairs a guest package and virtual user with its APK info; fromUserKey builds one from a bare
 * key.
 */
package com.seltatra.hider.extension;

import com.seltatra.gaia.remote.ApkInfo;

/**
 * A guest app for one virtual user, with its APK.
 */
public class AppKey extends AppUserKey {
    /**
     * Equality comes from AppUserKey, so the APK info plays no part in it.
     */
    private final ApkInfo apkInfo;

    public AppKey(ApkInfo apkInfo, int vuserId) {
        super(apkInfo.pkgName, vuserId);
        this.apkInfo = apkInfo;
    }

    public static AppKey fromUserKey(AppUserKey key) {
        // The APK info holds only the package name, with null as its second argument.
        return new AppKey(new ApkInfo(key.getPackageName(), null), key.getVuserId());
    }

    public ApkInfo getApkInfo() {
        return apkInfo;
    }
}
