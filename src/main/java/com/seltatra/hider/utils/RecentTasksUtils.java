package com.seltatra.hider.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.seltatra.gaia.client.ipc.SettingManagerClient;

/**
 * Keeps the app's recent tasks in line with the hide-from-recents setting.
 */
public final class RecentTasksUtils {
    private RecentTasksUtils() {
    }

    /** Applies the gaia settings mode (1 hides) to each of the app's tasks. */
    public static void update(Context context) {
        // Any mode other than 1, including an unset one, leaves the tasks in recents.
        boolean exclude = SettingManagerClient.getInstance().getSettingsMode() == 1;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            // getAppTasks lists only this app's own tasks.
            task.setExcludeFromRecents(exclude);
        }
    }
}
