package com.seltatra.gaia.client.env;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Facts about the environment that guests run in.
 */
public final class ClientEnvironmentHelper {
    /** Google's service packages, which always run in the host's own space. */
    private static final Set<String> MAIN_ONLY = new HashSet<>(Arrays.asList(
            "com.google.android.gms", "com.google.android.gsf", "com.android.vending"));

    private ClientEnvironmentHelper() {
    }

    /**
     * Exact, case-sensitive match; the HashSet answers false for a null name.
     */
    public static boolean isMainOnlyPackage(String packageName) {
        return MAIN_ONLY.contains(packageName);
    }
}
