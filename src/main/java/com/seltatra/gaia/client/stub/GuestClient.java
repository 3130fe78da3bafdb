/*
 * Serves the activity service's calls for guest activities living in this process. Both start
 * methods go through IpcClient with the host package as the caller, and the token methods act on
 * the stub activity registered for that token.
 */
package com.seltatra.gaia.client.stub;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.ipc.IpcClient;

/**
 * A guest process's client, as the activity service calls it: guests run in the host's process,
 * so it acts on the stub activities here.
 */
public class GuestClient extends IGuestClient.IGuestClientStub {

    @Override
    public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder token, Bundle options) {
        return IpcClient.get().startActivities(GaiaClient.get().getHostPackageName(), intents, resolvedTypes, token, options);
    }

    @Override
    public int startActivity(Intent intent, IBinder token, String resultWho, int requestCode, Bundle options) {
        return IpcClient.get().startActivity(GaiaClient.get().getHostPackageName(), intent, token, resultWho, requestCode, options);
    }

    @Override
    public void performNewIntent(String sourceName, IBinder token, Intent intent) {
        // A token with no stub activity is ignored and the caller gets no sign of it, as in
        // finishActivity.
        StubActivity activity = StubActivity.findByToken(token);
        if (activity != null) {
            activity.deliverNewIntent(intent);
        }
    }

    @Override
    public void finishActivity(IBinder token) {
        StubActivity activity = StubActivity.findByToken(token);
        if (activity != null) {
            activity.finish();
        }
    }
}
