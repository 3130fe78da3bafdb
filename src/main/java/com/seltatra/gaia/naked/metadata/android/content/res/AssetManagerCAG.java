package com.seltatra.gaia.naked.metadata.android.content.res;

import android.content.res.AssetManager;

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedMethod;

import annotations.PlainMarker;
import annotations.TypeMarker;

/**
 * Lazily resolved reflection accessors for the hidden constructor and addAssetPath of
 * android.content.res.AssetManager.
 */
@PlainMarker
public final class AssetManagerCAG {

    /**
     * One shared instance. Each accessor below resolves its member the first time it is asked for,
     * not when AssetManagerCAG loads.
     */
    public static Impl_G G = new Impl_G();

    @TypeMarker
    public static final class Impl_G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.res.AssetManager");

        public Class ORG_CLASS() {
            return this.__ORG_CLASS.get();
        }

        /**
         * The no-argument constructor: an AssetManager that holds only the system assets.
         */
        private InitOnce<NakedConstructor<AssetManager>> __ctor = new InitOnce<>(() ->
                new NakedConstructor<>(ORG_CLASS())
        );

        /**
         * Every call returns the same wrapper. Each AssetManager built through it starts with the
         * system assets only.
         */
        public NakedConstructor<AssetManager> ctor() {
            return this.__ctor.get();
        }

        /**
         * addAssetPath(String): adds an APK or directory and returns its cookie, 0 on failure.
         */
        private InitOnce<NakedMethod<Integer>> __addAssetPath = new InitOnce<>(() ->
                new NakedMethod<>(ORG_CLASS(), "addAssetPath", new Class[]{String.class})
        );

        /**
         * The returned cookie is 0 when the path could not be added, so check it before relying on
         * the new assets.
         */
        public NakedMethod<Integer> addAssetPath() {
            return this.__addAssetPath.get();
        }
    }
}
