package com.seltatra.gaia;

/**
 * Packages that can't be guests: the host and its helpers.
 */
public final class GaiaPackageFilter {
    private GaiaPackageFilter() {
    }

    public static boolean isUnsupported(String packageName) {
        // Exact names only; null isn't unsupported.
        return GaiaConstants.HOST_PACKAGE.equals(packageName) || GaiaConstants.isHelperPackage(packageName);
    }
}
