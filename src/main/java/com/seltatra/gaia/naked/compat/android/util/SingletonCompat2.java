package com.seltatra.gaia.naked.compat.android.util;

import com.seltatra.gaia.naked.metadata.android.util.SingletonCAG;

/**
 * Replaces the instance an android.util.Singleton holds.
 */
public final class SingletonCompat2 {

    private SingletonCompat2() {
    }

    public static final class Util {

        private Util() {
        }

        /**
         * Makes singleton hold value: its get() returns value from now on, even if it had not
         * created its instance yet.
         */
        public static void set(Object singleton, Object value) {
            // The field is written directly, so the singleton's own create() is not run while
            // value is non-null.
            SingletonCAG.G.mInstance().set(singleton, value);
        }
    }
}
