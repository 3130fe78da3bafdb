package com.seltatra.commons.model;

/**
 * Hears the new value of an observed setting.
 */
public interface ChangeListener<T> extends Listener<T> {
}
