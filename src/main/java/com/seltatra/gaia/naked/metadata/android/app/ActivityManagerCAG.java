package com.seltatra.gaia.naked.metadata.android.app;

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

import annotations.PlainMarker;
import annotations.TypeMarker;

/**
 * Lazily resolved reflection accessor for the static IActivityManager holder of
 * android.app.ActivityManager.
 */
@PlainMarker
public final class ActivityManagerCAG {

    /**
     * Members present from Oreo on, where ActivityManager took over the holder from
     * ActivityManagerNative.gDefault.
     */
    public static Impl_O26 O26 = new Impl_O26();

    /**
     * Every member holder's initializer comes after __ORG_CLASS in the text, and Java runs field
     * initializers in that order. So ORG_CLASS() already has its holder by the time any lambda
     * calls it.
     */
    @TypeMarker
    public static final class Impl_O26 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityManager");

        public Class ORG_CLASS() {
            return this.__ORG_CLASS.get();
        }

        /**
         * The static IActivityManagerSingleton, an android.util.Singleton of IActivityManager.
         */
        private InitOnce<NakedStaticObject<Object>> __IActivityManagerSingleton = new InitOnce<>(() ->
                new NakedStaticObject<>(ORG_CLASS(), "IActivityManagerSingleton")
        );

        /**
         * Reading this field yields the Singleton wrapper. The IActivityManager is the value held
         * inside that wrapper.
         */
        public NakedStaticObject<Object> IActivityManagerSingleton() {
            return this.__IActivityManagerSingleton.get();
        }
    }
}
