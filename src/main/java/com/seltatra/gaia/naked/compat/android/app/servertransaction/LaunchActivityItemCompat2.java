/*
 * Tells whether a client transaction item launches an activity, by a class check against
 * LaunchActivityItemCAG.
 */
package com.seltatra.gaia.naked.compat.android.app.servertransaction;

import com.seltatra.gaia.naked.metadata.android.app.servertransaction.LaunchActivityItemCAG;

/**
 * Recognizes the transaction item that launches an activity (Pie on).
 */
public final class LaunchActivityItemCompat2 {

    private LaunchActivityItemCompat2() {
    }

    public static final class Util {

        private Util() {
        }

        public static boolean isInstanceOf(Object item) {
            // A null item answers false without touching the class lookup.
            return item != null && LaunchActivityItemCAG.P28.ORG_CLASS().isInstance(item);
        }
    }
}
