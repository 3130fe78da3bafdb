/*
 * Stand-in for AOSP Launcher3's AppInfo, which no registry serves: an app of the device in the
 * all-apps list.
 */
package com.android.launcher3;

public class AppInfo extends ItemInfo {
    /**
     * Launcher3's AppInfo names its app by a componentName.
     */
    public String packageName;
}
