/*
 * Declares an empty final class with no fields or methods.
 */
package com.seltatra.commons.activity;

public final class MarkerK {}
