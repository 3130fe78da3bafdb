package com.seltatra.commons.permission;

import androidx.annotation.StringRes;

/**
 * A permission to ask for, the text that tells the user why, and whether the request fails when
 * it is denied.
 */
public class PermissionItem {
    final String permission;
    @StringRes
    final int rationale;
    /**
     * Only required items can lead to onDenied; the others are asked for but never fail the
     * request.
     */
    final boolean required;

    public PermissionItem(String permission, @StringRes int rationale, boolean required) {
        this.permission = permission;
        this.rationale = rationale;
        this.required = required;
    }
}
