/*
 * Keeps one shared Impl_G in G, whose ORG_CLASS call asks a single InitOnceClass built from the
 * binder interface's class name, so all callers of G share that one holder and its lookup.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import com.seltatra.gaia.naked.core.InitOnceClass;

import annotations.PlainMarker;
import annotations.TypeMarker;

/**
 * Lazily resolved handle on the hidden binder interface android.app.IActivityManager.
 */
@PlainMarker
public final class IActivityManagerCAG {

    public static Impl_G G = new Impl_G();

    @TypeMarker
    public static final class Impl_G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.IActivityManager");

        public Class ORG_CLASS() {
            return this.__ORG_CLASS.get();
        }
    }
}
