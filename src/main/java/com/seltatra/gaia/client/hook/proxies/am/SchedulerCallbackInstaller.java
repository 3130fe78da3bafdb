/*
 * Installs a CrashSupervisorCallback on the main thread's handler, wrapping whatever callback is
 * already there so it keeps receiving every other message. isInstalled and install both read the
 * handler's mCallback through reflection wrappers, and install returns early when the current
 * callback is already a supervisor, so repeated installs add no second layer.
 */
package com.seltatra.gaia.client.hook.proxies.am;

import android.os.Handler;

import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.naked.metadata.android.app.ActivityThreadCAG;
import com.seltatra.gaia.naked.metadata.android.os.HandlerCAG;

public class SchedulerCallbackInstaller implements hooks.HookInstaller {
    private static final String TAG = ClassLogTag.getTag(SchedulerCallbackInstaller.class);


    @Override
    public boolean isInstalled(String packageName) {
        Object mainActivityThread = GaiaClient.get().getActivityThread();

        Object activityThreadHandler = ActivityThreadCAG.G.mH().get(mainActivityThread);
        return HandlerCAG.G.mCallback().get(activityThreadHandler) instanceof CrashSupervisorCallback;
    }

    @Override
    public void install() throws Throwable{
        Object mainActivityThread = GaiaClient.get().getActivityThread();

        Object mainHandler = ActivityThreadCAG.G.mH().get(mainActivityThread);
        Handler.Callback handlerCallback = HandlerCAG.G.mCallback().get(mainHandler);

        boolean installed = handlerCallback instanceof CrashSupervisorCallback;
        if (installed) {
            return;
        }

        // A null earlier callback is accepted; the supervisor then leaves non-crash messages
        // unhandled.
        CrashSupervisorCallback replacingCallback = new CrashSupervisorCallback(handlerCallback);

        HandlerCAG.G.mCallback().set(mainHandler, replacingCallback);
    }
}
