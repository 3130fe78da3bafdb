package com.seltatra.commons.interfaces;

/**
 * What a walk over items does after visiting one.
 */
public enum WalkCmd {
    /**
     * Returned for each visited item; the walking code decides what each value does.
     */
    CONTINUE, SKIP, STOP
}
