/*
 * Installs a LaunchActivityCallbackHook as the callback of the main thread's handler, reading and
 * writing the handler's mCallback field through reflection wrappers. install wraps whatever
 * callback is already there, so an earlier hook becomes the delegate of the new one, then advances
 * the shared token so only the newest hook acts on messages. isInstalled reports whether the
 * current callback is such a hook, and getInstance hands out one shared instance.
 */
package com.seltatra.gaia.client.hook.proxies.am;

import android.os.Handler;

import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.naked.metadata.android.app.ActivityThreadCAG;
import com.seltatra.gaia.naked.metadata.android.os.HandlerCAG;

public class ActivityThreadHandlerInstaller implements hooks.HookInstaller {
    private static final String TAG = ClassLogTag.getTag(ActivityThreadHandlerInstaller.class);

    private static final ActivityThreadHandlerInstaller INSTANCE = new ActivityThreadHandlerInstaller();


    @SuppressWarnings("unchecked")
    private static Handler getMainHandler() {
        try {

            Object mainActivityThread = GaiaClient.get().getActivityThread();
            return ActivityThreadCAG.G.mH().get(mainActivityThread);
        } catch (Throwable e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Handler.Callback getHandlerCallback() {
        try {

            Handler activityThreadHandler = getMainHandler();
            return HandlerCAG.G.mCallback().get(activityThreadHandler);
        } catch (Throwable e) {
            return null;
        }
    }


    public static ActivityThreadHandlerInstaller getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isInstalled(String packageName) {

        Handler.Callback handlerCallback = getHandlerCallback();

        return handlerCallback instanceof LaunchActivityCallbackHook;
    }

    @Override
    public void install() throws Throwable {

        // The callback read here may be null; the new hook then has no delegate and returns false
        // for the messages it does not consume.
        LaunchActivityCallbackHook mockCallback = new LaunchActivityCallbackHook(getHandlerCallback());

        // Unlike getMainHandler, failures here propagate to the caller of install.
        Object activityThreadHandler = ActivityThreadCAG.G.mH().get(GaiaClient.get().getActivityThread());

        HandlerCAG.G.mCallback().set(activityThreadHandler, mockCallback);

        /* Makes previously installed callbacks pass messages straight to their delegates. */
        mockCallback.advanceToken();
    }
}
