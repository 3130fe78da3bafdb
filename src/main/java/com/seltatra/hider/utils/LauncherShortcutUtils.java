/*
 * Builds a one-item list of launcher shortcuts for a guest app of a virtual user, then writes
 * shortcuts into the launcher's database through a queued model update task, optionally marking
 * them as installing. The shortcut's component takes its package from
 * HiderPkgUtils.toComponentPackage and its class from the guest's launch intent.
 */
package com.seltatra.hider.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.model.BaseModelUpdateTask;
import com.android.launcher3.model.BgDataModel;
import com.seltatra.gaia.client.ipc.PackageManagerClient;
import com.seltatra.gaia.remote.ApkInfo;

import java.util.ArrayList;

/**
 * Builds guest apps' shortcuts and puts them on the launcher.
 */
public final class LauncherShortcutUtils {
    private LauncherShortcutUtils() {
    }

    /** The app's shortcut for the virtual user: it opens the guest's launch activity. */
    public static ArrayList<ShortcutInfo> createShortcuts(Context context, ApkInfo apkInfo, int vuserId) {
        Intent launch = PackageManagerClient.getInstance().buildLaunchIntent(apkInfo.pkgName, vuserId);
        // When no launch intent comes back, the class name is empty, so the shortcut's component
        // has an empty class.
        String className = launch != null ? launch.getComponent().getClassName() : "";
        ShortcutInfo info = new ShortcutInfo();
        // User 0 gets the plain name; any other user gets its id appended, so "Maps" for vuserId 2
        // becomes "Maps (2)".
        info.title = vuserId == 0 ? apkInfo.getName() : apkInfo.getName() + " (" + vuserId + ")";
        info.intent = new Intent(Intent.ACTION_MAIN).setComponent(
                new ComponentName(HiderPkgUtils.toComponentPackage(apkInfo.pkgName), className));
        info.vuserId = vuserId;
        ArrayList<ShortcutInfo> infos = new ArrayList<>();
        infos.add(info);
        return infos;
    }

    /** Adds the shortcuts; a progress of 0 or more shows them as installing. */
    public static void addShortcuts(Launcher launcher, LauncherModel model, ArrayList<ShortcutInfo> infos, int progress) {
        // The loop runs when the model executes this task, not here, so the items may not be
        // stored yet when this method returns.
        model.enqueueModelUpdateTask(new BaseModelUpdateTask() {
            @Override
            public void execute(BgDataModel dataModel) {
                for (ShortcutInfo info : infos) {
                    // A negative progress, such as -1, leaves installProgress untouched.
                    if (progress >= 0) {
                        setProgress(info, progress);
                    }
                    getModelWriter().addItemToDatabase(info);
                }
            }
        });
    }

    public static void setProgress(ShortcutInfo info, int progress) {
        // Values above 99 are capped, so 150 becomes 99 while 40 stays 40.
        info.installProgress = Math.min(progress, 99);
    }
}
