package com.seltatra.gaia.client.ipc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.seltatra.commons.ipc.ServiceHolder;
import com.seltatra.gaia.client.GProcessClient;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.remote.GaiaTaskInfo;
import com.seltatra.gaia.server.GaiaActivityManager;

/**
 * Client-side facade over the activity service, reached through a binder holder.
 */
public class ActivityManagerClient {
    private static final ActivityManagerClient INSTANCE = new ActivityManagerClient();

    private final ServiceHolder<GaiaActivityManager> service = GProcessClient.get().getServiceHolder(
            Context.ACTIVITY_SERVICE, GaiaActivityManager.class, GaiaActivityManager.GaiaActivityManagerStub::asInterface);

    public static ActivityManagerClient getInstance() {
        return INSTANCE;
    }

    public int startActivity(Intent intent, IBinder resultTo, String resultWho, int requestCode, Bundle options, int userId) {
        try {
            return service.get().startActivityAsUser(intent, resultTo, resultWho, requestCode, options, userId);
        } catch (RemoteException e) {
            return (int) GaiaClient.handleRemoteException(e);
        }
    }

    public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo, Bundle options, int userId) {
        try {
            return service.get().startActivities(intents, resolvedTypes, resultTo, options, userId);
        } catch (RemoteException e) {
            return (int) GaiaClient.handleRemoteException(e);
        }
    }

    public GaiaTaskInfo getTaskInfo(int taskId) {
        try {
            return service.get().getTaskInfo(taskId);
        } catch (RemoteException e) {
            return (GaiaTaskInfo) GaiaClient.handleRemoteException(e);
        }
    }
}
