package com.seltatra.gaia.naked.metadata.android.app.servertransaction;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.IBinder;

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.core.InitOnceClassTry;
import com.seltatra.gaia.naked.core.InitOnceTry;
import com.seltatra.gaia.naked.entity.NakedObject;

import annotations.PlainMarker;
import annotations.TypeMarker;

/**
 * Lazily resolved reflection accessors for android.app.servertransaction.LaunchActivityItem, the
 * transaction item that launches an activity from Pie on.
 */
@PlainMarker
public final class LaunchActivityItemCAG {

    public static Impl_P28 P28 = new Impl_P28();

    /**
     * Members whose presence varies; this group uses the Try holders, so a missing one reads as
     * null.
     */
    public static Impl_C C = new Impl_C();

    /**
     * P28 and C name the same class but hold separate holders. P28 throws on a failed lookup,
     * while C answers null for the same class.
     */
    @TypeMarker
    public static final class Impl_P28 {

        private InitOnceClass __ORG_CLASS =
                new InitOnceClass("android.app.servertransaction.LaunchActivityItem");

        public Class ORG_CLASS() {
            return this.__ORG_CLASS.get();
        }

        private InitOnce<NakedObject<Intent>> __mIntent = new InitOnce<>(() ->
                new NakedObject<>(ORG_CLASS(), "mIntent")
        );

        /**
         * This returns the accessor for the field, not the Intent. Reading it needs a
         * LaunchActivityItem instance.
         */
        public NakedObject<Intent> mIntent() {
            return this.__mIntent.get();
        }

        private InitOnce<NakedObject<ActivityInfo>> __mInfo = new InitOnce<>(() ->
                new NakedObject<>(ORG_CLASS(), "mInfo")
        );

        /**
         * Like mIntent, this field belongs to each item, so it is read from the item being
         * launched.
         */
        public NakedObject<ActivityInfo> mInfo() {
            return this.__mInfo.get();
        }
    }

    @TypeMarker
    public static final class Impl_C {

        private InitOnceClassTry __ORG_CLASS = new InitOnceClassTry("android.app.servertransaction.LaunchActivityItem");

        public Class ORG_CLASS() {
            return this.__ORG_CLASS.get();
        }

        /**
         * The token of the activity to launch, carried by the item itself on newer platforms
         * (present on SDK 35); null where the item has no such field.
         */
        private InitOnceTry<NakedObject<IBinder>> __mActivityToken = new InitOnceTry<>(() ->
                new NakedObject<>(ORG_CLASS(), "mActivityToken")
        );

        /**
         * Callers must check for null. Where the field is absent, the accessor itself is null, not
         * merely the value it would read.
         */
        public NakedObject<IBinder> mActivityToken() {
            return this.__mActivityToken.get();
        }
    }
}
