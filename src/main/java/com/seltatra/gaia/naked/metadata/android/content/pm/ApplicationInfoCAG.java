package com.seltatra.gaia.naked.metadata.android.content.pm;

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedObject;

import annotations.PlainMarker;
import annotations.TypeMarker;

/**
 * Lazily resolved reflection accessors for hidden members of android.content.pm.ApplicationInfo.
 */
@PlainMarker
public final class ApplicationInfoCAG {

    /**
     * Members present from Lollipop on.
     */
    public static Impl_L21 L21 = new Impl_L21();

    /**
     * ApplicationInfo is public, yet this holder still resolves it by name, the same way as every
     * hidden class in these groups.
     */
    @TypeMarker
    public static final class Impl_L21 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.ApplicationInfo");

        public Class ORG_CLASS() {
            return this.__ORG_CLASS.get();
        }

        /**
         * The ABI the package's native code was installed for, such as "arm64-v8a".
         */
        private InitOnce<NakedObject<String>> __primaryCpuAbi = new InitOnce<>(() ->
                new NakedObject<>(ORG_CLASS(), "primaryCpuAbi")
        );

        /**
         * The accessor reads and writes the field on a given ApplicationInfo instance.
         */
        public NakedObject<String> primaryCpuAbi() {
            return this.__primaryCpuAbi.get();
        }
    }
}
