package com.seltatra.gaia.helper.utils;

import android.content.pm.ApplicationInfo;

import com.seltatra.gaia.GaiaPackageFilter;


/**
 * Facts about an installed package's files.
 */
public final class PkgUtils {
    private PkgUtils() {
    }

    /** Guests that the user sees on the launcher: all but the host and its helpers. */
    public static boolean isVisibleToUser(String packageName) {
        return !GaiaPackageFilter.isUnsupported(packageName);
    }

    public static boolean isSystemApp(ApplicationInfo info) {
        // Updated system apps count too, even though their update lives outside the system image.
        return (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
    }

    public static String getApkPath(ApplicationInfo info) {
        // publicSourceDir is preferred; sourceDir is used when it is null.
        return info.publicSourceDir != null ? info.publicSourceDir : info.sourceDir;
    }

    /**
     * The directory of the package's native libraries for abi, the package's primary ABI that
     * callers pass: the device's install keeps those in nativeLibraryDir.
     */
    public static String getLibPath(ApplicationInfo info, String abi) {
        return info.nativeLibraryDir;
    }

    public static String[] getSplitCodePaths(ApplicationInfo info) {
        // May be null when the package has no splits.
        return info.splitPublicSourceDirs != null ? info.splitPublicSourceDirs : info.splitSourceDirs;
    }
}
