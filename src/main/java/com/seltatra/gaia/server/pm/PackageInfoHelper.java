/*
 * Static setter that stores the given SigningInfo in a PackageInfo's signingInfo field.
 */
package com.seltatra.gaia.server.pm;

import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;

public final class PackageInfoHelper {
    public static void setSigningInfo(PackageInfo packageInfo, SigningInfo signingInfo) {
        packageInfo.signingInfo = signingInfo;
    }
}
