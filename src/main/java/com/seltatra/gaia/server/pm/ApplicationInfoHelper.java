/*
 * Static setter that writes the given split names onto an ApplicationInfo.
 */
package com.seltatra.gaia.server.pm;

import android.content.pm.ApplicationInfo;

public final class ApplicationInfoHelper {
    public static void setSplitNames(ApplicationInfo appInfo, String[] splitNames) {
        appInfo.splitNames = splitNames;
    }
}
