/*
 * Goes through the guest apps that the package manager client reports and asks that client to
 * install or uninstall a home shortcut for each one.
 */
package shortcut;

import android.content.Context;

import com.seltatra.gaia.client.ipc.PackageManagerClient;
import com.seltatra.gaia.remote.GuestAppInfo;

/**
 * Puts the hidden apps' shortcuts on the device's home, or takes them off.
 */
public final class ShortcutHelper {
    private ShortcutHelper() {
    }

    public static void addShortcuts(Context context) {
        // The guest list is read once per call; an empty list does nothing. The passed context
        // plays no part, because the client call receives only 0, the package name and null.
        for (GuestAppInfo app : PackageManagerClient.getInstance().getGuestApps()) {
            PackageManagerClient.getInstance().installShortcut(0, app.packageName, null);
        }
    }

    public static void removeShortcuts(Context context) {
        for (GuestAppInfo app : PackageManagerClient.getInstance().getGuestApps()) {
            PackageManagerClient.getInstance().uninstallShortcut(0, app.packageName, null);
        }
    }
}
