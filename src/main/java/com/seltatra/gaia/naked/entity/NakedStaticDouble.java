/*
 * Wraps one static double field reached by reflection so it can be read and written without a
 * receiver. Both constructors look the field up by name through NakedUtils.getField, throw
 * GaiaRuntimeException when it is missing, and make it accessible. Instance get and set hand
 * failures to NakedUtils.handleException, while the static getSafe and setSafe also accept a null
 * wrapper and swallow failures.
 */
package com.seltatra.gaia.naked.entity;

import com.seltatra.commons.exception.GaiaRuntimeException;
import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.naked.utils.NakedUtils;

import java.lang.reflect.Field;

public class NakedStaticDouble {
    private static final String TAG = ClassLogTag.getTag(NakedStaticDouble.class);

    private final Field mField;

    /**
     * Only the name of sample is used, so the lookup happens in vClass rather than in the class
     * that declares sample.
     */
    public NakedStaticDouble(Class<?> vClass, Field sample) {
        mField = NakedUtils.getField(vClass, sample.getName(), true);

        if (null == mField) {
            throw new GaiaRuntimeException("NakedStaticDouble failed: " + vClass.getCanonicalName() + "." + sample.getName());
        }
        mField.setAccessible(true);
    }

    public NakedStaticDouble(Class<?> vClass, String name) {
        mField = NakedUtils.getField(vClass, name, true);

        if (null == mField) {
            throw new GaiaRuntimeException("NakedStaticDouble failed: " + vClass.getCanonicalName() + "." + name);
        }

        mField.setAccessible(true);
    }

    public static Double getSafe(NakedStaticDouble nd) {
        if (nd == null) {
            return null;
        }

        // Starts at 0, so a failed read returns 0.0 boxed rather than null; getSafe returns null
        // only for a null wrapper.
        double v = 0;
        try {
            v = nd.mField.getDouble(null);
        } catch (Exception e) {
            NakedUtils.getFieldDescStr(nd.mField);
            e.getMessage();
        }

        return v;
    }

    public static void setSafe(NakedStaticDouble nd, double v) {
        if (nd == null) {
            return;
        }

        try {
            nd.mField.setDouble(null, v);
        } catch (Exception e) {
            NakedUtils.getFieldDescStr(nd.mField);
            e.getMessage();
        }
    }

    public double get() {
        try {
            return mField.getDouble(null);
        } catch (Exception e) {
            NakedUtils.handleException(e);
            return 0;
        }
    }

    public void set(double v) {
        try {
            mField.setDouble(null, v);
        } catch (Exception e) {
            NakedUtils.handleException(e);
        }
    }

}
