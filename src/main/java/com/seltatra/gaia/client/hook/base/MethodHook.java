package com.seltatra.gaia.client.hook.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.ipc.PackageManagerClient;
import com.seltatra.gaia.os.GaiaBinder;
import com.seltatra.gaia.os.GaiaUserHandle;

import java.lang.reflect.Method;

/**
 * A hook on one method of a system service, known by the method's name. The hook set calls
 * beforeInvoke; when it answers true, invokeHook (by default the real call on the real service,
 * who) and then afterHookedMethod; otherwise the real call alone.
 */
public abstract class MethodHook {

    public abstract String getMethodName();

    public boolean isEnabled() {
        return true;
    }

    /**
     * Answering false skips invokeHook and afterHookedMethod; the real call then gets args as they
     * stand, including changes made here.
     */
    public boolean beforeInvoke(Object who, Method method, Object... args) {
        return true;
    }

    public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
        // Reflective call: an exception thrown by the service arrives wrapped in
        // InvocationTargetException, which MethodHookSet unwraps.
        return method.invoke(who, args);
    }

    /**
     * result is what invokeHook returned; whatever this returns reaches the caller.
     */
    public Object afterHookedMethod(Object who, Method method, Object[] args, Object result) throws Throwable {
        return result;
    }

    /** A guest runs in this process. */
    public static boolean isGuestEnabled() {
        return GaiaClient.get().getCurrentPackage() != null;
    }

    /** Guest services are started through the gaia engine too. */
    public static boolean isServiceEnabled() {
        return isGuestEnabled();
    }

    public static int getUserId() {
        return GaiaClient.get().getVUserId();
    }

    public static Context getContext() {
        return GaiaClient.get().getContext();
    }

    /** The guest activity that the component names, for the user that callingUid belongs to. */
    public static ActivityInfo resolveActivityInfo(ComponentName component, int flags, int callingUid) {
        // The user comes from callingUid, which need not be the current guest's user.
        return PackageManagerClient.getInstance().getActivityInfo(component, flags, GaiaUserHandle.getVuserId(callingUid));
    }

    public String getHostPackageName() {
        return GaiaClient.get().getHostPackageName();
    }

    /** The package that the system sees calling: the host's, whose uid the guest runs under. */
    public String getCallingPackage() {
        return getHostPackageName();
    }

    public int getCallingUid() {
        return GaiaBinder.getCallingUid();
    }

    public ResolveInfo resolveGuestActivity(Intent intent) {
        // Resolves among the current virtual user's guests with flags 0, passing intent.getType()
        // as the resolved type.
        return PackageManagerClient.getInstance().resolveActivity(intent, intent.getType(), 0, getUserId());
    }

    public ResolveInfo resolveHostActivity(Intent intent) {
        return GaiaClient.get().getHostPackageManager().resolveActivity(intent, 0);
    }

    public ResolveInfo resolveGuestService(Intent intent) {
        return PackageManagerClient.getInstance().resolveService(intent, intent.getType(), 0, getUserId());
    }

    public ResolveInfo resolveHostService(Intent intent) {
        return GaiaClient.get().getHostPackageManager().resolveService(intent, 0);
    }

    public ProviderInfo getProviderInfo(String authority, int flags, int userId) {
        return PackageManagerClient.getInstance().resolveProvider(authority, flags, userId);
    }
}
