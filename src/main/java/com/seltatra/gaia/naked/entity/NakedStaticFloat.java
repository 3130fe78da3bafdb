/*
 * Gives reflective read and write access to a single static float field. The Field is resolved
 * once by name via NakedUtils.getField and made accessible, and a missing field throws
 * GaiaRuntimeException right away. get and set report failures through NakedUtils.handleException,
 * and the static getSafe and setSafe tolerate a null wrapper and ignore failures.
 */
package com.seltatra.gaia.naked.entity;

import com.seltatra.commons.exception.GaiaRuntimeException;
import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.naked.utils.NakedUtils;

import java.lang.reflect.Field;

public class NakedStaticFloat {
    private static final String TAG = ClassLogTag.getTag(NakedStaticFloat.class);

    private final Field mField;

    public NakedStaticFloat(Class<?> vClass, Field sample) {
        mField = NakedUtils.getField(vClass, sample.getName(), true);

        if (null == mField) {
            throw new GaiaRuntimeException("NakedStaticFloat failed: " + vClass.getCanonicalName() + "." + sample.getName());
        }
        mField.setAccessible(true);
    }

    public NakedStaticFloat(Class<?> vClass, String name) {
        mField = NakedUtils.getField(vClass, name, true);

        if (null == mField) {
            throw new GaiaRuntimeException("NakedStaticFloat failed: " + vClass.getCanonicalName() + "." + name);
        }

        mField.setAccessible(true);
    }

    public static Float getSafe(NakedStaticFloat nf) {
        if (nf == null) {
            return null;
        }

        float v = 0;
        try {
            // A null receiver is valid because the field is static, and getFloat widens byte,
            // short, char, int or long fields, so an int field holding 7 reads as 7.0f.
            v = nf.mField.getFloat(null);
        } catch (Exception e) {
            NakedUtils.getFieldDescStr(nf.mField);
            e.getMessage();
        }

        return v;
    }

    public static void setSafe(NakedStaticFloat nf, float v) {
        if (nf == null) {
            return;
        }

        try {
            nf.mField.setFloat(null, v);
        } catch (Exception e) {
            NakedUtils.getFieldDescStr(nf.mField);
            e.getMessage();
        }
    }

    public float get() {
        try {
            return mField.getFloat(null);
        } catch (Exception e) {
            NakedUtils.handleException(e);
            // Reached only if NakedUtils.handleException returns, so a failed read looks the same
            // as a stored 0.0f.
            return 0;
        }
    }

    public void set(float v) {
        try {
            mField.setFloat(null, v);
        } catch (Exception e) {
            NakedUtils.handleException(e);
        }
    }

}
