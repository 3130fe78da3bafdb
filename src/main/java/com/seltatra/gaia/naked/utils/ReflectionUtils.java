package com.seltatra.gaia.naked.utils;

import android.content.Context;

/**
 * Hidden-API access for the naked wrappers. On a device, unseal lifts the platform's restriction
 * on hidden members before a lookup is retried; here Android is Robolectric's android-all on the
 * JVM, which has no such restriction, so there is nothing to lift.
 */
public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    /**
     * Does nothing: on Robolectric every hidden member is already reachable by reflection.
     */
    public static void unseal(Context context) {
    }
}
