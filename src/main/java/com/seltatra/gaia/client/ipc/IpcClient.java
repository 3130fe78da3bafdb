/*
 * Starts a guest's activities for the activity service. When the token maps to a stub activity,
 * that activity starts the intent for a result; otherwise the host context starts a copy of the
 * intent in a new task. Success returns 0, and an intent with no matching activity returns the
 * compat class-not-found code. startActivities runs each non-null intent through the single-intent
 * path.
 */
package com.seltatra.gaia.client.ipc;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.stub.StubActivity;
import com.seltatra.gaia.helper.compat.CompatConstants;

/**
 * Starts the stub activities that carry guest launches, from the guest activity that asked when
 * it is known, else from the host.
 */
public final class IpcClient {
    private static final IpcClient INSTANCE = new IpcClient();

    public static IpcClient get() {
        return INSTANCE;
    }

    public int startActivity(String callingPackage, Intent intent, IBinder token, String resultWho, int requestCode, Bundle options) {
        Activity caller = StubActivity.findByToken(token);
        try {
            if (caller != null) {
                caller.startActivityForResult(intent, requestCode, options);
            } else {
                Context host = GaiaClient.get().getHostContext();
                // The flag goes on a copy, so the caller's intent is left unchanged; a context
                // that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start one.
                host.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options);
            }
            return 0;
        } catch (ActivityNotFoundException e) {
            return CompatConstants.START_CLASS_NOT_FOUND;
        }
    }

    public int startActivities(String callingPackage, Intent[] intents, String[] resolvedTypes, IBinder token, Bundle options) {
        int result = 0;
        for (Intent intent : intents) {
            if (intent != null) {
                // Each start overwrites the result, so only the last non-null intent's outcome is
                // returned: for [missing, found] the answer is 0, and no intents or only nulls
                // also give 0.
                result = startActivity(callingPackage, intent, token, null, -1, options);
            }
        }
        return result;
    }
}
