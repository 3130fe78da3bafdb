package com.seltatra.gaia.naked.metadata.com.android.internal.app;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

import annotations.PlainMarker;
import annotations.TypeMarker;

/**
 * Lazily resolved reflection accessor for the binder stub of the hidden
 * com.android.internal.app.IBatteryStats.
 */
@PlainMarker
public final class IBatteryStatsCAG {

    /**
     * Built eagerly together with its nested Stub holder. The IBatteryStats$Stub class is not
     * loaded until ORG_CLASS() is first called.
     */
    public static Impl_G G = new Impl_G();

    @TypeMarker
    public static final class Impl_G {

        /**
         * Assigned once in the constructor and public, so callers reach the stub as G.Stub.
         */
        public Impl_Stub Stub;

        @TypeMarker
        public static final class Impl_Stub {

            /**
             * This is a binary name: the $ marks Stub as nested in IBatteryStats.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("com.android.internal.app.IBatteryStats$Stub");

            public Class ORG_CLASS() {
                return this.__ORG_CLASS.get();
            }

            /**
             * asInterface(IBinder): the local implementation when the binder lives in this
             * process, otherwise a proxy that forwards each call over the binder.
             */
            private InitOnce<NakedStaticMethod<IInterface>> __asInterface = new InitOnce<>(() ->
                    new NakedStaticMethod<>(ORG_CLASS(), "asInterface", new Class[]{IBinder.class})
            );

            /**
             * This is a static method with no receiver. Pass the battery stats service's IBinder;
             * the result suits SystemHealthManagerCAG's mBatteryStats.
             */
            public NakedStaticMethod<IInterface> asInterface() {
                return this.__asInterface.get();
            }
        }

        /**
         * Building the nested holder costs no reflection; the class is resolved on first use.
         */
        public Impl_G() {
            this.Stub = new Impl_Stub();
        }
    }
}
