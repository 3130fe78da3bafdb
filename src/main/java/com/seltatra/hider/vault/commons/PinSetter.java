package com.seltatra.hider.vault.commons;

/**
 * Marks the screen that sets the PIN.
 */
public interface PinSetter {
}
