/*
 * Gives shared, deferred reflection access to UserInfo's (int, String, int) constructor through
 * the static holder G. Building G runs no lookup: the class name goes to InitOnceClass, and the
 * constructor is built inside a lambda that first asks ORG_CLASS() for the class when ctor() calls
 * get().
 */
package com.seltatra.gaia.naked.metadata.android.content.pm;

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedConstructor;

import annotations.PlainMarker;
import annotations.TypeMarker;

/**
 * Lazily resolved reflection accessor for a constructor of the hidden
 * android.content.pm.UserInfo.
 */
@PlainMarker
public final class UserInfoCAG {

    public static Impl_G G = new Impl_G();

    @TypeMarker
    public static final class Impl_G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.UserInfo");

        public Class ORG_CLASS() {
            return this.__ORG_CLASS.get();
        }

        /**
         * UserInfo(int id, String name, int flags).
         */
        private InitOnce<NakedConstructor<Object>> __ctor = new InitOnce<>(() ->
                new NakedConstructor<>(ORG_CLASS(), new Class[]{int.class, String.class, int.class})
        );

        public NakedConstructor<Object> ctor() {
            return this.__ctor.get();
        }
    }
}
