/*
 * Stand-in for the maker's upgrade service: the newest version code is read from the local setting
 * "newest_version_code" in the shared preferences file "upgrade"; upgrades are enabled while that
 * setting holds one. The check compares it with the installed version and says whether an update
 * is there; a check that isn't forced is skipped within a day of the last one.
 */
package com.seltatra.lib.upgrade;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.format.DateUtils;

import com.seltatra.gaia.client.GaiaClient;

public final class UpgradeManager {
    private static final UpgradeManager INSTANCE = new UpgradeManager();

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences settings(Context context) {
        return context.getSharedPreferences("upgrade", Context.MODE_PRIVATE);
    }

    public boolean isUpgradeEnabled() {
        return settings(GaiaClient.get().getHostContext()).contains("newest_version_code");
    }

    /** Checks for a newer version; with showResult the answer is shown in a dialog. */
    public void checkUpgrade(Activity activity, boolean showResult, boolean force) {
        SharedPreferences settings = settings(activity);
        long now = System.currentTimeMillis();
        if (!force && now - settings.getLong("last_check", 0) < DateUtils.DAY_IN_MILLIS) {
            return;
        }
        settings.edit().putLong("last_check", now).apply();
        long installed;
        try {
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        long newest = settings.getLong("newest_version_code", installed);
        if (showResult) {
            new AlertDialog.Builder(activity)
                    .setMessage(newest > installed ? "A new version is available." : "You have the newest version.")
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }
}
