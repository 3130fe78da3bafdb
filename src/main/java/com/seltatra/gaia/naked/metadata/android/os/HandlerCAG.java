package com.seltatra.gaia.naked.metadata.android.os;

import android.os.Handler;

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedObject;

import annotations.PlainMarker;
import annotations.TypeMarker;

/**
 * Lazily resolved reflection accessor for the hidden callback field of android.os.Handler.
 */
@PlainMarker
public final class HandlerCAG {

    /**
     * One shared instance. The mCallback field is resolved on first use.
     */
    public static Impl_G G = new Impl_G();

    @TypeMarker
    public static final class Impl_G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.os.Handler");

        public Class ORG_CLASS() {
            return this.__ORG_CLASS.get();
        }

        /**
         * The final mCallback field: dispatchMessage offers each message to it before the
         * handler's own handleMessage. Reflection can replace it despite the final modifier.
         */
        private InitOnce<NakedObject<Handler.Callback>> __mCallback = new InitOnce<>(() ->
                new NakedObject<>(ORG_CLASS(), "mCallback")
        );

        /**
         * A callback that returns true keeps the handler's own handleMessage from running. A
         * replacement that only observes should return false, or pass the message on to the
         * callback it replaced.
         */
        public NakedObject<Handler.Callback> mCallback() {
            return this.__mCallback.get();
        }
    }
}
