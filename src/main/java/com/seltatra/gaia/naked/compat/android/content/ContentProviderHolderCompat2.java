package com.seltatra.gaia.naked.compat.android.content;

import android.content.pm.ProviderInfo;
import android.os.IInterface;

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.entity.NakedObject;

/**
 * Reads and replaces the provider info and provider interface of the hidden
 * android.app.ContentProviderHolder that getContentProvider answers with (Oreo on).
 */
public final class ContentProviderHolderCompat2 {

    private ContentProviderHolderCompat2() {
    }

    public static final class Util {

        private static final String HOLDER = "android.app.ContentProviderHolder";

        /**
         * A final field; reflection replaces it all the same.
         */
        private static final InitOnce<NakedObject<ProviderInfo>> INFO = new InitOnce<>(() ->
                new NakedObject<>(Class.forName(HOLDER), "info"));

        /**
         * An IContentProvider; a value of another interface type fails to set.
         */
        private static final InitOnce<NakedObject<IInterface>> PROVIDER = new InitOnce<>(() ->
                new NakedObject<>(Class.forName(HOLDER), "provider"));

        private Util() {
        }

        /**
         * Gives null on a read failure, such as a holder of another class.
         */
        public static ProviderInfo getInfo(Object holder) {
            return INFO.get().get(holder);
        }

        /**
         * A failed write goes to NakedUtils.handleException and leaves the old info in place.
         */
        public static void setInfo(Object holder, ProviderInfo info) {
            INFO.get().set(holder, info);
        }

        public static IInterface getProvider(Object holder) {
            return PROVIDER.get().get(holder);
        }

        /**
         * A failed write is swallowed in the same way, and the old provider stays.
         */
        public static void setProvider(Object holder, IInterface provider) {
            PROVIDER.get().set(holder, provider);
        }
    }
}
