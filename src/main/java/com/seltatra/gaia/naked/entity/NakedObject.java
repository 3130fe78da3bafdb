/*
 * Wraps an instance reference field, resolved once in the constructor, for reading and writing; a
 * missing field throws.
 */
package com.seltatra.gaia.naked.entity;

import com.seltatra.commons.exception.GaiaRuntimeException;
import com.seltatra.gaia.naked.utils.NakedUtils;

import java.lang.reflect.Field;

/**
 * Wraps one instance reference field found by reflection; get casts to T without a check.
 */
@SuppressWarnings("unchecked")
public class NakedObject<T> {

    private final Field mField;

    public NakedObject(Class<?> vClass, String name) {
        mField = NakedUtils.getField(vClass, name, true);

        if (null == mField) {
            throw new GaiaRuntimeException("NakedObject failed: " + vClass.getCanonicalName() + "." + name);
        }

        mField.setAccessible(true);
    }

    public T get(Object receiver) {
        try {
            // The cast to T is unchecked, so a wrong T fails where the caller uses the value.
            return (T) mField.get(receiver);
        } catch (Exception e) {
            NakedUtils.handleException(e);
            return null;
        }
    }

    public void set(Object receiver, T v) {
        try {
            // A failed write, such as a value of the wrong type, leaves the field unchanged.
            mField.set(receiver, v);
        } catch (Exception e) {
            NakedUtils.handleException(e);
        }
    }

}
