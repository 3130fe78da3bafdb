package com.seltatra.gaia.helper.compat;

/**
 * Activity start results, with the platform's values.
 */
public final class CompatConstants {
    /** The start could not be made (the platform's START_CANCELED). */
    public static final int START_FAILED = -96;
    /**
     * Returned when the activity class can't be resolved. Like START_FAILED, it uses the
     * platform's value.
     */
    public static final int START_CLASS_NOT_FOUND = -92;

    private CompatConstants() {
    }
}
