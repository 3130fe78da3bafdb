package com.seltatra.gaia.naked.entity;

import com.seltatra.commons.exception.GaiaRuntimeException;
import com.seltatra.gaia.naked.utils.NakedUtils;

import java.lang.reflect.Field;

/**
 * Wraps one instance boolean field found by reflection.
 */
public class NakedBoolean {

    private final Field mField;

    public NakedBoolean(Class<?> vClass, String name) {
        mField = NakedUtils.getField(vClass, name, true);

        // Throwing here fails the enclosing InitOnce, which tries again on its next get().
        if (null == mField) {
            throw new GaiaRuntimeException("NakedBoolean failed: " + vClass.getCanonicalName() + "." + name);
        }

        // Needed to read private fields.
        mField.setAccessible(true);
    }

    /**
     * Returns false on failure after handing the exception to NakedUtils.
     */
    public boolean get(Object receiver) {
        try {
            // A null receiver or one of another class throws, which is caught.
            return mField.getBoolean(receiver);
        } catch (Exception e) {
            NakedUtils.handleException(e);
            return false;
        }
    }

}
