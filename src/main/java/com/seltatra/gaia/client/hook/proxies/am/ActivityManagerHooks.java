/*
 * Intercepts activity-manager binder calls made by a guest app. Each call is served by
 * ActivityManagerClient, rewritten to carry the host package and forwarded through method.invoke,
 * or answered with a fixed value. Each nested hook pairs an invokeHook or afterHookedMethod body
 * with the method name it returns and, usually, an isEnabled gate on guest or service mode.
 * Activity, service and broadcast calls share one routing order: outsider and host intents go to
 * the system, blocked intents get a failure or empty value, and the rest resolve against guest
 * components first and visible host components second. Receivers and service connections are
 * wrapped in stub records before the system sees them, so later finish, unbind and unregister
 * calls can map them back.
 */
package com.seltatra.gaia.client.hook.proxies.am;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.webkit.MimeTypeMap;

import com.seltatra.commons.utils.ArrayUtils;
import com.seltatra.commons.utils.VersionUtils;
import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.client.GProcessClient;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.GuestProcess;
import com.seltatra.gaia.client.core.AppIconManager;
import com.seltatra.gaia.client.core.ClientHooks;
import com.seltatra.gaia.client.env.SystemBroadcasts;
import com.seltatra.gaia.client.hook.base.MethodHook;
import com.seltatra.gaia.client.hook.providers.ProviderProxyFactory;
import com.seltatra.gaia.client.ipc.ActivityManagerClient;
import com.seltatra.gaia.client.ipc.ActivityRecord;
import com.seltatra.gaia.client.ipc.IpcEventReporter;
import com.seltatra.gaia.client.ipc.PackageManagerClient;
import com.seltatra.gaia.client.stub.FileProviderProxy;
import com.seltatra.gaia.client.stub.HostSupervisorChooserActivity;
import com.seltatra.gaia.client.stub.StubActivityRecord;
import com.seltatra.gaia.client.stub.StubServiceRecord;
import com.seltatra.gaia.gclient.GuestAppClient;
import com.seltatra.gaia.helper.compat.ParceledListSliceCompat;
import com.seltatra.gaia.helper.compat.StartResultCompat;
import com.seltatra.gaia.helper.compat.bit32bit64.RecentTaskCompat;
import com.seltatra.gaia.helper.utils.ComponentUtils;
import com.seltatra.gaia.helper.utils.PkgUtils;
import com.seltatra.gaia.naked.compat.android.app.PendingIntentCompat2;
import com.seltatra.gaia.naked.compat.android.content.ContentProviderHolderCompat2;
import com.seltatra.gaia.naked.metadata.android.content.pm.UserInfoCAG;
import com.seltatra.gaia.os.GaiaBinder;
import com.seltatra.gaia.remote.GaiaTaskInfo;
import com.seltatra.gaia.remote.StubProcessInfo;
import com.seltatra.gaia.server.Gaia32bit64bitProvider;
import com.seltatra.gaia.server.GaiaGuestContentProviderProxy;

import guest.intent.IntentRedirect;
import rewriters.ArgsRewriter;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Only a container: nested hooks hold nothing but log tags and static constants. Any state they
 * share lives in the client singletons and in the StubActivityRecord and StubServiceRecord
 * registries.
 */
public class ActivityManagerHooks {

    /**
     * Reports an activity finish to the client twice: before the real call with the token alone,
     * and after it with a result code.
     */
    public static class FinishActivityHook extends MethodHook {
        private static String TAG = ClassLogTag.getTag(FinishActivityHook.class);
        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object afterHookedMethod(Object who, Method method, Object[] args, Object result) throws Throwable {
            // The code defaults to 0. It is read from args[1] only when there are at least four
            // arguments and that slot is an Integer. For example, (token, 5, data, flag) gives 5,
            // while a two-argument call keeps 0.
            int code = 0;
            IBinder token = (IBinder) args[0];
            if (args.length >= 4) {
                Object param = args[1];
                if (param instanceof Integer) {
                    code = (int) param;
                }
            }
            // Runs once the system has finished the activity, and passes the system's own result
            // back unchanged.
            ActivityManagerClient.getInstance().finishActivityWithResult(token, code);
            return result;
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            IBinder token = (IBinder) args[0];
            // The client hears of the finish before forwarding, so it is told even if the system
            // call then throws.
            ActivityManagerClient.getInstance().finishActivity(token);
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "finishActivity";
        }
    }

    /**
     * Gated on guest or service mode. Always forwards after telling the client that the token's
     * activity is gone.
     */
    public static class ActivityDestroyedHook extends MethodHook {

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled() || MethodHook.isServiceEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            IBinder token = (IBinder) args[0];
            ActivityManagerClient.getInstance().onActivityDestroyed(token);
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "activityDestroyed";
        }
    }

    /**
     * The answer comes only from the client's records. The system is never asked, even for a token
     * the client does not know.
     */
    public static class GetCallingActivityHook extends MethodHook {

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            IBinder token = (IBinder) args[0];

            return ActivityManagerClient.getInstance().getCallingActivity(token);
        }

        @Override
        public String getMethodName() {
            return "getCallingActivity";
        }
    }

    /**
     * Like GetCallingActivityHook, the class for the token comes from the client alone, with no
     * system fallback.
     */
    public static class GetActivityClassForTokenHook extends MethodHook {

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            IBinder token = (IBinder) args[0];
            return ActivityManagerClient.getInstance().getActivityClassForToken(token);
        }

        @Override
        public String getMethodName() {
            return "getActivityClassForToken";
        }
    }

    /**
     * Only a negative task id from the client sends the call to the system. Any value of 0 or more
     * is returned as the guest task.
     */
    public static class GetTaskForActivityHook extends MethodHook {
        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            IBinder token = (IBinder) args[0];
            int res = ActivityManagerClient.getInstance().getTaskForActivity(token);
            if (res >= 0) {
                return res;
            } else {
                return method.invoke(who, args);
            }
        }

        @Override
        public String getMethodName() {
            return "getTaskForActivity";
        }
    }

    /**
     * No isEnabled override here, so it uses MethodHook's default gate. A null package from the
     * client lets the system answer instead.
     */
    public static class GetPackageForTokenHook extends MethodHook {
        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            IBinder token = (IBinder) args[0];
            String res = ActivityManagerClient.getInstance().getPackageForToken(token);
            if (res != null) {
                return res;
            } else {
                return method.invoke(who, args);
            }
        }

        @Override
        public String getMethodName() {
            return "getPackageForToken";
        }
    }

    public static class GetAppTasksHook extends MethodHook {

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // Replaces args[0] unconditionally with the host package name, so the system lists the
            // tasks of the host rather than of the guest.
            args[0] = getHostPackageName();
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "getAppTasks";
        }
    }

    /**
     * Gated on guest or service mode. The system is never called.
     */
    static class GetServicesHook extends MethodHook {
        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled() || MethodHook.isServiceEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            int maxNum = (int) args[0];
            int flags = (int) args[1];
            // maxNum and flags pass through as given. The caller gets the list inside the client's
            // result for MethodHook.getUserId.
            return ActivityManagerClient.getInstance().getServices(maxNum, flags, MethodHook.getUserId()).getList();
        }

        @Override
        public String getMethodName() {
            return "getServices";
        }
    }

    public static class GetTasksHook extends MethodHook {

        private static final String TAG = ClassLogTag.getTag(GetTasksHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        @SuppressLint("NewApi")
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // The system list is fetched first. Each entry whose id the client knows then gets its
            // top and base activities overwritten with the guest components. Entries the client
            // does not know keep what the system reported.
            List<ActivityManager.RunningTaskInfo> tasks = (List<ActivityManager.RunningTaskInfo>) method.invoke(who, args);
            for (ActivityManager.RunningTaskInfo task : tasks) {
                GaiaTaskInfo taskInfo = ActivityManagerClient.getInstance().getTaskInfo(task.id);

                if (taskInfo != null) {
                    RunningTaskTopActivitySetter.setTopActivity(task, taskInfo.topActivity);
                    RunningTaskBaseActivitySetter.setBaseActivity(task, taskInfo.baseActivity);
                }
            }
            return tasks;
        }

        @Override
        public String getMethodName() {
            return "getTasks";
        }
    }

    public static class SetRequestedOrientationHook extends MethodHook {
        private static final String TAG = ClassLogTag.getTag(SetRequestedOrientationHook.class);

        /**
         * Forwards, but swallows any failure of the real call and returns 0 instead, so a rejected
         * orientation request never throws back into the guest.
         */
        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            try {
                return method.invoke(who, args);
            } catch (Throwable e) {
                e.getMessage();
            }
            return 0;
        }

        @Override
        public String getMethodName() {
            return "setRequestedOrientation";
        }
    }

    public static class GetPackageAskScreenCompatHook extends MethodHook {
        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // Only a String first argument is swapped for the host package name. Any other first
            // argument is forwarded unchanged.
            if (args.length > 0 && args[0] instanceof String) {
                args[0] = getHostPackageName();
            }
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "getPackageAskScreenCompat";
        }
    }

    public static class SetPackageAskScreenCompatHook extends MethodHook {
        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // Same rule as the getter above: only a String in args[0] is replaced by the host
            // package name.
            if (args.length > 0 && args[0] instanceof String) {
                args[0] = getHostPackageName();
            }
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "setPackageAskScreenCompat";
        }
    }

    public static class GetPackageScreenCompatModeHook extends MethodHook {
        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // Also tolerates a null args array, which the two hooks above do not check.
            if (args != null && args.length > 0 && args[0] instanceof String) {
                args[0] = getHostPackageName();
            }
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "getPackageScreenCompatMode";
        }
    }

    public static class NavigateUpToHook extends MethodHook {
        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // Every call that reaches this hook throws, so navigateUpTo is never forwarded to the
            // system.
            throw new RuntimeException("Call navigateUpTo!!!!");
        }

        @Override
        public String getMethodName() {
            return "navigateUpTo";
        }
    }

    static class HandleIncomingUserHook extends MethodHook {
        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // The calling package is taken to be the last argument, replaced only when that slot
            // is a String. For a five-argument call only args[4] is checked and possibly swapped.
            int lastIndex = args.length - 1;
            if (args[lastIndex] instanceof String) {
                args[lastIndex] = getHostPackageName();
            }
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "handleIncomingUser";
        }
    }

    public static class GetRecentTasksHook extends MethodHook {

        private static final String TAG = ClassLogTag.getTag(GetRecentTasksHook.class);

        @Override
        @SuppressLint("NewApi")
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // The list comes from RecentTaskCompat for the configured space package, not from the
            // hooked method. args[0] and args[1] are passed on and must be Integers for the casts
            // to succeed.
            List<android.app.ActivityManager.RecentTaskInfo> list = RecentTaskCompat.getRecentTasks(GaiaConfig.getSpacePackage(), (Integer) args[0], (Integer) args[1]);
            for (android.app.ActivityManager.RecentTaskInfo info : list) {
                GaiaTaskInfo taskInfo = ActivityManagerClient.getInstance().getTaskInfo(info.id);
                if (taskInfo == null) {
                    continue;
                }
                // Top and base activities are set only on API 23 and later. A failure to set them
                // is ignored, so one bad entry does not lose the whole list.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        RecentTaskTopActivitySetter.setTopActivity(info, taskInfo.topActivity);
                        RecentTaskBaseActivitySetter.setBaseActivity(info, taskInfo.baseActivity);
                    } catch (Throwable error) {
                    }
                }
                // Original activity and base intent are set on every SDK level from the guest base
                // activity and base intent. Failures are ignored here too.
                try {
                    RecentTaskOrigActivitySetter.setOrigActivity(info, taskInfo.baseActivity);
                    RecentTaskBaseIntentSetter.setBaseIntent(info, taskInfo.baseIntent);
                } catch (Throwable error) {
                }
            }
            // The return type follows the hooked method's declared type: a ParceledListSlice when
            // the method returns one, otherwise the plain list.
            if (ParceledListSliceCompat.isReturnParceledListSlice(method)) {
                return ParceledListSliceCompat.create(list);
            }
            return list;
        }

        @Override
        public String getMethodName() {
            return "getRecentTasks";
        }
    }

    static class AddPackageDependencyHook extends MethodHook {
        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled() || MethodHook.isServiceEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // In service mode the dependency is dropped and null is returned. In guest mode the
            // host arguments are rewritten before forwarding.
            if (MethodHook.isServiceEnabled()) {
                return null;
            }

            ArgsRewriter.rewriteHostArgs(args);
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "addPackageDependency";
        }
    }

    static class KillApplicationProcessHook extends MethodHook {
        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // Only the (String, Integer) shape is handled, by the client under the given uid, and
            // answered with 0. Any other argument shape goes to the system.
            if (args.length > 1 && args[0] instanceof String && args[1] instanceof Integer) {
                String processName = (String) args[0];
                int uid = (int) args[1];
                ActivityManagerClient.getInstance().killApplicationProcess(processName, uid);
                return 0;
            }
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "killApplicationProcess";
        }
    }

    static class ForceStopPackageHook extends MethodHook {
        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // The package is stopped through the client under the virtual user id, and the system
            // is never called. The result is always 0.
            String packageName = (String) args[0];
            int userId = GaiaClient.get().getVUserId();
            ActivityManagerClient.getInstance().forceStopPackage(packageName, userId);
            return 0;
        }

        @Override
        public String getMethodName() {
            return "forceStopPackage";
        }
    }

    /**
     * Forwards unchanged. Its only effect is the guest-mode gate.
     */
    static class CrashApplicationHook extends MethodHook {
        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "crashApplication";
        }
    }

    public static class UpdateConfigurationHook extends MethodHook {
        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // No isEnabled override. The update never reaches the system, and 0 is returned for
            // every call.
            return 0;
        }

        @Override
        public String getMethodName() {
            return "updateConfiguration";
        }
    }

    public static class OverridePendingTransitionHook extends MethodHook {

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // Rewrites the arguments, then returns null without forwarding, so this path never
            // passes the transition to the system.
            ArgsRewriter.rewriteHostArgs(args);
            return null;
        }

        @Override
        public String getMethodName() {
            return "overridePendingTransition";
        }
    }

    static class GetCurrentUserHook extends MethodHook {

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            try {
                // Builds a user info through the reflective constructor with the arguments 0,
                // "user" and 1. On failure it prints the stack trace and returns null.
                return UserInfoCAG.G.ctor().newInstance(0, "user", 1);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public String getMethodName() {
            return "getCurrentUser";
        }
    }

    static class GetCurrentUserIdHook extends MethodHook {

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // Always reports user 0, whatever user the host actually runs under.
            return 0;
        }

        @Override
        public String getMethodName() {
            return "getCurrentUserId";
        }
    }

    static class CheckPermissionHook extends MethodHook {
        private static final String TAG = ClassLogTag.getTag(CheckPermissionHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // The permission is checked by the package manager client against the binder calling
            // uid. Any pid or uid arguments of the original call are ignored, and the system check
            // is skipped.
            String permission = (String) args[0];
            return PackageManagerClient.getInstance().checkPermission(permission, GaiaBinder.getCallingUid());
        }

        @Override
        public String getMethodName() {
            return "checkPermission";
        }
    }

    static class CheckPermissionWithTokenHook extends MethodHook {
        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // Same check as CheckPermissionHook. The token and every argument after the permission
            // are ignored.
            String permission = (String) args[0];
            return PackageManagerClient.getInstance().checkPermission(permission, GaiaBinder.getCallingUid());
        }

        @Override
        public String getMethodName() {
            return "checkPermissionWithToken";
        }
    }

    static class CheckUriPermissionHook extends MethodHook {
        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object afterHookedMethod(Object who, Method method, Object[] args, Object result) throws Throwable {
            // Runs after the system call and discards its result. Every URI permission check
            // therefore returns 0, which PackageManager defines as granted.
            return 0;
        }

        @Override
        public String getMethodName() {
            return "checkUriPermission";
        }
    }

    static class CheckGrantUriPermissionHook extends MethodHook {
        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // ArgsRewriter replaces host-facing arguments before the system checks the grant.
            ArgsRewriter.rewriteHostArgs(args);
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "checkGrantUriPermission";
        }
    }

    static class GetPersistedUriPermissionsHook extends MethodHook {
        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // Same rewrite-then-forward pattern as CheckGrantUriPermissionHook.
            ArgsRewriter.rewriteHostArgs(args);
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "getPersistedUriPermissions";
        }
    }

    static class GrantUriPermissionFromOwnerHook extends MethodHook {
        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // Same rewrite-then-forward pattern, applied to owner-based URI grants.
            ArgsRewriter.rewriteHostArgs(args);
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "grantUriPermissionFromOwner";
        }
    }

    static class UpdateDeviceOwnerHook extends MethodHook {
        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // Same rewrite-then-forward pattern, applied to device owner updates.
            ArgsRewriter.rewriteHostArgs(args);
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "updateDeviceOwner";
        }
    }

    /**
     * Replaces the guest's task description with one built from the app label, a marker suffix and
     * an AppIconManager bitmap. The system then shows the guest task under that label and icon.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static class SetTaskDescriptionHook extends MethodHook {

        private static final String TAG = ClassLogTag.getTag(SetTaskDescriptionHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // ActivityManager.TaskDescription
            ActivityManager.TaskDescription taskDescription = (ActivityManager.TaskDescription) args[1];
            String overlayLabel;

            Bitmap overlayBitmap;
            taskDescription.getLabel();
            taskDescription.getIcon();

            GaiaClient client = GaiaClient.get();
            Context context = GuestProcess.getInstance().getAppContext();
            // Without an app context the guest's own description is forwarded unchanged.
            if (context != null) {
                try {
                    overlayLabel = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
                    // The marker is Dual when the host also has this package installed and Hidden
                    // otherwise. For example, a label "Notes" becomes "Notes [Dual]" or "Notes
                    // [Hidden]", with the matching bitmap.
                    if (client.isHostPackageInstalled(context.getPackageName())) {
                        String pkgName = context.getPackageName();
                        overlayBitmap = AppIconManager.getInstance().getDualBitmap(pkgName, false);
                        overlayLabel += " [Dual]";
                    } else {
                        String pkgName = context.getPackageName();
                        overlayBitmap = AppIconManager.getInstance().getHiddenBitmap(pkgName, false);
                        overlayLabel += " [Hidden]";
                    }

                    // Only the primary color is kept from the guest's description. Label and icon
                    // are replaced. Any failure in this block leaves the guest's description as it
                    // was.
                    taskDescription = new ActivityManager.TaskDescription(overlayLabel, overlayBitmap, taskDescription.getPrimaryColor());
                } catch (Throwable ignored) {

                }

            }
            // args[1] is the description slot. args[0] is forwarded as given.
            args[1] = taskDescription;
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "setTaskDescription";
        }
    }

    /**
     * Routes every guest activity start through a fixed order. Install requests, outsider, host
     * and blocked intents are settled first, then file installs, uninstalls, choosers and media
     * URIs. After that comes guest resolution, with visible host activities as the fallback. The
     * start variants below reuse this body and change only the method name.
     */
    public static class StartActivityHook extends MethodHook {

        private static final String FILE_SCHEME = "file";

        private static final String PACKAGE_SCHEME = "package";

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // The intent is the first Intent argument at or after index 1. If none is found the
            // start fails without calling the system.
            int index = ArrayUtils.indexOfTypeFrom(args, Intent.class, 1);
            if (index < 0) {
                return StartResultCompat.START_FAILED;
            }
            Intent intent = (Intent) args[index];

            // Install intents go to the client installer and are reported as started with 0.
            if (ComponentUtils.isInstallIntent(intent)) {
                getMethodName();
                getMethodName();

                ActivityManagerClient.getInstance().installPackage(intent);
                return 0;
            } else if (IntentRedirect.isOutsiderAction(intent)) {
                // An outsider action loses its prefix and is sent to the system with the rest of
                // the arguments unchanged.
                IntentRedirect.stripOutsiderPrefix(intent);

                getMethodName();
                getMethodName();

                Arrays.asList(args);

                return method.invoke(who, args);
            } else {
                getMethodName();
                getMethodName();

                Arrays.asList(args);
            }

            // The resolved type sits right after the intent. It is set back on the intent together
            // with the current data, so that later resolution sees it.
            String resolvedType = (String) args[index + 1];

            intent.setDataAndType(intent.getData(), resolvedType);

            // resultTo is the first IBinder at or after index 2. When present, it marks a start
            // for result, and the next two slots are read as resultWho and requestCode.
            int resultToArgsIndex = ArrayUtils.indexOfTypeFrom(args, IBinder.class, 2);
            IBinder resultTo = resultToArgsIndex >= 0 ? (IBinder) args[resultToArgsIndex] : null;
            int userId = GaiaClient.get().getVUserId();
            Bundle option = (Bundle) ArrayUtils.findArgOfType(args, Bundle.class);
            String resultWho;
            int requestCode;
            if (resultTo != null) {
                getMethodName();
                //start activity for result
                resultWho = (String) args[resultToArgsIndex + 1];
                requestCode = (int) args[resultToArgsIndex + 2];
            } else {
                getMethodName();
                resultWho = null;
                // Without a result receiver the request code is -1, so the later setActivityResult
                // branch, which needs a code above 0, cannot run.
                requestCode = -1;

            }
            // Pending guest activities go straight to the client with no resultWho and request
            // code -1, skipping every rewrite below.
            if (IntentRedirect.isGuestPendingActivity(intent)) {
                getMethodName();
                return ActivityManagerClient.getInstance().startActivity(intent, resultTo, null, -1, option, userId);
            }

            // Host intents reach the system with the caller's arguments untouched.
            if (ComponentUtils.isHostIntent(intent)) {
                getMethodName();

                getMethodName();

                Arrays.asList(args);
                return method.invoke(who, args);
            }

            // Blocked intents are refused with START_FAILED, and the system is never called.
            if (ComponentUtils.isBlockedIntent(intent)) {
                getMethodName();
                getMethodName();

                Arrays.asList(args);
                return StartResultCompat.START_FAILED;
            }


            // An install request is either the INSTALL_PACKAGE action or a VIEW of the
            // package-archive MIME type. It is consumed with 0 only when isLocalFileInstall
            // accepts the file; otherwise the start goes on.
            if ("android.intent.action.INSTALL_PACKAGE".equals(intent.getAction()) ||
                    ("android.intent.action.VIEW".equals(intent.getAction()) &&
                    "application/vnd.android.package-archive".equals(intent.getType()))) {
                if (isLocalFileInstall(intent)) {
                    return 0;
                }
            } else if ("android.intent.action.UNINSTALL_PACKAGE".equals(intent.getAction()) ||
                "android.intent.action.DELETE".equals(intent.getAction())) {
                // An uninstall or delete with package: data is consumed with 0 only when the guest
                // package manager has that package installed. Otherwise the start continues.
                if (PACKAGE_SCHEME.equals(intent.getScheme())) {
                    if (isPackageUninstallIntent(intent)) { // Handle each package uninstall intent
                        return 0;
                    }
                }
            }


            // The chooser is launched by HostSupervisorChooserActivity with the full result
            // routing. The original call is still forwarded afterwards, and its result is
            // returned.
            if (HostSupervisorChooserActivity.isChooserIntent(intent)) {
                getMethodName();
                HostSupervisorChooserActivity.launchChooser(intent, resultTo, resultWho, requestCode, option, userId);
                return method.invoke(who, args);
            }

            // Add Check for Camera Intent
            if ("android.media.action.IMAGE_CAPTURE".equals(intent.getAction()) ||
                "android.media.action.VIDEO_CAPTURE".equals(intent.getAction())) {
                 // For capture intents the file provider is tried first. Only when it yields no
                 // host URI does the guest content provider proxy take over.
                 if (!grantClipDataAccess(intent)) { // Handle Image CLicking
                    rewriteUrisForGuest(intent);
                 }

            } else if ("android.intent.action.VIEW".equals(intent.getAction()) && intent.getData() != null && intent.getData().toString().contains("content://")) {
                // A content URI being viewed is first proxied by MIME type. The content-provider
                // fallback runs only when the file provider returns no URI.
                if (!rewriteDataUriForMime(intent)) {  // Handle URI Viewing
                    // Fall back to content provider rewriting
                    rewriteUrisForGuest(intent);
                }
            }
            // Replace the calling package with the host package
            int callingPkgIndex = ArrayUtils.indexOfType(args, String.class);
            // Only the first String argument is replaced. Later strings, such as the resolved type
            // or resultWho, keep their values.
            if (callingPkgIndex >= 0) {
                args[callingPkgIndex] = getHostPackageName();
            }

            // Point settings screens for a package at the host package
            if (intent.getScheme() != null && intent.getScheme().equals(PACKAGE_SCHEME) &&
                intent.getData() != null && intent.getAction() != null &&
                    intent.getAction().startsWith("android.settings.")) {
                // For example, data package:com.example.notes on a settings action becomes
                // "package:" followed by the host package name.
                intent.setData(Uri.parse(PACKAGE_SCHEME + ":" + getHostPackageName()));
            }

            // Search Guest Activity
            ResolveInfo info = resolveGuestActivity(intent);

            // When the guest has no match, redirectToPackage may retarget the intent to the
            // client's package name. The guest lookup is then repeated once.
            if ((info == null || info.activityInfo == null)) {
                if (ComponentUtils.redirectToPackage(intent, GaiaClient.get().getPackageName())) {
                    info = resolveGuestActivity(intent);
                }
            }

            if (info != null && info.activityInfo != null) {
                // A resolved guest activity is started by the client under the virtual user id,
                // and the system call is not made.
                int res = ActivityManagerClient.getInstance().startActivity(intent, resultTo, resultWho, requestCode, option, GaiaClient.get().getVUserId());
                // A nonzero result on a start-for-result with a positive code is reported back
                // through setActivityResult. For example, res 1 with requestCode 7 delivers a
                // result to resultTo, while requestCode 0 or -1 does not.
                if (res != 0 && resultTo != null && requestCode > 0) {
                    getMethodName();
                    ActivityManagerClient.getInstance().setActivityResult(resultTo, resultWho, requestCode);
                }
                // On success, the open animations come from the window animation style of the
                // target activity's theme and are applied to the calling activity. Any failure
                // here is ignored, and res is still returned.
                if (resultTo != null && res == 0) { // add animation managed by theme
                    ActivityRecord r = ActivityManagerClient.getInstance().getActivityRecord(resultTo);
                    if (r != null && r.activity != null) {
                        try {
                            TypedValue out = new TypedValue();
                            Resources.Theme theme = r.activity.getResources().newTheme();
                            theme.applyStyle(info.activityInfo.getThemeResource(), true);
                            if (theme.resolveAttribute(android.R.attr.windowAnimationStyle, out, true)) {
                                TypedArray array = theme.obtainStyledAttributes(out.data, new int[]{
                                        android.R.attr.activityOpenEnterAnimation,
                                        android.R.attr.activityOpenExitAnimation,
                                });
                                r.activity.overridePendingTransition(array.getResourceId(0, 0), array.getResourceId(1, 0));
                                // The TypedArray is recycled only after both animation ids have
                                // been read.
                                array.recycle();
                            }
                        } catch (Throwable ignore) {
                        }
                    }
                }
                return res;
            }

            // Not resolved for the guest, try the host resolution
            info = resolveHostActivity(intent);
            // A host activity is used only when its package passes PkgUtils.isVisibleToUser. A
            // match that is not visible falls through to failure.
            if (info != null && info.activityInfo != null && PkgUtils.isVisibleToUser(info.activityInfo.applicationInfo.packageName)) {
                getMethodName();
                getMethodName();

                Arrays.asList(args);

                return method.invoke(who, args);
            }

            getMethodName();
            getMethodName();

            Arrays.asList(args);


            // Neither guest nor host resolved the intent, so the start is refused without calling
            // the system.
            return StartResultCompat.START_FAILED;
        }

        @Override
        public String getMethodName() {
            return "startActivity";
        }

        /**
         * Accepts only file: URIs whose path GuestAppClient.getFileInfo reports as a success. A
         * content: URI returns false, and the start continues. The intent must carry data, since
         * getScheme is called on it directly.
         */
        private boolean isLocalFileInstall(Intent intent) {
            Uri uri = intent.getData();
            if (FILE_SCHEME.equals(uri.getScheme())) {
                File data = new File(uri.getPath());
                if (GuestAppClient.getInstance().getFileInfo(data.getPath(), 0).isSuccess()) { // Install Local package file intent
                    return true;
                }
            }
            return false;
        }

        /**
         * The scheme-specific part is taken as the package name. The result is true only when the
         * guest package manager has that package installed.
         */
        private boolean isPackageUninstallIntent(Intent intent) {
            // package:com.xyz
            Uri pkgData = intent.getData();
            if (PACKAGE_SCHEME.equals(pkgData.getScheme())) {
                String packageName = pkgData.getSchemeSpecificPart();
                return PackageManagerClient.getInstance().isPackageInstalled(packageName);
            }
            return false;
        }

        private boolean isMediaCaptureIntent(Intent intent) {
            return "android.media.action.IMAGE_CAPTURE".equals(intent.getAction()) ||
                "android.media.action.VIDEO_CAPTURE".equals(intent.getAction()) ||
                ("android.intent.action.VIEW".equals(intent.getAction()) &&
                intent.getData() != null &&
                intent.getData().toString().contains("content://"));
        }

        /**
         * Takes the first non-empty URI among the clip items and maps it to a host URI through
         * FileProviderProxy. That URI is written back as EXTRA_OUTPUT and as the only clip item.
         * Returns false only when a URI was found but could not be proxied. With no clip data or
         * no usable URI it returns true and changes nothing.
         */
        private boolean grantClipDataAccess(Intent intent) {
            Uri guestUri = null;

            getMethodName();

            if (intent.getClipData() != null) {
                ClipData clipData = intent.getClipData();
                int lc = clipData.getItemCount();
                // The loop stops at the first non-empty URI. With items [null, a, b], only a is
                // proxied and b is dropped from the clip.
                for (int i = 0; i < lc; i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    guestUri = item.getUri();
                    getMethodName();
                    item.toString();
                    if (guestUri != null && !guestUri.toString().isEmpty()) {
                        break;
                    }
                }
            }

            if (guestUri != null && !guestUri.toString().isEmpty()) {
                guestUri.getAuthority();
                getMethodName();
                guestUri.toString();

                // Proxy the guest URI to a host URI
                Uri hostUri = FileProviderProxy.toProxyUri(MethodHook.getContext(), guestUri);
                if (hostUri == null) {
                    getMethodName();
                    return false;
                }

                getMethodName();
                hostUri.toString();

                // Replace the output extra if present
                if (intent.hasExtra(MediaStore.EXTRA_OUTPUT)) {
                    // EXTRA_OUTPUT is replaced only when it is already present, never added.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, hostUri);
                }

                // newRawUri with a null label replaces every earlier clip item with the single
                // proxied URI.
                ClipData updated = ClipData.newRawUri(null, hostUri);

                getMethodName();
                updated.toString();

                intent.setClipData(updated);

                return true;
            }
            getMethodName();
            return true;
        }

        /**
         * Returns true without changes when the data or type is missing or MimeTypeMap does not
         * know the type. Returns false only when FileProviderProxy gives no host URI. Otherwise
         * the data becomes the host URI.
         */
        private boolean rewriteDataUriForMime(Intent intent) {
            getMethodName();

            Uri guestUri = intent.getData();

            if (guestUri == null || intent.getType() == null || !MimeTypeMap.getSingleton().hasMimeType(intent.getType())) {
                getMethodName();
                return true;
            }

            // Proxy the guest URI to a host URI
            Uri hostUri = FileProviderProxy.toProxyUri(MethodHook.getContext(), guestUri);
            if (hostUri == null) {
                getMethodName();
                return false;
            }

            intent.setData(hostUri);
            return true;
        }

        /**
         * Fallback used when the file provider yields nothing. Capture intents have their first
         * clip URI proxied through the guest content provider proxy. Other intents have their data
         * URI proxied, under the same MIME guard as rewriteDataUriForMime.
         */
        private void rewriteUrisForGuest(Intent intent) {
            if ("android.media.action.IMAGE_CAPTURE".equals(intent.getAction()) || "android.media.action.VIDEO_CAPTURE".equals(intent.getAction())) {
                Uri guestUri = null;

                if (intent.getClipData() != null) {
                    ClipData clipData = intent.getClipData();
                    int lc = clipData.getItemCount();
                    // Same first-non-empty selection as grantClipDataAccess, so at most one clip
                    // URI is carried over.
                    for (int i = 0; i < lc; i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        guestUri = item.getUri();
                        getMethodName();
                        item.toString();
                        if (guestUri != null && !guestUri.toString().isEmpty()) {
                            break;
                        }
                    }
                }

                // Proxy the guest URI through the guest content provider proxy
                Uri hostUri = GaiaGuestContentProviderProxy.toProxyUri(guestUri);

                // Replace the output extra if present
                if (intent.hasExtra(MediaStore.EXTRA_OUTPUT)) {
                    // As above, the output extra is swapped only when the caller set one.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, hostUri);
                }

                ClipData updated = ClipData.newRawUri(null, hostUri);

                intent.setClipData(updated);


                getMethodName();
                guestUri.toString();
                hostUri.toString();
                updated.toString();
            } else {
                Uri guestUri = intent.getData();

                // Data with no type, or with a type MimeTypeMap does not list, is left untouched.
                if (guestUri == null || intent.getType() == null || !MimeTypeMap.getSingleton().hasMimeType(intent.getType())) {
                    getMethodName();
                    return;
                }

                // Proxy the guest URI through the guest content provider proxy
                Uri hostUri = GaiaGuestContentProviderProxy.toProxyUri(guestUri);

                intent.setData(hostUri);

                getMethodName();
                guestUri.toString();
                hostUri.toString();
            }
        }

    }

    /**
     * Hands an IntentSender start to the client, then still forwards the call with the fill-in
     * intent and the options cleared.
     */
    public static class StartActivityIntentSenderHook extends MethodHook {
        private static final String TAG = ClassLogTag.getTag(StartActivityIntentSenderHook.class);

        private int getIntentArgIndexForSdk() {
            // The fill-in intent sits at index 3 on API 26 and later, 2 before that. The next six
            // arguments are read at fixed offsets from it. For example, on API 26 resolvedType is
            // args[4], resultTo args[5] and flagsValues args[9].
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? 3 : 2;
        }

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // args[1] is unwrapped to the binder of its IIntentSender, which identifies the sender
            // for the client.
            IBinder target = PendingIntentCompat2.Util.getIIntentSenderBinder(args[1]);
            int index = getIntentArgIndexForSdk();
            Intent fillInIntent = (Intent) args[index];
            String resolvedType = (String) args[index + 1];
            IBinder resultTo = (IBinder) args[index + 2];
            String resultWho = (String) args[index + 3];
            int requestCode = (int) args[index + 4];
            int flagsMask = (int) args[index + 5];
            int flagsValues = (int) args[index + 6];
            // Options are taken only from a Bundle at an index above 0, and that slot is nulled
            // before the system call.
            int optionIndex = ArrayUtils.indexOfType(args, Bundle.class);
            Bundle options = null;
            if (optionIndex > 0) {
                options = (Bundle) args[optionIndex];
                args[optionIndex] = null;
            }
            // The fill-in intent is nulled in the forwarded call. Only the client call below
            // receives it, together with the options.
            args[index] = null;
            ActivityManagerClient.getInstance().startActivityIntentSender(target, fillInIntent, resolvedType, resultTo, resultWho, requestCode, flagsMask, flagsValues, options);
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "startActivityIntentSender";
        }
    }

    /**
     * Reuses the whole StartActivityHook routing. Only the hooked method name differs.
     */
    public static class StartActivityWithFeatureHook extends StartActivityHook {
        @Override
        public String getMethodName() {
            return "startActivityWithFeature";
        }
    }

    /**
     * Same routing as StartActivityHook, bound to the as-caller variant.
     */
    public static class StartActivityAsCallerHook extends StartActivityHook {
        @Override
        public String getMethodName() {
            return "startActivityAsCaller";
        }
    }

    /**
     * Same routing as StartActivityHook. The user argument is not read, since starts use the
     * virtual user id.
     */
    public static class StartActivityAsUserHook extends StartActivityHook {
        private static final String TAG = ClassLogTag.getTag(StartActivityAsUserHook.class);

        @Override
        public String getMethodName() {
            return "startActivityAsUser";
        }
    }

    /**
     * Same routing as StartActivityHook, for the variant taking both a user and a feature.
     */
    public static class StartActivityAsUserWithFeatureHook extends StartActivityHook {
        @Override
        public String getMethodName() {
            return "startActivityAsUserWithFeature";
        }
    }

    public static class StartActivityAndWaitHook extends StartActivityHook {
        private static final String TAG = ClassLogTag.getTag(StartActivityAndWaitHook.class);

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // Delegates unchanged to the shared start logic, so the caller gets the same int or
            // forwarded result as a plain start.
            return super.invokeHook(who, method, args);
        }

        @Override
        public String getMethodName() {
            return "startActivityAndWait";
        }
    }

    public static class StartActivityWithConfigHook extends StartActivityHook {
        private static final String TAG = ClassLogTag.getTag(StartActivityWithConfigHook.class);

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // Delegates unchanged to the shared start logic. Any configuration argument is
            // forwarded only on the paths that call the system.
            return super.invokeHook(who, method, args);
        }

        @Override
        public String getMethodName() {
            return "startActivityWithConfig";
        }
    }

    public static class StartNextMatchingActivityHook extends StartActivityHook {
        private static final String TAG = ClassLogTag.getTag(StartNextMatchingActivityHook.class);

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            Arrays.asList(args);
            // Never forwards, and reports false for every call.
            return Boolean.FALSE;
        }

        @Override
        public String getMethodName() {
            return "startNextMatchingActivity";
        }
    }

    public static class StartVoiceActivityHook extends StartActivityHook {
        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // Delegates unchanged to StartActivityHook.invokeHook.
            return super.invokeHook(who, method, args);
        }

        @Override
        public String getMethodName() {
            return "startVoiceActivity";
        }
    }

    /**
     * Starts all intents through the client in one call. The system is never asked.
     */
    public static class StartActivitiesHook extends MethodHook {

        private static final String TAG = ClassLogTag.getTag(StartActivitiesHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // Intents, resolved types and options are found by type, not by position.
            Intent[] intents = (Intent[]) ArrayUtils.findArgOfType(args, Intent[].class);

            int N = intents.length;

            String[] resolvedTypes = (String[]) ArrayUtils.findArgOfType(args, String[].class);

            int resultToArgsIndex = ArrayUtils.indexOfTypeFrom(args, IBinder.class, 2);
            // resultTo is the first IBinder at or after index 2, or null when there is none.
            IBinder resultTo = resultToArgsIndex != -1 ? (IBinder) args[resultToArgsIndex] : null;

            Bundle option = (Bundle) ArrayUtils.findArgOfType(args, Bundle.class);

            // Started under the virtual user id, whatever user argument the original call carried.
            return ActivityManagerClient.getInstance().startActivities(intents, resolvedTypes, resultTo, option, GaiaClient.get().getVUserId());
        }

        @Override
        public String getMethodName() {
            return "startActivities";
        }
    }

    /**
     * Completes a receiver's broadcast. Results of broadcasts the guest process delivered itself
     * go to the client; results for wrapped receivers are forwarded with the real target binder.
     */
    static class FinishReceiverHook extends MethodHook {
        private static final String TAG = ClassLogTag.getTag(FinishReceiverHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            IBinder receiverToken = (IBinder) args[0];
            // A PendingResultToken marks a broadcast the guest process delivered itself. Its
            // result goes to the client, keyed by this process's binder, and the system is not
            // called.
            if (receiverToken instanceof GuestProcess.PendingResultToken) {
                IBinder receiver = GProcessClient.get().getBinder();
                int resultCode = (Integer) args[1];
                String resultData = (String) args[2];
                Bundle resultExtras = (Bundle) args[3];
                boolean abortBroadcast = (Boolean) args[4];
                int logFlags = 0;
                // logFlags is read only when the call has six or more arguments. Shorter calls
                // pass 0.
                if (args.length >= 6) {
                    logFlags = (int) args[5];
                }

                ActivityManagerClient.getInstance().finishReceiver(receiver, resultCode, resultData, resultExtras, abortBroadcast, logFlags);
                return null;
            }
            // For a wrapped receiver the stub is released and its target binder substituted before
            // forwarding. Tokens that are not found pass through unchanged.
            StubActivityRecord stub = StubActivityRecord.find(receiverToken, false, false);
            if (stub != null) {
                StubActivityRecord.release(receiverToken);
                args[0] = stub.getTarget().asBinder();
            }
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "finishReceiver";
        }
    }

    /**
     * Sends a guest broadcast. System and protected actions go to the system with a stub receiver;
     * all other broadcasts are delivered by the client.
     */
    static class BroadcastIntentHook extends MethodHook {
        private static final String TAG = ClassLogTag.getTag(BroadcastIntentHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // The layout is read relative to the intent index: resolvedType +1, receiver +2,
            // resultCode +3, resultData +4, resultExtras +5, permission +6. For example, with
            // index 1 the permission is args[7].
            int intentIndex = getIntentArgIndex();
            Intent intent = (Intent) args[intentIndex];
            // Outsider and host intents are forwarded as soon as they are recognized, and blocked
            // ones return 0. None of them reads the layout below.
            if (IntentRedirect.isOutsiderAction(intent)) {
                IntentRedirect.stripOutsiderPrefix(intent);
                getMethodName();
                Arrays.asList(args);
                return method.invoke(who, args);
            }
            if (ComponentUtils.isHostIntent(intent)) {
                getMethodName();
                Arrays.asList(args);
                return method.invoke(who, args);
            }
            if (ComponentUtils.isBlockedIntent(intent)) {
                getMethodName();
                Arrays.asList(args);
                return 0;
            }
            String resolvedType = (String) args[intentIndex + 1];
            int receiverIndex = intentIndex + 2;
            IInterface receiver = (IInterface) args[receiverIndex];
            intent.setDataAndType(intent.getData(), resolvedType);
            // The interceptor sees the intent after its type is restored and before any routing
            // decision.
            if (ClientHooks.get().getBroadcastInterceptor() != null) {
                ClientHooks.INSTANCE.getBroadcastInterceptor().onBroadcast(intent);
            }
            String action = intent.getAction();
            // A null action never counts as a system action, so it always takes the client path.
            boolean systemAction = action != null
                    && (SystemBroadcasts.isProtectedBroadcast(action) || SystemBroadcasts.isSystemBroadcast(action));
            StubActivityRecord record;
            // The receiver is wrapped before either path. The system path forwards the stub's
            // target, and the client path receives the record.
            if (receiver != null) {
                record = StubActivityRecord.wrap(receiver, false);
                args[receiverIndex] = record.getTarget();
            } else {
                record = null;
            }
            // System actions never reach the client's broadcast path, even when they carry a
            // wrapped receiver.
            if (systemAction) {
                // system actions go to the system with the permission argument cleared
                int permissionIndex = intentIndex + 6;
                Object permission = args[permissionIndex];
                // Only a String or String[] permission is cleared. Any other value in that slot is
                // forwarded as is.
                if (permission instanceof String || permission instanceof String[]) {
                    args[permissionIndex] = null;
                }
                return method.invoke(who, args);
            }
            // These slots must hold an Integer, a String and a Bundle for the casts to succeed.
            // They are read only for broadcasts the client delivers.
            int resultCode = (Integer) args[intentIndex + 3];
            String resultData = (String) args[intentIndex + 4];
            Bundle resultExtras = (Bundle) args[intentIndex + 5];
            // the first two Boolean arguments are serialized and sticky
            int lastBooleanIndex = ArrayUtils.indexOfType(args, Boolean.class) + 1;
            boolean serialized = (Boolean) args[lastBooleanIndex - 1];
            boolean sticky = (Boolean) args[lastBooleanIndex];
            int userIdIndex = lastBooleanIndex + 1;
            int userId = args.length > userIdIndex ? ((Integer) args[userIdIndex]).intValue() : MethodHook.getUserId();
            return ActivityManagerClient.getInstance()
                    .broadcastIntent(intent, record, resultCode, resultData, resultExtras, serialized, sticky, userId);
        }

        /**
         * Every offset above derives from this index. The feature variant returns 2, which moves
         * each slot one place right.
         */
        protected int getIntentArgIndex() {
            return 1;
        }

        @Override
        public String getMethodName() {
            return "broadcastIntent";
        }
    }

    static class BroadcastIntentWithFeatureHook extends BroadcastIntentHook {
        @Override
        protected int getIntentArgIndex() {
            // One more than the base class, so the permission is read from args[8].
            return 2;
        }

        @Override
        public String getMethodName() {
            return "broadcastIntentWithFeature";
        }
    }

    /**
     * Registers a receiver, splitting its filter between the client and the system. A sticky
     * intent from either side is returned.
     */
    static class RegisterReceiverHook extends MethodHook {
        private static final String TAG = ClassLogTag.getTag(RegisterReceiverHook.class);
        /**
         * Fixed slots in the registerReceiver arguments: receiver 2, filter 3, permission 4.
         */
        private static final int RECEIVER_INDEX;
        private static final int FILTER_INDEX;
        private static final int PERMISSION_INDEX;

        static {
            RECEIVER_INDEX = 2;
            FILTER_INDEX = 3;
            PERMISSION_INDEX = 4;
        }

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            IInterface caller = (IInterface) args[0];
            IntentFilter filter = (IntentFilter) args[FILTER_INDEX];
            int receiverIndex = RECEIVER_INDEX;
            IInterface receiver = (IInterface) args[receiverIndex];
            int permissionIndex = PERMISSION_INDEX;
            String permission = (String) args[permissionIndex];
            Intent hostResult = null;
            StubActivityRecord record;
            if (receiver != null) {
                // Receivers are wrapped with true here, against false for broadcasts. Either way
                // the system only ever sees the stub's target.
                record = StubActivityRecord.wrap(receiver, true);
                args[receiverIndex] = record.getTarget();
            } else {
                record = null;
            }
            // filters[1] is registered on the guest side; the system is called only if filters[0] is set
            IntentFilter[] filters = IntentRedirect.splitFilter(filter);
            // splitFilter returns two slots. The guest part is registered with the client, keeping
            // the original permission.
            Intent guestResult = filters[1] != null ? ActivityManagerClient.getInstance().registerReceiver(caller, record, filters[1], permission) : null;
            if (filters[0] != null) {
                // Only the system part gets host-rewritten arguments, and its permission is
                // cleared before forwarding.
                ArgsRewriter.rewriteHostArgs(args);
                args[permissionIndex] = null;
                hostResult = (Intent) method.invoke(who, args);
            }
            // A sticky intent from the system wins. The guest result is returned only when the
            // system returns null or was never called.
            if (hostResult != null) {
                return hostResult;
            }
            return guestResult;
        }

        @Override
        public String getMethodName() {
            return "registerReceiver";
        }
    }

    /**
     * Same flow as RegisterReceiverHook, with the slots shifted to fit the feature signature.
     */
    static class RegisterReceiverWithFeatureHook extends MethodHook {
        /**
         * Slots are receiver 4, filter 5 and permission 6 when VersionUtils.hasReceiverIdArg is
         * true, otherwise 3, 4 and 5.
         */
        private static final int RECEIVER_INDEX = VersionUtils.hasReceiverIdArg() ? 4 : 3;
        private static final int FILTER_INDEX = VersionUtils.hasReceiverIdArg() ? 5 : 4;
        private static final int PERMISSION_INDEX = VersionUtils.hasReceiverIdArg() ? 6 : 5;

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            IInterface caller = (IInterface) args[0];
            IntentFilter filter = (IntentFilter) args[FILTER_INDEX];
            int receiverIndex = RECEIVER_INDEX;
            IInterface receiver = (IInterface) args[receiverIndex];
            int permissionIndex = PERMISSION_INDEX;
            String permission = (String) args[permissionIndex];
            Intent hostResult = null;
            StubActivityRecord record;
            if (receiver != null) {
                record = StubActivityRecord.wrap(receiver, true);
                args[receiverIndex] = record.getTarget();
            } else {
                record = null;
            }
            IntentFilter[] filters = IntentRedirect.splitFilter(filter);
            // The filter is split the same way, and the guest half registers with the client under
            // the original permission.
            Intent guestResult = filters[1] != null ? ActivityManagerClient.getInstance().registerReceiver(caller, record, filters[1], permission) : null;
            if (filters[0] != null) {
                ArgsRewriter.rewriteHostArgs(args);
                args[permissionIndex] = null;
                hostResult = (Intent) method.invoke(who, args);
            }
            if (hostResult != null) {
                return hostResult;
            }
            return guestResult;
        }

        @Override
        public String getMethodName() {
            return "registerReceiverWithFeature";
        }
    }

    /**
     * No isEnabled override. After the system answers, an intent carrying the guest-intent extra
     * is unwrapped, so the caller sees the wrapped guest intent. Other intents, and null, are
     * returned unchanged.
     */
    static class GetIntentForIntentSenderHook extends MethodHook {

        @Override
        public Object afterHookedMethod(Object who, Method method, Object[] args, Object result) throws Throwable {
            Intent res = (Intent) result;

            if (res != null && res.hasExtra("GaiaKey@_guest_intent_")) {
                return res.getParcelableExtra("GaiaKey@_guest_intent_");
            }
            return res;
        }

        @Override
        public String getMethodName() {
            return "getIntentForIntentSender";
        }
    }

    static class GetPackageForIntentSenderHook extends MethodHook {
        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            IInterface sender = (IInterface) args[0];
            // A null sender, or a package the client does not know, lets the system answer.
            if (sender != null) {
                String packageName = ActivityManagerClient.getInstance().getSenderPackage(sender.asBinder());
                if (packageName != null) {
                    return packageName;
                }
            }
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "getPackageForIntentSender";
        }
    }

    static class GetUidForIntentSenderHook extends MethodHook {
        private static final String TAG = ClassLogTag.getTag(SendIntentSenderHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            IInterface sender = (IInterface) args[0];
            if (sender != null) {
                // A negative uid from the client means the sender is unknown, and the system is
                // asked instead.
                int uid = ActivityManagerClient.getInstance().getUidForIntentSender(sender.asBinder());
                if (uid >= 0) {
                    return uid;
                }
            }
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "getUidForIntentSender";
        }
    }

    /**
     * Forwards unchanged. Only the guest-mode gate applies.
     */
    static class GetTagForIntentSenderHook extends MethodHook {
        private static final String TAG = ClassLogTag.getTag(SendIntentSenderHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "getTagForIntentSender";
        }
    }

    /**
     * Forwards unchanged. Only the guest-mode gate applies.
     */
    static class SendIntentSenderHook extends MethodHook {
        private static final String TAG = ClassLogTag.getTag(SendIntentSenderHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "sendIntentSender";
        }
    }

    static class IsIntentSenderTargetedToPackageHook extends MethodHook {
        private static final String TAG = ClassLogTag.getTag(SendIntentSenderHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // The sender is unwrapped to its binder and answered by the client alone. There is no
            // system fallback.
            IBinder sender = PendingIntentCompat2.Util.getIIntentSenderBinder(args[0]);
            return ActivityManagerClient.getInstance().isIntentSenderTargetedToPackage(sender);
        }

        @Override
        public String getMethodName() {
            return "isIntentSenderTargetedToPackage";
        }
    }

    static class CancelIntentSenderHook extends MethodHook {
        private static final String TAG = ClassLogTag.getTag(SendIntentSenderHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // Cancels only in the client and returns null. The system is not asked to cancel.
            IBinder sender = PendingIntentCompat2.Util.getIIntentSenderBinder(args[0]);
            ActivityManagerClient.getInstance().cancelIntentSender(sender);
            return null;
        }

        @Override
        public String getMethodName() {
            return "cancelIntentSender";
        }
    }

    static class UnregisterReceiverHook extends MethodHook {
        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // A receiver wrapped at registration is mapped back to its target for the system call
            // and is also unregistered from the client. Unknown receivers pass through unchanged.
            StubActivityRecord stub = StubActivityRecord.findByInterface((IInterface) args[0]);
            if (stub != null) {
                args[0] = stub.getTarget();
                ActivityManagerClient.getInstance().unregisterGuestReceiver(stub);
            }

            return method.invoke(who, args);
        }


        @Override
        public String getMethodName() {
            return "unregisterReceiver";
        }
    }

    /**
     * Resolves a provider authority. Guest providers are reached through their stub process, while
     * selected host, special and visible system providers come from the system.
     */
    static class GetContentProviderHook extends MethodHook {

        private static final String TAG = ClassLogTag.getTag(GetContentProviderHook.class);

        // Asks the system for the stub provider of the guest process and swaps in the guest provider
        private static Object acquireGuestProvider(String name, int index, int userId, ProviderInfo info,
                                                   Object who, Method method, Object... args) throws Throwable {
            // Looks up the stub process that hosts the provider's guest process. A vpid of -1
            // means none is available, and null is returned.
            StubProcessInfo stub = ActivityManagerClient.getInstance().getStubProcessInfo(info.packageName, info.processName, userId);
            final int vpid = stub.vpid;
            if (vpid == -1) {
                return null;
            }
            // The authority is replaced by one built from vpid and the stub package, so the system
            // returns the stub's holder instead.
            args[index] = GaiaConfig.getProviderAuthority(vpid, stub.stubPackage);
            Object holder = method.invoke(who, args);
            if (holder == null) {
                return null;
            }
            // The holder gets the guest provider info, and its provider interface is swapped for
            // the client's for that user. If the client has no interface, null is returned.
            ContentProviderHolderCompat2.Util.setInfo(holder, info);
            if (ContentProviderHolderCompat2.Util.getProvider(holder) != null) {
                IInterface contentProviderStub = ActivityManagerClient.getInstance().getProviderInterface(userId, info);
                if (contentProviderStub == null) {
                    return null;
                }
                ContentProviderHolderCompat2.Util.setProvider(holder, contentProviderStub);
            } else {
                // A holder without a provider clears the client's provider cache and is returned
                // as is.
                GaiaClient.get().clearProviderCache();
                GaiaClient.get().getPackageName();
            }
            return holder;
        }

        /**
         * The authority sits at 2 when the signature has a user argument, otherwise at 1. The
         * external variant overrides this to 0.
         */
        public int getProviderArgIndex() {
            if (VersionUtils.hasUserArg()) {
                return 2;
            }
            return 1;
        }

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            int index = getProviderArgIndex();
            String name = (String) args[index];
            int userId = GaiaClient.get().getVUserId();

            // Only the non-external form with a user argument has its calling package at args[1]
            // replaced by the host package name.
            if (VersionUtils.hasUserArg() && index == 2) {
                args[1] = getHostPackageName();
            }

            final String supervisorAuthority = "com.app.hider.master.vault.dialer.gaia.provider.GProcessSupervisorProvider";

            // The supervisor authority, bit-provider and special authorities, and any authority
            // starting with the host package name go to the system unchanged. For a host package
            // com.example.host, the authority com.example.host.files matches by prefix.
            if (supervisorAuthority.equals(name)) {
                return method.invoke(who, args);
            }

            if (Gaia32bit64bitProvider.isBitProvider(name) || GaiaConfig.isSpecialAuthority(name)) {
                return method.invoke(who, args);
            }

            if (name.startsWith(getHostPackageName())) {
                return method.invoke(who, args);
            }

            // Guest lookup includes disabled components, so a disabled guest provider still takes
            // the stub route.
            ProviderInfo info = getProviderInfo(name, PackageManager.MATCH_DISABLED_COMPONENTS, userId);

            if (info != null) {
                return acquireGuestProvider(name, index, userId, info, who, method, args);
            }

            Object authority = args[index];

            // A null system holder means the provider does not exist for the guest either.
            Object holder = method.invoke(who, args);
            if (holder == null) {
                return null;
            }

            IInterface systemProvider = ContentProviderHolderCompat2.Util.getProvider(holder);
            ProviderInfo systemInfo = ContentProviderHolderCompat2.Util.getInfo(holder);
            // A system provider is kept only when its package is visible to the user, and its
            // provider is wrapped by ProviderProxyFactory. A null provider stays null. Otherwise
            // the hook returns null, so an invisible provider looks absent.
            if (systemInfo != null && PkgUtils.isVisibleToUser(systemInfo.applicationInfo.packageName)) {
                Arrays.asList(args);
                ContentProviderHolderCompat2.Util.setProvider(holder, systemProvider != null ? ProviderProxyFactory.create(true, systemInfo.authority, systemProvider) : systemProvider);
                return holder;
            }
            return null;
        }

        @Override
        public String getMethodName() {
            return "getContentProvider";
        }
    }

    static class GetContentProviderExternalHook extends GetContentProviderHook {
        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        /**
         * Same routing, but the authority is args[0] and no calling package is replaced.
         */
        @Override
        public int getProviderArgIndex() {
            return 0;
        }

        @Override
        public String getMethodName() {
            return "getContentProviderExternal";
        }
    }

    /**
     * Forwards unchanged. Only the guest-mode gate applies.
     */
    static class PublishContentProvidersHook extends MethodHook {

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "publishContentProviders";
        }
    }

    static class UnstableProviderDiedHook extends MethodHook {
        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // A null first argument is answered with 0 rather than forwarded.
            if (args[0] == null) {
                return 0;
            }
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "unstableProviderDied";
        }
    }

    /**
     * Unbinds a connection. Connections wrapped at bind time are released in the client before the
     * stub is unbound in the system.
     */
    static class UnbindServiceHook extends MethodHook {

        private static final String TAG = ClassLogTag.getTag(UnbindServiceHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled() || MethodHook.isServiceEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            IInterface serviceConnection = (IInterface) args[0];
            // The client releases the record first, then the stub binder is unbound in the system.
            // The caller gets the client's result, and the system's result is discarded.
            StubServiceRecord rec = StubServiceRecord.lookup(serviceConnection);
            if (rec != null) {
                boolean success = ActivityManagerClient.getInstance().releaseServiceRecord(rec);
                args[0] = rec.asBinder();
                method.invoke(who, args);
                return success;
            }

            getMethodName();
            Arrays.asList(args);

            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "unbindService";
        }
    }

    static class UnbindFinishedHook extends MethodHook {

        private static final String TAG = ClassLogTag.getTag(UnbindFinishedHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled() || MethodHook.isServiceEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            IBinder token = (IBinder) args[0];
            // Only tokens the client recognizes as guest binders are handled here. args[1] and
            // args[2] are then read as the service intent and the rebind flag.
            if (ActivityManagerClient.getInstance().isGuestBinder(token)) {
                Intent service = (Intent) args[1];
                boolean doRebind = (Boolean) args[2];

                ActivityManagerClient.getInstance().unbindFinished(token, service, doRebind);
            } else {
                return method.invoke(who, args);
            }
            // guest binders are not passed to the system
            return 0;
        }

        @Override
        public String getMethodName() {
            return "unbindFinished";
        }
    }

    static class PublishServiceHook extends MethodHook {
        private static final String TAG = ClassLogTag.getTag(PublishServiceHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled() || MethodHook.isServiceEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            IBinder token = (IBinder) args[0];
            // A guest token's published binder goes to the client with its intent and is answered
            // with 0. Other tokens reach the system.
            if (ActivityManagerClient.getInstance().isGuestBinder(token)) {
                Intent intent = (Intent) args[1];
                IBinder service = (IBinder) args[2];
                ActivityManagerClient.getInstance().publishService(token, intent, service);
                return 0;
            }
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "publishService";
        }
    }

    static class ServiceDoneExecutingHook extends MethodHook {
        private static final String TAG = ClassLogTag.getTag(ServiceDoneExecutingHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled() || MethodHook.isServiceEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // An exception while handling a guest token is reported to IpcEventReporter, after
            // which the call falls through to the system.
            try {
                IBinder token = (IBinder) args[0];
                if (ActivityManagerClient.getInstance().isGuestBinder(token)) {
                    // The arguments are ordered token, type, startId, res. The client takes
                    // startId before type.
                    int startId = (Integer) args[2];
                    int type = (Integer) args[1];
                    int res = (Integer) args[3];

                    ActivityManagerClient.getInstance().serviceDoneExecuting(token, startId, type, res);
                    return 0;
                }
            } catch (Exception e) {
                IpcEventReporter.get().report(e, "", "", "SERVICE_DONE_EXECUTE", null);
            }
            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "serviceDoneExecuting";
        }
    }

    static class PeekServiceHook extends MethodHook {

        private static final String TAG = ClassLogTag.getTag(PeekServiceHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled() || MethodHook.isServiceEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // Peeks a service: guest services through the client, visible host services through
            // the system, and anything else gives null.
            Intent intent = (Intent) args[0];
            if(IntentRedirect.isOutsiderAction(intent)) {
                IntentRedirect.stripOutsiderPrefix(intent);

                ArgsRewriter.rewriteGuestArgs(args);

                getMethodName();

                Arrays.asList(args);

                return method.invoke(who, args);
            } else if(ComponentUtils.isHostIntent(intent)) {
                getMethodName();

                Arrays.asList(args);

                ArgsRewriter.rewriteGuestArgs(args);
                return method.invoke(who, args);

            } else if(ComponentUtils.isBlockedIntent(intent)) {
                getMethodName();

                Arrays.asList(args);

                return null;
            }
            // The resolved type at args[1] is restored on the intent before resolution.
            String resolvedType = (String) args[1];
            intent.setDataAndType(intent.getData(), resolvedType);

            ResolveInfo info = resolveGuestService(intent);
            //Find the guest's service for the corresponding package
            if (info != null && info.serviceInfo != null) {
                // Guest services are peeked through the client for MethodHook.getUserId.
                return ActivityManagerClient.getInstance().peekService(intent, MethodHook.getUserId());
            } else {
                ResolveInfo serviceResolved = resolveHostService(intent);
                // Host services are used only when visible to the user. Otherwise the result is
                // null.
                if (serviceResolved != null && serviceResolved.serviceInfo != null && PkgUtils.isVisibleToUser(serviceResolved.serviceInfo.applicationInfo.packageName)) {

                    getMethodName();

                    Arrays.asList(args);

                    ArgsRewriter.rewriteGuestArgs(args);

                    return method.invoke(who, args);
                }
            }
            getMethodName();

            Arrays.asList(args);

            return null;
        }

        @Override
        public String getMethodName() {
            return "peekService";
        }
    }

    /**
     * Binds a service. Guest services are bound through a stub proxy intent plus the client;
     * visible host services go straight to the system, and anything else returns 0.
     */
    static class BindServiceHook extends MethodHook {

        private static final String TAG = ClassLogTag.getTag(BindServiceHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled() || MethodHook.isServiceEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            IInterface caller = (IInterface) args[0];
            IBinder token = (IBinder) args[1];
            Intent intent = (Intent) args[2];
            if(IntentRedirect.isOutsiderAction(intent)) {
                IntentRedirect.stripOutsiderPrefix(intent);

                ArgsRewriter.rewriteGuestArgs(args);

                getMethodName();

                Arrays.asList(args);

                return method.invoke(who, args);
            } else if(ComponentUtils.isHostIntent(intent)) {
                ArgsRewriter.rewriteGuestArgs(args);
                getMethodName();

                Arrays.asList(args);

                return method.invoke(who, args);

            } else if(ComponentUtils.isBlockedIntent(intent)) {
                getMethodName();

                Arrays.asList(args);

                return 0;
            }

            String resolvedType = (String) args[3];
            IInterface connection = (IInterface) args[4];
            // Read as a Number because the flags slot holds an int or a long depending on the
            // signature.
            long flags = ((Number) args[5]).longValue();

            intent.setDataAndType(intent.getData(), resolvedType);

            ResolveInfo info = resolveGuestService(intent);
            //Find the guest's service for the corresponding package
            if (info != null && info.serviceInfo != null) {
                // prepareServiceIntent builds the proxy intent the system will bind. If it returns
                // null the bind ends with 0.
                Intent proxy = ActivityManagerClient.getInstance().prepareServiceIntent(intent, MethodHook.getUserId());
                if (null == proxy) {
                    return 0;
                }
                ComponentUtils.toComponentName(info.serviceInfo);
                // The connection is wrapped so the system binds the stub. UnbindServiceHook later
                // finds the same record from the original connection.
                StubServiceRecord rec = StubServiceRecord.wrap(connection);

                // the system call gets the flags without the top bit
                if (VersionUtils.hasFlagsArg()) {
                    // For a long, 0x80000001 is forwarded as 0x1. For an int, the value is masked
                    // with 0x7fffffff. The client still receives the unmasked flags.
                    boolean hasExternalService = (0x80000000L & flags) != 0;
                    if (hasExternalService) {
                        args[5] = args[5] instanceof Long ? (Object) (flags & ~0x80000000L) : (Object) (int) (flags & 0x7fffffff);
                    }
                }
                // The proxy intent, its type and the stub binder replace args[2] to args[4]. The
                // system's result is ignored, and the client's bind result is returned.
                args[2] = proxy;
                args[3] = proxy.getType();
                args[4] = rec.asBinder();
                ArgsRewriter.rewriteGuestArgs(args);
                method.invoke(who, args);
                int res = ActivityManagerClient.getInstance().bindService(caller.asBinder(), token, intent, rec, flags, MethodHook.getUserId());

                if (res <= 0) {
                    StubServiceRecord.lookup(connection);
                }
                return res;
            } else {
                // A host service is bound only when its package is visible to the user. Otherwise
                // the bind returns 0.
                ResolveInfo appServiceResolved = resolveHostService(intent);
                if (appServiceResolved != null && appServiceResolved.serviceInfo != null && PkgUtils.isVisibleToUser(appServiceResolved.serviceInfo.applicationInfo.packageName)) {

                    ArgsRewriter.rewriteGuestArgs(args);
                    getMethodName();

                    Arrays.asList(args);

                    return method.invoke(who, args);
                }

            }

            getMethodName();

            Arrays.asList(args);
            return 0;
        }

        @Override
        public String getMethodName() {
            return "bindService";
        }
    }


    static class BindIsolatedServiceHook extends BindServiceHook {
        @Override
        public String getMethodName() {
            return "bindIsolatedService";
        }
    }

    static class BindServiceInstanceHook extends BindServiceHook {
        @Override
        public String getMethodName() {
            return "bindServiceInstance";
        }
    }

    /**
     * Starts a service. Guest services go through a proxy start and the client; visible host
     * services go to the system, and anything else gives null.
     */
    static class StartServiceHook extends MethodHook {

        private static final String TAG = ClassLogTag.getTag(StartServiceHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled() || MethodHook.isServiceEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            IInterface caller = (IInterface) args[0];
            Intent intent = (Intent) args[1];
            if(IntentRedirect.isOutsiderAction(intent)) {
                IntentRedirect.stripOutsiderPrefix(intent);

                ArgsRewriter.rewriteGuestArgs(args);

                getMethodName();

                Arrays.asList(args);

                return method.invoke(who, args);
            }
            else if(ComponentUtils.isHostIntent(intent)) {
                ArgsRewriter.rewriteGuestArgs(args);
                getMethodName();

                Arrays.asList(args);

                return method.invoke(who, args);

            } else if(ComponentUtils.isBlockedIntent(intent)) {
                getMethodName();

                Arrays.asList(args);

                return null;
            }
            String resolvedType = (String) args[2];
            intent.setDataAndType(intent.getData(), resolvedType);

            ResolveInfo info = resolveGuestService(intent);
            //Find the guest's service for the corresponding package
            if (info != null && info.serviceInfo != null) {
                // The client builds the proxy intent for the stub. If it returns null the start
                // ends with null.
                Intent proxy = ActivityManagerClient.getInstance().prepareServiceIntent(intent, MethodHook.getUserId());

                if (null == proxy) {
                    return null;
                }

                getMethodName();

                // Only the intent and its type are swapped for the proxy's before forwarding.
                args[1] = proxy;
                args[2] = proxy.getType();

                ArgsRewriter.rewriteGuestArgs(args);

                // The proxy start is sent to the system first. The client then starts the guest
                // service with the original intent and returns its result.
                method.invoke(who, args);
                return ActivityManagerClient.getInstance().startGuestService(caller, intent, MethodHook.getUserId());
            } else {
                ResolveInfo appServiceResolved = resolveHostService(intent);
                // Host services are started only when visible to the user. Otherwise null is
                // returned.
                if (appServiceResolved != null && appServiceResolved.serviceInfo != null && PkgUtils.isVisibleToUser(appServiceResolved.serviceInfo.applicationInfo.packageName)) {
                    ArgsRewriter.rewriteGuestArgs(args);
                    getMethodName();

                    Arrays.asList(args);

                    return method.invoke(who, args);
                }
            }

            getMethodName();

            Arrays.asList(args);

            return null;
        }

        @Override
        public String getMethodName() {
            return "startService";
        }
    }

    /**
     * Stops a service. Guest services are stopped through the client, visible host services
     * through the system, and anything else returns 0.
     */
    static class StopServiceHook extends MethodHook {
        private static final String TAG = ClassLogTag.getTag(StopServiceHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled() || MethodHook.isServiceEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            IInterface caller = (IInterface) args[0];
            Intent intent = (Intent) args[1];
            if(IntentRedirect.isOutsiderAction(intent)) {
                IntentRedirect.stripOutsiderPrefix(intent);
                getMethodName();
                Arrays.asList(args);
                return method.invoke(who, args);
            } else if(ComponentUtils.isHostIntent(intent)) {
                getMethodName();
                Arrays.asList(args);
                return method.invoke(who, args);

            } else if(ComponentUtils.isBlockedIntent(intent)) {
                getMethodName();
                Arrays.asList(args);
                return 0;
            }
            String resolvedType = (String) args[2];
            intent.setDataAndType(intent.getData(), resolvedType);

            ResolveInfo info = resolveGuestService(intent);
            //Find the guest's service for the corresponding package
            if (info != null && info.serviceInfo != null) {
                // Guest services are stopped only through the client. The system is not called.
                return ActivityManagerClient.getInstance().stopGuestService(caller, intent);
            } else {
                ResolveInfo serviceResolved = resolveHostService(intent);
                // A host service is stopped by the system only when visible. Otherwise 0 is
                // returned.
                if (serviceResolved != null && serviceResolved.serviceInfo != null && PkgUtils.isVisibleToUser(serviceResolved.serviceInfo.applicationInfo.packageName)) {

                    getMethodName();

                    Arrays.asList(args);

                    return method.invoke(who, args);
                }
            }
            getMethodName();
            Arrays.asList(args);
            return 0;
        }

        @Override
        public String getMethodName() {
            return "stopService";
        }
    }

    static class StopServiceTokenHook extends MethodHook {

        private static final String TAG = ClassLogTag.getTag(StopServiceTokenHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled() || MethodHook.isServiceEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {

            ComponentName component = (ComponentName) args[0];
            // Host components go to the system untouched, before the token is even read.
            if(ComponentUtils.isHostComponent(component)) {
                getMethodName();

                Arrays.asList(args);
                return method.invoke(who, args);
            }
            IBinder token = (IBinder) args[1];
            // For a guest token, startId at args[2] is passed to the client, and its result is
            // returned without a system call.
            if (ActivityManagerClient.getInstance().isGuestBinder(token)) {
                int startId = (Integer) args[2];
                return ActivityManagerClient.getInstance().stopServiceToken(component, token, startId);
            }

            getMethodName();
            Arrays.asList(args);

            return method.invoke(who, args);
        }

        @Override
        public String getMethodName() {
            return "stopServiceToken";
        }
    }

    /**
     * Switches a guest service in or out of the foreground through the client alone.
     */
    static class SetServiceForegroundHook extends MethodHook {

        private static final String TAG = ClassLogTag.getTag(SetServiceForegroundHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            Arrays.asList(args);

            ComponentName component = (ComponentName) args[0];
            IBinder token = (IBinder) args[1];
            int id = (int) args[2];
            Notification notification = (Notification) args[3];
            // Host components go to the system unchanged.
            if (ComponentUtils.isHostComponent(component)) {
                return method.invoke(who, args);
            }
            // The notification only selects the direction: non-null starts foreground and null
            // stops it. The id, token and notification are not passed on, and 0 is returned.
            if (notification != null) {
                ActivityManagerClient.getInstance().startForeground();
            } else {
                ActivityManagerClient.getInstance().stopForeground();
            }

            return 0;
        }

        @Override
        public String getMethodName() {
            return "setServiceForeground";
        }
    }

    public static class GetCallingPackageHook extends MethodHook {

        private static String TAG = ClassLogTag.getTag(GetCallingPackageHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {

            IBinder token = (IBinder) args[0];
            // The calling package comes from the client alone, with no system fallback.
            String pkg = ActivityManagerClient.getInstance().getCallingPackage(token);
            MethodHook.getContext();

            return pkg;
        }

        @Override
        public String getMethodName() {
            return "getCallingPackage";
        }
    }

    static class GetRunningAppProcessesHook extends MethodHook {
        private static final String TAG = ClassLogTag.getTag(GetRunningAppProcessesHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        /**
         * Synchronized on the hook instance, so concurrent calls through the same hook run one at
         * a time. The list is the client's for the virtual user.
         */
        @Override
        public synchronized Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            return ActivityManagerClient.getInstance().getRunningAppProcesses(GaiaClient.get().getVUserId());
        }

        @Override
        public String getMethodName() {
            return "getRunningAppProcesses";
        }
    }

    static class GetIntentSenderHook extends MethodHook {
        private static final String TAG = ClassLogTag.getTag(GetIntentSenderHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            Arrays.asList(args);

            // Layout: type 0, package 1, resultWho 3, requestCode 4, intents 5, resolvedTypes 6,
            // flags 7. args[2] is not read.
            int type = (int) args[0];
            String packageName = (String) args[1];
            // A fixed package name constant ends the call with null before anything else is read.
            if ("com.google.example.invalidpackage".equals(packageName)) {
                return null;
            }
            String resultWho = (String) args[3];
            int requestCode = (int) args[4];
            // A non-array value in the intents slot is treated as null rather than cast.
            Intent[] intents = args[5] instanceof Intent[] ? (Intent[]) args[5] : null;
            String[] resolvedTypes = (String[]) args[6];
            int flags = (int) args[7];
            // userId is the last argument when that is an Integer, else 0, rather than the virtual
            // user id.
            int userId = args[args.length - 1] instanceof Integer ? (Integer) args[args.length - 1] : 0;

            Bundle options = (Bundle) ArrayUtils.findArgOfType(args, Bundle.class);

            // The client builds the PendingIntent, and its inner target sender is returned, since
            // the binder call returns the sender rather than a PendingIntent.
            PendingIntent pendingIntent = ActivityManagerClient.getInstance().getIntentSender(type, userId, packageName, resultWho, requestCode, intents, resolvedTypes, flags, options);
            if (pendingIntent == null) {

                return null;
            }
            return PendingIntentCompat2.Util.getMTarget(pendingIntent);
        }

        @Override
        public String getMethodName() {
            return "getIntentSender";
        }
    }

    static class GetIntentSenderWithFeatureHook extends MethodHook {
        private static final String TAG = ClassLogTag.getTag(GetIntentSenderWithFeatureHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            Arrays.asList(args);

            int type = (int) args[0];
            String packageName = (String) args[1];
            if ("com.google.example.invalidpackage".equals(packageName)) {
                return null;
            }
            // The layout is shifted one place from resultWho on: resultWho 4, requestCode 5,
            // intents 6, resolvedTypes 7, flags 8. args[2] and args[3] are not read.
            String resultWho = (String) args[4];
            int requestCode = (int) args[5];
            Intent[] intents = args[6] instanceof Intent[] ? (Intent[]) args[6] : null;
            String[] resolvedTypes = (String[]) args[7];
            int flags = (int) args[8];
            int userId = args[args.length - 1] instanceof Integer ? (Integer) args[args.length - 1] : 0;
            Bundle options = (Bundle) ArrayUtils.findArgOfType(args, Bundle.class);

            // Built by the client as in GetIntentSenderHook. A null PendingIntent gives null.
            PendingIntent pendingIntent = ActivityManagerClient.getInstance().getIntentSender(type, userId, packageName, resultWho, requestCode, intents, resolvedTypes, flags, options);
            if (pendingIntent == null) {
                return null;
            }
            return PendingIntentCompat2.Util.getMTarget(pendingIntent);

        }

        @Override
        public String getMethodName() {
            return "getIntentSenderWithFeature";
        }
    }

    /**
     * Inherits the feature layout and routing. Only the method name differs.
     */
    static class GetIntentSenderWithSourceTokenHook extends GetIntentSenderWithFeatureHook {

        private static final String TAG = ClassLogTag.getTag(GetIntentSenderWithSourceTokenHook.class);

        @Override
        public boolean isEnabled() {
            return MethodHook.isGuestEnabled();
        }

        @Override
        public String getMethodName() {
            return "getIntentSenderWithSourceToken";
        }

    }

}
