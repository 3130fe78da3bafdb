/*
 * Writes engine failures to the log: ordinary reports at warning level and crashes at error level,
 * each with the throwable's stack trace and any extras bundle appended.
 */
package com.seltatra.gaia.client.ipc;

import android.os.Bundle;
import android.util.Log;

import com.seltatra.gaia.ClassLogTag;

/**
 * Reports failures inside the gaia engine; here they go to the log.
 */
public final class IpcEventReporter {
    private static final String TAG = ClassLogTag.getTag(IpcEventReporter.class);
    private static final IpcEventReporter INSTANCE = new IpcEventReporter();

    public static IpcEventReporter get() {
        return INSTANCE;
    }

    public void report(Throwable cause, String where, Bundle extras) {
        Log.w(TAG, where + (extras == null ? "" : " " + extras), cause);
    }

    public void report(Throwable cause, String packageName, String processName, String event, Bundle extras) {
        // Gives lines such as "bind in com.example/com.example:remote", followed by the extras
        // when they are not null.
        Log.w(TAG, event + " in " + packageName + "/" + processName + (extras == null ? "" : " " + extras), cause);
    }

    /** A guest process was told to crash. */
    public void reportCrash(Throwable cause, String packageName, String processName, String event, Bundle extras) {
        Log.e(TAG, "crash " + event + " in " + packageName + "/" + processName + (extras == null ? "" : " " + extras), cause);
    }
}
