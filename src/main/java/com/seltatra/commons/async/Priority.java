/*
 * Priority levels declared from LOW to IMMEDIATE, so their ordinals rise in that order.
 */
package com.seltatra.commons.async;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE;
}
