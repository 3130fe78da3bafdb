/*
 * Stand-in for AOSP Launcher3's ItemInfo, which no registry serves: an item on the launcher.
 */
package com.android.launcher3;

public class ItemInfo {
    /**
     * Launcher3's ItemInfo also holds id, type, container and cell position.
     */
    public CharSequence title;
}
