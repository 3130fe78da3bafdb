/*
 * Maps the engine's string and style names to the host app's R ids, so engine code refers to them
 * through these constants.
 */
package com.seltatra.gaia;

import com.android.launcher3.R;

/**
 * The gaia engine's resource ids in the host app.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * Texts the engine shows, each one a gaia_-prefixed string resource of the host.
     */
    public static final class StringIds {
        public static final int optimize_waiting = R.string.gaia_optimize_waiting;
        public static final int depend_system_missing = R.string.gaia_depend_system_missing;
        public static final int need_relocate = R.string.gaia_need_relocate;
        public static final int need_reinstall = R.string.gaia_need_reinstall;
        public static final int helper_missing = R.string.gaia_helper_missing;
        public static final int package_damaged = R.string.gaia_package_damaged;
        public static final int need_migrating = R.string.gaia_need_migrating;
        public static final int package_not_found = R.string.gaia_package_not_found;
        public static final int permission_denied = R.string.gaia_permission_denied;
    }

    /**
     * Styles the engine applies, here the host's GaiaPermissionTheme.
     */
    public static final class ResourceGroup {
        public static final int permissionTheme = R.style.GaiaPermissionTheme;
    }
}
