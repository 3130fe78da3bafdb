/*
 * Stand-in for the maker's upgrade service: the newest version code is read from the local setting
 * "newest_version_code" in the shared preferences file "upgrade"; the check compares it with the
 * installed version and says whether an update is there.
 */
package com.seltatra.lib.upgrade;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

public final class UpgradeManager {
    private static final UpgradeManager INSTANCE = new UpgradeManager();

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    public boolean isUpgradeEnabled() {
        return true;
    }

    /** Checks for a newer version; with showResult the answer is shown in a dialog. */
    public void checkUpgrade(Activity activity, boolean showResult, boolean force) {
        long installed;
        try {
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        long newest = activity.getSharedPreferences("upgrade", Context.MODE_PRIVATE).getLong("newest_version_code", installed);
        if (showResult) {
            new AlertDialog.Builder(activity)
                    .setMessage(newest > installed ? "A new version is available." : "You have the newest version.")
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }
}
