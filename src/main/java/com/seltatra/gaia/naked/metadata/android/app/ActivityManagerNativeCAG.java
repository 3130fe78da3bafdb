package com.seltatra.gaia.naked.metadata.android.app;

import com.seltatra.gaia.naked.core.InitOnceClassTry;
import com.seltatra.gaia.naked.core.InitOnceTry;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

import annotations.PlainMarker;
import annotations.TypeMarker;

/**
 * Lazily resolved reflection accessor for the pre-Oreo IActivityManager holder of
 * android.app.ActivityManagerNative.
 */
@PlainMarker
public final class ActivityManagerNativeCAG {

    /**
     * Members up to Nougat MR1. This group uses the Try holders: on later platforms the field is
     * gone and its accessor answers null instead of throwing.
     */
    public static Impl__N25 _N25 = new Impl__N25();

    /**
     * This instance is separate from ActivityManagerCAG.O26, so its class lookup does not depend
     * on that group.
     */
    @TypeMarker
    public static final class Impl__N25 {

        private InitOnceClassTry __ORG_CLASS = new InitOnceClassTry("android.app.ActivityManagerNative");

        public Class ORG_CLASS() {
            return this.__ORG_CLASS.get();
        }

        /**
         * The static gDefault: an IActivityManager on the oldest platforms, a Singleton of it
         * later; type() tells which. Null where the field does not exist.
         */
        private InitOnceTry<NakedStaticObject<Object>> __gDefault = new InitOnceTry<>(() ->
                new NakedStaticObject<>(ORG_CLASS(), "gDefault")
        );

        /**
         * Callers must null-check the result. When it is present, they must check type() before
         * treating the value as an IActivityManager or as a Singleton of one.
         */
        public NakedStaticObject<Object> gDefault() {
            return this.__gDefault.get();
        }
    }
}
