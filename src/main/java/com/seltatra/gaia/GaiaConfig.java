package com.seltatra.gaia;

import com.seltatra.gaia.client.GaiaClient;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Where guests run and which content authorities stay the system's.
 */
public final class GaiaConfig {
    /** The device's own providers, which guests reach as they are. */
    private static final Set<String> SPECIAL_AUTHORITIES = new HashSet<>(Arrays.asList(
            "settings", "media", "downloads", "telephony", "sms", "mms", "mms-sms", "call_log",
            "contacts", "com.android.contacts", "com.android.calendar", "user_dictionary",
            "com.android.externalstorage.documents", "com.android.providers.downloads.documents",
            "com.android.providers.media.documents"));

    private GaiaConfig() {
    }

    /** The package that guests run in: the host (helpers aren't installed here). */
    public static String getSpacePackage() {
        return GaiaClient.get().getHostPackageName();
    }

    /** The authority of the stub provider of virtual pid vpid in the space package. */
    public static String getProviderAuthority(int vpid, String spacePackage) {
        // Must equal a stub provider authority that the space package declares: vpid 3 in package
        // p gives p.gaia.stub.StubContentProvider3.
        return spacePackage + ".gaia.stub.StubContentProvider" + vpid;
    }

    public static boolean isSpecialAuthority(String authority) {
        // An exact, case-sensitive match; null is never special.
        return SPECIAL_AUTHORITIES.contains(authority);
    }
}
