package com.seltatra.gaia.naked.metadata.android.util;

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;

import annotations.PlainMarker;
import annotations.TypeMarker;

/**
 * Lazily resolved reflection accessors for the hidden android.util.Singleton, the lazy holder of
 * system service interfaces such as ActivityManager's IActivityManager.
 */
@PlainMarker
public final class SingletonCAG {

    /**
     * One shared instance. get and mInstance are each resolved the first time they are asked for.
     */
    public static Impl_G G = new Impl_G();

    @TypeMarker
    public static final class Impl_G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.util.Singleton");

        public Class ORG_CLASS() {
            return this.__ORG_CLASS.get();
        }

        /**
         * get(): creates the instance on the first call, then returns the held one.
         */
        private InitOnce<NakedMethod<Object>> __get = new InitOnce<>(() ->
                new NakedMethod<>(ORG_CLASS(), "get", new Class[0])
        );

        /**
         * Invoking get() fills mInstance if it is still null. Read mInstance after get() when the
         * created instance must exist.
         */
        public NakedMethod<Object> get() {
            return this.__get.get();
        }

        /**
         * The held instance; null until get() first creates it.
         */
        private InitOnce<NakedObject<Object>> __mInstance = new InitOnce<>(() ->
                new NakedObject<>(ORG_CLASS(), "mInstance")
        );

        /**
         * Writing this field changes what later get() calls return, because get() creates an
         * instance only while the field is null.
         */
        public NakedObject<Object> mInstance() {
            return this.__mInstance.get();
        }
    }
}
