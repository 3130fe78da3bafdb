package com.seltatra.commons.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * Facts about the running process.
 */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    /**
     * The name of this process, found by its pid among the running processes before P; the
     * package name when neither tells it.
     */
    public static String getProcessName(Context context) {
        String name = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        } else {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Before P the name comes from the running processes matched by pid; with several
            // matches the last one wins.
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    name = info.processName;
                }
            }
        }
        // When no name is found, the package name stands in.
        return name != null ? name : context.getPackageName();
    }
}
