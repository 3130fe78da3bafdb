/*
 * Wraps a single static int field so other code can read and write it by reflection. The
 * constructors find the field by name with NakedUtils.getField, throw GaiaRuntimeException if it
 * is absent, and make it accessible. Instance get and set send failures to
 * NakedUtils.handleException, and the static getSafe overloads and setSafe accept a null wrapper,
 * with the two-argument getSafe letting the caller pick the fallback.
 */
package com.seltatra.gaia.naked.entity;

import com.seltatra.commons.exception.GaiaRuntimeException;
import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.naked.utils.NakedUtils;

import java.lang.reflect.Field;

public class NakedStaticInt {
    private static final String TAG = ClassLogTag.getTag(NakedStaticInt.class);

    private final Field mField;

    public NakedStaticInt(Class<?> vClass, Field sample) {
        mField = NakedUtils.getField(vClass, sample.getName(), true);

        if (null == mField) {
            throw new GaiaRuntimeException("NakedStaticInt failed: " + vClass.getCanonicalName() + "." + sample.getName());
        }
        mField.setAccessible(true);
    }

    public NakedStaticInt(Class<?> vClass, String name) {
        mField = NakedUtils.getField(vClass, name, true);

        if (null == mField) {
            throw new GaiaRuntimeException("NakedStaticInt failed: " + vClass.getCanonicalName() + "." + name);
        }

        mField.setAccessible(true);
    }

    public static Integer getSafe(NakedStaticInt ni) {
        if (ni == null) {
            return null;
        }

        // A failed read leaves 0 here, so this overload cannot tell a stored 0 from a failure, but
        // the overload below can.
        int v = 0;
        try {
            v = ni.mField.getInt(null);
        } catch (Exception e) {
            NakedUtils.getFieldDescStr(ni.mField);
            e.getMessage();
        }

        return v;
    }

    /**
     * defaultVal is returned when the wrapper is null or the access fails.
     */
    public static int getSafe(NakedStaticInt ni, int defaultVal) {
        if (ni == null) {
            return defaultVal;
        }

        // Preloading defaultVal means a failure keeps it, so getSafe(w, -1) on a field that cannot
        // be read yields -1.
        int v = defaultVal;
        try {
            v = ni.mField.getInt(null);
        } catch (Exception e) {
            NakedUtils.getFieldDescStr(ni.mField);
            e.getMessage();
        }

        return v;
    }

    public static void setSafe(NakedStaticInt ni, int v) {
        if (ni == null) {
            return;
        }

        try {
            // setInt cannot narrow, so on a byte or short field the call throws and the value is
            // not stored.
            ni.mField.setInt(null, v);
        } catch (Exception e) {
            NakedUtils.getFieldDescStr(ni.mField);
            e.getMessage();
        }
    }

    public int get() {
        try {
            return mField.getInt(null);
        } catch (Exception e) {
            NakedUtils.handleException(e);
            return 0;
        }
    }

    public void set(int v) {
        try {
            mField.setInt(null, v);
        } catch (Exception e) {
            NakedUtils.handleException(e);
        }
    }

}
