package com.seltatra.commons.utils;

import android.app.PendingIntent;
import android.os.Build;

/**
 * PendingIntent flags for the release the app runs on.
 */
public final class PendingIntentFlags {
    private PendingIntentFlags() {
    }

    public static final class Compat {
        private Compat() {
        }

        /** Adds FLAG_IMMUTABLE where Android 12 and later require a mutability flag. */
        public static int compat(int flags) {
            // A caller's own FLAG_MUTABLE or FLAG_IMMUTABLE is kept. FLAG_UPDATE_CURRENT alone
            // gains FLAG_IMMUTABLE on Android 12 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    && (flags & (PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_IMMUTABLE)) == 0) {
                return flags | PendingIntent.FLAG_IMMUTABLE;
            }
            return flags;
        }
    }
}
