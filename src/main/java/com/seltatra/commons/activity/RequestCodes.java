/*
 * Holds a single public integer request code constant for shared use.
 */
package com.seltatra.commons.activity;

public class RequestCodes {
    public static final int REQUEST_CODE = 743;
}
