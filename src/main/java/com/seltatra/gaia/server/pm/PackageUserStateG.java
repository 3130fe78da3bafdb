package com.seltatra.gaia.server.pm;

/**
 * A guest package's state for one virtual user.
 */
public class PackageUserStateG {
    /**
     * False until set; only users with true appear in getVuserIds.
     */
    public boolean installed;

    public PackageUserStateG() {
    }
}
