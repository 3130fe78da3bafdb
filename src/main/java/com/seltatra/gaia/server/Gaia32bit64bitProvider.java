package com.seltatra.gaia.server;

import com.seltatra.gaia.GaiaConstants;

/**
 * The providers of the 32-bit and 64-bit helper packages, which run guests of the other ABI.
 */
public final class Gaia32bit64bitProvider {
    private Gaia32bit64bitProvider() {
    }

    /** The authority is one of a helper package's providers. */
    public static boolean isBitProvider(String authority) {
        // The trailing dot stops a package whose name only begins with a helper's name from
        // matching. Null never matches.
        return authority != null && (authority.startsWith(GaiaConstants.HELPER_PACKAGE_32 + ".")
                || authority.startsWith(GaiaConstants.HELPER_PACKAGE_64 + "."));
    }
}
