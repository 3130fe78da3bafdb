package com.seltatra.gaia.client.ipc;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.IBinder;
import android.util.Log;

import com.seltatra.gaia.ClassLogTag;

/**
 * The virtual user that this process's guest launches run for.
 */
public final class IpcManager {
    private static final String TAG = ClassLogTag.getTag(IpcManager.class);
    private static final IpcManager INSTANCE = new IpcManager();

    /**
     * Volatile because launches write it and any thread may read it. It is 0 until the first
     * launch.
     */
    private volatile int userId;

    public static IpcManager getInstance() {
        return INSTANCE;
    }

    /** A guest activity is launching for the virtual user: the process runs for that user; the launch is logged. */
    public void recordLaunch(int userId, IBinder token, int taskId, Intent intent, ActivityInfo info) {
        // The latest launch wins; earlier users are not kept.
        this.userId = userId;
        Log.d(TAG, "launch " + info.packageName + "/" + info.name + " user " + userId + " task " + taskId);
    }

    /** The virtual user of the latest launch: the user this process runs for. */
    public int getUserId() {
        return userId;
    }
}
