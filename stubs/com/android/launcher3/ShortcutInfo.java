/*
 * Stand-in for AOSP Launcher3's ShortcutInfo, which no registry serves: a shortcut on the launcher,
 * with the hider's guest fields.
 */
package com.android.launcher3;

import android.content.Intent;

public class ShortcutInfo extends ItemInfo {
    public Intent intent;
    /** The virtual user whose guest the shortcut opens. */
    public int vuserId;
    /** Install progress in percent; 100 once the app is ready. */
    public int installProgress = 100;

    public String getPackageNameInComponent() {
        return intent.getComponent() == null ? null : intent.getComponent().getPackageName();
    }

    public int getVuserId() {
        return vuserId;
    }
}
