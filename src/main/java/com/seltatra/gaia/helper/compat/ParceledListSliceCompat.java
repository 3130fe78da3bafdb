/*
 * Tells whether a method returns the platform's ParceledListSlice or a subclass of it, and wraps a
 * plain list in a new ParceledListSlice, the form such methods return.
 */
package com.seltatra.gaia.helper.compat;

import android.content.pm.ParceledListSlice;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The platform's ParceledListSlice, which binder calls return for long lists.
 */
public final class ParceledListSliceCompat {
    private ParceledListSliceCompat() {
    }

    public static boolean isReturnParceledListSlice(Method method) {
        // A null method gives false instead of throwing.
        return method != null && ParceledListSlice.class.isAssignableFrom(method.getReturnType());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object create(List list) {
        return new ParceledListSlice(list);
    }
}
