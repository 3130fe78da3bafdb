/*
 * Hooks the activity service: the real IActivityManager is fetched once and cached, wrapped lazily
 * in a single ActivityManagerInterfaceHook, and attachService writes that hook's proxy into the
 * framework's static activity-manager holder before deferring to ServiceHook. asInterface and
 * createHookSet ignore their arguments and return the cached interface and hook, so the binder
 * passed in does not choose what is wrapped. isBinderChanged compares a freshly fetched manager
 * against the proxy's binder to tell whether the holder now holds something else.
 */
package com.seltatra.gaia.client.hook.proxies.am;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import com.seltatra.commons.utils.VersionUtils;
import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.client.hook.base.MethodHookSet;
import com.seltatra.gaia.client.hook.base.ServiceHook;
import com.seltatra.gaia.naked.compat.android.app.ActivityManagerNativeCompat2;
import com.seltatra.gaia.naked.compat.android.util.SingletonCompat2;
import com.seltatra.gaia.naked.entity.NakedStaticObject;
import com.seltatra.gaia.naked.metadata.android.app.ActivityManagerCAG;
import com.seltatra.gaia.naked.metadata.android.app.ActivityManagerNativeCAG;
import com.seltatra.gaia.naked.metadata.android.app.IActivityManagerCAG;
import com.seltatra.gaia.naked.metadata.android.util.SingletonCAG;

/**
 * {@link Context#ACTIVITY_SERVICE}.
 */
public class ActivityManagerServiceHook extends ServiceHook {

    private static final String TAG = ClassLogTag.getTag(ActivityManagerServiceHook.class);
    /**
     * @see Context#ACTIVITY_SERVICE
     */
    private static final String SERVICE_NAME = Context.ACTIVITY_SERVICE;

    /**
     * Set only by getInterfaceHook, which runs through createHookSet; attachService and
     * isBinderChanged see null until that has happened.
     */
    private ActivityManagerInterfaceHook interfaceHook;

    /**
     * First non-null manager fetched; every later asInterface call returns it instead of fetching
     * again.
     */
    private IInterface cachedInterface;

    /**
     * Fetches anew on every call, unlike getCachedInterface; isBinderChanged uses this to see the
     * holder's current value.
     */
    private IInterface getActivityManager() {
        return ActivityManagerNativeCompat2.Util.getIActivityManager();
    }

    @Nullable
    private IInterface getCachedInterface() {
        // Double-checked: the unlocked read skips the lock once a value is set, and the second
        // read inside the lock keeps two threads from fetching and storing twice. A null fetch
        // leaves the field null, so the next call fetches again.
        if (this.cachedInterface != null) {
            return this.cachedInterface;
        }
        synchronized (this) {
            if (this.cachedInterface != null) {
                return this.cachedInterface;
            }
            this.cachedInterface = ActivityManagerNativeCompat2.Util.getIActivityManager();
            return this.cachedInterface;
        }

    }

    private MethodHookSet<IInterface> getInterfaceHook() {
        if (this.interfaceHook != null) {
            return this.interfaceHook;
        }
        synchronized (this) {
            if (this.interfaceHook != null) {
                return this.interfaceHook;
            }
            IInterface realInterface = getCachedInterface();
            // With no manager available no hook is built and createHookSet returns null; the field
            // stays null, so a later call tries again.
            if (realInterface == null) {
                this.interfaceHook = null;
                return this.interfaceHook;
            }
            this.interfaceHook = new ActivityManagerInterfaceHook(realInterface);
            return this.interfaceHook;
        }
    }

    @Override
    public boolean isBinderChanged(String processName) {
        try {
            IInterface activityManager = this.getActivityManager();
            // True only when a hook exists, the current manager is non-null, and its binder is a
            // different object from the proxy's binder; any exception along the way yields false.
            boolean changed = this.interfaceHook != null && activityManager != null && activityManager.asBinder() != this.interfaceHook.getProxy().asBinder();
            if (this.interfaceHook != null) {
                this.interfaceHook.getProxy();
            }
            return changed;
        } catch (Throwable ignored) {
            return false;
        }
    }

    @Override
    protected boolean attachService(IInterface binderInterface, IBinder binder) {
        // Without a hook there is no proxy to install, so the service is not attached.
        if (this.interfaceHook == null) {
            return false;
        }
        // From Oreo on, the proxy goes into the Singleton held by ActivityManager; before that,
        // gDefault in ActivityManagerNative holds either the manager itself or a Singleton, chosen
        // by gDefault's type, and when neither matches nothing is written, though super is still
        // called.
        if (VersionUtils.isOreoOrLater()) {
            SingletonCompat2.Util.set(ActivityManagerCAG.O26.IActivityManagerSingleton().get(), interfaceHook.getProxy());
        } else {
            NakedStaticObject<Object> gDefault = ActivityManagerNativeCAG._N25.gDefault();
            if (gDefault.type() == IActivityManagerCAG.G.ORG_CLASS()) {
                gDefault.set(interfaceHook.getProxy());
            }
            // gDefault may also be a Singleton wrapping the IActivityManager.
            else if (gDefault.type() == SingletonCAG.G.ORG_CLASS()) {
                SingletonCompat2.Util.set(gDefault.get(), interfaceHook.getProxy());
            }
        }
        return super.attachService(binderInterface, binder);
    }

    @Nullable
    @Override
    protected IInterface asInterface(@Nullable IBinder binder) {
        return getCachedInterface();
    }

    @Override
    protected String getServiceName() {
        return SERVICE_NAME;
    }

    @Nullable
    @Override
    protected MethodHookSet<IInterface> createHookSet(@Nullable IInterface service) {
        return getInterfaceHook();
    }
}
