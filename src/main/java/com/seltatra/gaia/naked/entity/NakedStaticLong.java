/*
 * Provides reflective get and set on one static long field, whose Field is resolved by name in the
 * constructor through NakedUtils.getField and made accessible. A field that cannot be found raises
 * GaiaRuntimeException at construction, so a live instance always holds a Field. get and set pass
 * failures to NakedUtils.handleException, and the static getSafe and setSafe take a possibly null
 * wrapper and drop failures.
 */
package com.seltatra.gaia.naked.entity;

import com.seltatra.commons.exception.GaiaRuntimeException;
import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.naked.utils.NakedUtils;

import java.lang.reflect.Field;

public class NakedStaticLong {
    private static final String TAG = ClassLogTag.getTag(NakedStaticLong.class);

    private final Field mField;

    public NakedStaticLong(Class<?> vClass, Field sample) {
        mField = NakedUtils.getField(vClass, sample.getName(), true);

        if (null == mField) {
            throw new GaiaRuntimeException("NakedStaticLong failed: " + vClass.getCanonicalName() + "." + sample.getName());
        }
        mField.setAccessible(true);
    }

    public NakedStaticLong(Class<?> vClass, String name) {
        mField = NakedUtils.getField(vClass, name, true);

        if (null == mField) {
            throw new GaiaRuntimeException("NakedStaticLong failed: " + vClass.getCanonicalName() + "." + name);
        }

        mField.setAccessible(true);
    }

    public static Long getSafe(NakedStaticLong nl) {
        if (nl == null) {
            return null;
        }

        long v = 0;
        try {
            // getLong widens smaller integer fields but throws on float or double fields, which
            // leaves v at 0.
            v = nl.mField.getLong(null);
        } catch (Exception e) {
            NakedUtils.getFieldDescStr(nl.mField);
            e.getMessage();
        }

        return v;
    }

    public static void setSafe(NakedStaticLong nl, long v) {
        if (nl == null) {
            return;
        }

        try {
            nl.mField.setLong(null, v);
        } catch (Exception e) {
            NakedUtils.getFieldDescStr(nl.mField);
            e.getMessage();
        }
    }

    public long get() {
        try {
            return mField.getLong(null);
        } catch (Exception e) {
            NakedUtils.handleException(e);
            // Returned only when handleException does not throw.
            return 0;
        }
    }

    public void set(long v) {
        try {
            mField.setLong(null, v);
        } catch (Exception e) {
            NakedUtils.handleException(e);
        }
    }

}
