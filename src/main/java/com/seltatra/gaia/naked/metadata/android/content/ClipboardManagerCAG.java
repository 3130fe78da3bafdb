package com.seltatra.gaia.naked.metadata.android.content;

import android.os.IInterface;

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.core.InitOnceClassTry;
import com.seltatra.gaia.naked.core.InitOnceTry;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

import annotations.PlainMarker;
import annotations.TypeMarker;

/**
 * Lazily resolved reflection accessors for the IClipboard that android.content.ClipboardManager
 * talks to: an instance field from Oreo on, a static one before.
 */
@PlainMarker
public final class ClipboardManagerCAG {

    public static Impl_O26 O26 = new Impl_O26();

    /**
     * Members up to Nougat. This group uses the Try holders, so on later platforms, where the
     * static field is gone, its accessor answers null.
     */
    public static Impl__N24 _N24 = new Impl__N24();

    /**
     * O26 and _N24 name the same class. O26 throws on a failed lookup while _N24 answers null, so
     * callers pick the group by platform level before touching it.
     */
    @TypeMarker
    public static final class Impl_O26 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.ClipboardManager");

        public Class ORG_CLASS() {
            return this.__ORG_CLASS.get();
        }

        /**
         * The final mService field, an IClipboard.
         */
        private InitOnce<NakedObject<IInterface>> __mService = new InitOnce<>(() ->
                new NakedObject<>(ORG_CLASS(), "mService")
        );

        /**
         * The field belongs to each ClipboardManager instance, so each one holds its own
         * IClipboard reference. The older group's sService is static instead.
         */
        public NakedObject<IInterface> mService() {
            return this.__mService.get();
        }
    }

    @TypeMarker
    public static final class Impl__N24 {

        private InitOnceClassTry __ORG_CLASS = new InitOnceClassTry("android.content.ClipboardManager");

        public Class ORG_CLASS() {
            return this.__ORG_CLASS.get();
        }

        /**
         * The static sService field; null where it does not exist.
         */
        private InitOnceTry<NakedStaticObject<IInterface>> __sService = new InitOnceTry<>(() ->
                new NakedStaticObject<>(ORG_CLASS(), "sService")
        );

        /**
         * Null-check the accessor itself. On platforms without sService it is null, not an
         * accessor that fails when read.
         */
        public NakedStaticObject<IInterface> sService() {
            return this.__sService.get();
        }
    }
}
