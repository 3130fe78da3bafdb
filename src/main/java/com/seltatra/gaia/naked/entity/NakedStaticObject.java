/*
 * Wraps one static field of any type, accessed by reflection with a null receiver and cast to T.
 * The constructors resolve the field by name via NakedUtils.getField, throw GaiaRuntimeException
 * if it is missing, and make it accessible. get and set forward failures to
 * NakedUtils.handleException, the static getSafe and setSafe take a possibly null wrapper and
 * ignore failures, and type exposes the declared field type.
 */
package com.seltatra.gaia.naked.entity;

import com.seltatra.commons.exception.GaiaRuntimeException;
import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.naked.utils.NakedUtils;

import java.lang.reflect.Field;

public class NakedStaticObject<T> {
    private static final String TAG = ClassLogTag.getTag(NakedStaticDouble.class);

    private final Field mField;

    public NakedStaticObject(Class<?> vClass, Field sample) {
        mField = NakedUtils.getField(vClass, sample.getName(), true);

        if (null == mField) {
            throw new GaiaRuntimeException("NakedStaticObject failed: " + vClass.getCanonicalName() + "." + sample.getName());
        }
        mField.setAccessible(true);
    }

    public NakedStaticObject(Class<?> vClass, String name) {
        mField = NakedUtils.getField(vClass, name, true);

        if (null == mField) {
            throw new GaiaRuntimeException("NakedStaticObject failed: " + vClass.getCanonicalName() + "." + name);
        }

        mField.setAccessible(true);
    }

    public static <T> T getSafe(NakedStaticObject<T> nobj) {
        if (nobj == null) {
            return null;
        }

        T v = null;
        try {
            // Primitive fields come back boxed, and because the cast to T is unchecked, a mismatch
            // surfaces only where the caller uses the value.
            v = (T) nobj.mField.get(null);
        } catch (Exception e) {
            NakedUtils.getFieldDescStr(nobj.mField);
            e.getMessage();
        }

        return v;
    }

    public static <T> void setSafe(NakedStaticObject<T> nobj, T v) {
        if (nobj == null) {
            return;
        }

        try {
            nobj.mField.set(null, v);
        } catch (Exception e) {
            NakedUtils.getFieldDescStr(nobj.mField);
            e.getMessage();
        }
    }

    public T get() {
        try {
            return (T) mField.get(null);
        } catch (Exception e) {
            NakedUtils.handleException(e);
            return null;
        }
    }

    public void set(T v) {
        try {
            // A value that is not assignable to the field type, or null for a primitive field,
            // makes Field.set throw IllegalArgumentException.
            mField.set(null, v);
        } catch (Exception e) {
            NakedUtils.handleException(e);
        }
    }

    public Class<?> type() {
        return mField.getType();
    }

}
