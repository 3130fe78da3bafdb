package com.seltatra.gaia.client.ipc;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.IBinder;
import android.util.Log;

import com.seltatra.gaia.ClassLogTag;

/**
 * This process's record of the guest activities launched in it.
 */
public final class IpcManager {
    private static final String TAG = ClassLogTag.getTag(IpcManager.class);
    private static final IpcManager INSTANCE = new IpcManager();

    private volatile int userId;

    public static IpcManager getInstance() {
        return INSTANCE;
    }

    /** A guest activity is launching under the token, for the virtual user, in the task. */
    public void recordLaunch(int userId, IBinder token, int taskId, Intent intent, ActivityInfo info) {
        this.userId = userId;
        Log.d(TAG, "launch " + info.packageName + "/" + info.name + " user " + userId + " task " + taskId);
    }

    /** The virtual user of the latest launch: the user this process runs for. */
    public int getUserId() {
        return userId;
    }
}
