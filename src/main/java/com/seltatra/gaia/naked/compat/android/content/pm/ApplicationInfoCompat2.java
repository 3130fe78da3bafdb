/*
 * Reads ApplicationInfo's version code fields by reflection, each field looked up once on first
 * use through InitOnce; a read that fails falls back to 0 instead of throwing.
 */
package com.seltatra.gaia.naked.compat.android.content.pm;

import android.content.pm.ApplicationInfo;

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedObject;

/**
 * Reads the hidden version code fields of ApplicationInfo.
 */
public final class ApplicationInfoCompat2 {

    private ApplicationInfoCompat2() {
    }

    public static final class Util {

        /**
         * Read as a boxed Long through NakedObject, so a failed read arrives as null rather than
         * as a primitive default.
         */
        private static final InitOnce<NakedObject<Long>> LONG_VERSION_CODE = new InitOnce<>(() ->
                new NakedObject<>(ApplicationInfo.class, "longVersionCode"));

        private static final InitOnce<NakedInt> VERSION_CODE = new InitOnce<>(() ->
                new NakedInt(ApplicationInfo.class, "versionCode"));

        private Util() {
        }

        /**
         * The full version code (major part in the high 32 bits); 0 when the read fails.
         */
        public static long getLongVersionCode(ApplicationInfo info) {
            Long v = LONG_VERSION_CODE.get().get(info);
            return v == null ? 0 : v;
        }

        public static int getVersionCode(ApplicationInfo info) {
            // NakedInt answers 0 when the read fails, the same fallback as the long form.
            return VERSION_CODE.get().get(info);
        }
    }
}
