package com.seltatra.gaia.helper.compat.bit32bit64;

import android.app.ActivityManager;
import android.content.Context;

import com.seltatra.gaia.client.GaiaClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent tasks of the package that guests run in (the host, or a helper for the other ABI).
 */
public final class RecentTaskCompat {
    private RecentTaskCompat() {
    }

    /** Up to maxNum of the space package's own tasks; only the host's are reachable here. */
    public static List<ActivityManager.RecentTaskInfo> getRecentTasks(String spacePackage, int maxNum, int flags) {
        List<ActivityManager.RecentTaskInfo> tasks = new ArrayList<>();
        Context host = GaiaClient.get().getHostContext();
        // Other spaces' tasks can't be read from this process, so they come back as an empty list.
        if (!host.getPackageName().equals(spacePackage)) {
            return tasks;
        }
        ActivityManager am = (ActivityManager) host.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            // The check comes before each add, so a maxNum of zero or less gives an empty list.
            if (tasks.size() >= maxNum) {
                break;
            }
            tasks.add(task.getTaskInfo());
        }
        return tasks;
    }
}
