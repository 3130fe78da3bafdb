/*
 * Wraps an instance int field, resolved once in the constructor; a field that cannot be found
 * throws, while a failed read yields 0.
 */
package com.seltatra.gaia.naked.entity;

import com.seltatra.commons.exception.GaiaRuntimeException;
import com.seltatra.gaia.naked.utils.NakedUtils;

import java.lang.reflect.Field;

/**
 * Wraps one instance int field found by reflection.
 */
public class NakedInt {

    private final Field mField;

    public NakedInt(Class<?> vClass, String name) {
        mField = NakedUtils.getField(vClass, name, true);

        if (null == mField) {
            throw new GaiaRuntimeException("NakedInt failed: " + vClass.getCanonicalName() + "." + name);
        }

        mField.setAccessible(true);
    }

    public int get(Object receiver) {
        try {
            return mField.getInt(receiver);
        } catch (Exception e) {
            // The exception goes to NakedUtils and 0 is returned, so 0 stands for both a stored
            // zero and a failed read.
            NakedUtils.handleException(e);
            return 0;
        }
    }

}
