package com.seltatra.gaia.naked.metadata.android.os;

import android.os.IInterface;

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedObject;

import annotations.PlainMarker;
import annotations.TypeMarker;

/**
 * Lazily resolved reflection accessor for the battery stats service that
 * android.os.health.SystemHealthManager keeps.
 */
@PlainMarker
public final class SystemHealthManagerCAG {

    /**
     * One shared instance. The mBatteryStats field is resolved on first use.
     */
    public static Impl_G G = new Impl_G();

    @TypeMarker
    public static final class Impl_G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.os.health.SystemHealthManager");

        public Class ORG_CLASS() {
            return this.__ORG_CLASS.get();
        }

        /**
         * The final mBatteryStats field, an IBatteryStats; a value of another interface type
         * fails to set.
         */
        private InitOnce<NakedObject<IInterface>> __mBatteryStats = new InitOnce<>(() ->
                new NakedObject<>(ORG_CLASS(), "mBatteryStats")
        );

        /**
         * Typed as IInterface because IBatteryStats is hidden. A replacement value must still
         * implement IBatteryStats, such as one from IBatteryStatsCAG.G.Stub.asInterface().
         */
        public NakedObject<IInterface> mBatteryStats() {
            return this.__mBatteryStats.get();
        }
    }
}
