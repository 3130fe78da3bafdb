package com.seltatra.gaia.client;

import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.RemoteException;

import com.seltatra.commons.exception.GaiaRuntimeException;
import com.seltatra.gaia.naked.metadata.android.app.ActivityThreadCAG;

import java.util.Map;

/**
 * The gaia engine's view of the process it runs in: the host app's context and, in a guest
 * process, the guest that runs there. The host attaches it when its Application starts.
 */
public final class GaiaClient {
    private static final GaiaClient INSTANCE = new GaiaClient();

    private Context hostContext;
    private String currentPackage;
    private Application currentApplication;
    private int vuserId;
    /**
     * -1 until a guest is attached.
     */
    private int vpid = -1;

    private GaiaClient() {
    }

    public static GaiaClient get() {
        return INSTANCE;
    }

    /**
     * Rethrows a failed call to a gaia service; the declared Object return lets callers write
     * {@code return (T) handleRemoteException(e)}.
     */
    public static Object handleRemoteException(RemoteException e) {
        // Always throws; the return is never reached.
        throw new GaiaRuntimeException(e);
    }

    public void attach(Context context) {
        // Call this before any other method, because the host getters read hostContext. The
        // application context keeps an activity from being held.
        hostContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Records the guest that this process runs. */
    public void attachGuest(String packageName, Application application, int vuserId, int vpid) {
        // application may be null, as AppProcessManager passes it; getContext then gives the host
        // context.
        this.currentPackage = packageName;
        this.currentApplication = application;
        this.vuserId = vuserId;
        this.vpid = vpid;
    }

    public Context getContext() {
        return currentApplication != null ? currentApplication : hostContext;
    }

    public Context getHostContext() {
        return hostContext;
    }

    public String getHostPackageName() {
        return hostContext.getPackageName();
    }

    public PackageManager getHostPackageManager() {
        return hostContext.getPackageManager();
    }

    public Resources getHostResources() {
        return hostContext.getResources();
    }

    public String getString(int resId) {
        return hostContext.getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return hostContext.getString(resId, formatArgs);
    }

    /** The name of the virtual user that this process runs for. */
    public String getUserName() {
        // vuserId 0 gives "user0", and vuserId is 0 until a guest is attached.
        return "user" + vuserId;
    }

    public boolean isHostPackageInstalled(String packageName) {
        try {
            // Asks the device's package manager, so it tells real installs, not guests.
            getHostPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public String getCurrentPackage() {
        return currentPackage;
    }

    /** A guest task is about to start; the host's own tasks stay as they are. */
    public void onNewTaskLaunch() {
    }

    /** The name of this process: the guest's package in a guest process, else the host's. */
    public String getCurrentProcess() {
        return getPackageName();
    }

    public Application getCurrentApplication() {
        return currentApplication;
    }

    public int getVUserId() {
        return vuserId;
    }

    public int getVpid() {
        return vpid;
    }

    /** This process's android.app.ActivityThread. */
    public Object getActivityThread() {
        return ActivityThread.currentActivityThread();
    }

    /** The package this process runs for: the guest's in a guest process, else the host's. */
    public String getPackageName() {
        return currentPackage != null ? currentPackage : getHostPackageName();
    }

    /** The user restricts the host's background work, so its guests get the same. */
    public boolean isRestrictBackgroundEnabled() {
        ActivityManager am = (ActivityManager) hostContext.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager counts as unrestricted.
        return am != null && am.isBackgroundRestricted();
    }

    /** Forgets the content providers this process has acquired, so the next use asks again. */
    public void clearProviderCache() {
        Map<?, ?> providers = ActivityThreadCAG.G.mProviderMap().get(getActivityThread());
        if (providers != null) {
            // Locks the map itself, as ActivityThread does while it reads or changes it; a null
            // map clears nothing.
            synchronized (providers) {
                providers.clear();
            }
        }
    }
}
