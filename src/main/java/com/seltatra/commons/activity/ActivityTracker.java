/*
 * Keeps a process-wide singleton view of activity lifecycle across registered applications: which
 * activity is current, how many are started, and whether the app counts as active. register hooks
 * one callback object into each application once; each event updates local state and is then
 * forwarded, in insertion order, to callbacks added with addCallback. init must be called to
 * supply the context and turn on IPC; until then the started count is never reported and the
 * cross-process count reads as zero. Each AppCompatActivity gets its own ActivityComponents at
 * creation, which the permission and result methods look up by activity.
 */
package com.seltatra.commons.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.seltatra.commons.ipc.BinderRegistry;
import com.seltatra.commons.ipc.IActivityLifecycle;
import com.seltatra.commons.ipc.IpcInterfaceFactory;
import com.seltatra.commons.ipc.IpcInterfaceHolder;
import com.seltatra.commons.ipc.IpcUtils;
import com.seltatra.commons.permission.PermissionItem;
import com.seltatra.commons.permission.PermissionRequester;
import com.seltatra.commons.utils.LogUtils;
import com.seltatra.commons.utils.Logger;
import com.seltatra.commons.utils.ProcessUtils;
import com.seltatra.commons.utils.VersionUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityTracker {
    /**
     * The same key names the IPC interface holder and the binder fetched from BinderRegistry, so
     * both must agree for the client to connect.
     */
    public static final String ACTIVITY_LIFECYCLE_KEY = "activity_lifecycle";

    private static final String TAG = LogUtils.getTag(ActivityTracker.class);
    /**
     * Built eagerly when the class loads; the private constructor leaves this as the only
     * instance.
     */
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    /**
     * Null until init; the IPC factory and the process-name lookups read it at call time, not at
     * construction.
     */
    private Context context;
    private Activity resumedActivity;
    private Activity createdActivity;
    /**
     * Set only by init; gates both IPC calls so nothing is sent before a context exists.
     */
    private boolean ready = false;

    /**
     * Used by register to skip an application already hooked, so events are not delivered twice.
     */
    private final Set<Application> applications = new HashSet<>();
    private final LinkedList<Application.ActivityLifecycleCallbacks> callbacks =
            new LinkedList<>();
    /**
     * Entries are added on create and removed on post-destroy on Q and above, and on destroy
     * below Q.
     */
    private final Map<AppCompatActivity, ActivityComponents> activityHelpers = new HashMap<>();

    private boolean paused = false;
    /**
     * Forces isActive to true until the next activity start resets it to false.
     */
    private boolean foregroundOverride = false;

    /**
     * Holds the activities counted in startedCount, so a stop only decrements for an activity
     * recorded here.
     */
    private final Set<Activity> startedActivities = new HashSet<>();
    private int startedCount = 0;

    /**
     * The factory reads the context field lazily, so connecting before init would see a null
     * context.
     */
    private final IpcInterfaceHolder<IActivityLifecycle> ipcClient =
            new IpcInterfaceHolder<>(
                    ACTIVITY_LIFECYCLE_KEY,
                    IActivityLifecycle.class,
                    new IpcInterfaceFactory<IActivityLifecycle>() {
                        @Override
                        public boolean canConnect() {
                            return IpcUtils.canConnect(context);
                        }

                        @Override
                        public IActivityLifecycle create(String memberKey) {
                            return IActivityLifecycle.Stub.asInterface(getBinder());
                        }
                    });

    private ActivityTracker() {}

    /**
     * One anonymous callback per application; every handler updates tracker state first where it
     * has any, then forwards to the added callbacks.
     */
    private void registerLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                Logger.debug(TAG, "onActivityCreated: %s", activity.getClass().getSimpleName());
                // Always points at the most recently created activity, used by getCurrentActivity
                // when no resumed activity is held.
                createdActivity = activity;

                if (activity instanceof AppCompatActivity) {
                    final AppCompatActivity activityx = (AppCompatActivity) activity;
                    // The components must be built here because result launchers have to be
                    // registered before the activity starts.
                    activityHelpers.put(activityx, new ActivityComponents(activityx));
                }

                for (Application.ActivityLifecycleCallbacks callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivityCreated(activity, savedInstanceState);
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                Logger.debug(TAG, "onActivityDestroyed: %s", activity.getClass().getSimpleName());
                // Clearing only on a match keeps a newer activity that was resumed or created
                // later.
                if (resumedActivity == activity) resumedActivity = null;
                if (createdActivity == activity) createdActivity = null;
                for (final var callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivityDestroyed(activity);
                }
                // Below Q the post-destroy event is not forwarded, so the helper is dropped here
                // instead, after the callbacks have run.
                if (!VersionUtils.isAtLeastQ()) {
                    activityHelpers.remove(activity);
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // A pause event sets the flag, so isPaused reports true from an activity pause
                // until setPaused(false).
                setPaused(true);
                Logger.debug(TAG, "onActivityPaused: %s", activity.getClass().getSimpleName());
                for (final var callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivityPaused(activity);
                }
            }

            @Override
            public void onActivityPostCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Each pre and post handler forwards only on Q and above, where the platform
                // defines these events.
                if (!VersionUtils.isAtLeastQ()) {
                    return;
                }
                for (final var callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivityPostCreated(activity, savedInstanceState);
                }
            }

            @Override
            public void onActivityPostDestroyed(@NonNull Activity activity) {
                if (!VersionUtils.isAtLeastQ()) {
                    return;
                }
                for (final var callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivityPostDestroyed(activity);
                }

                // Removal comes after forwarding so callbacks handling post-destroy can still
                // reach this activity's components.
                if (activity instanceof AppCompatActivity) {
                    activityHelpers.remove(activity);
                }
            }

            @Override
            public void onActivityPostPaused(@NonNull Activity activity) {
                if (!VersionUtils.isAtLeastQ()) {
                    return;
                }
                for (final var callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivityPostPaused(activity);
                }
            }

            @Override
            public void onActivityPostResumed(@NonNull Activity activity) {
                if (!VersionUtils.isAtLeastQ()) {
                    return;
                }
                for (final var callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivityPostResumed(activity);
                }
            }

            @Override
            public void onActivityPostSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                if (!VersionUtils.isAtLeastQ()) {
                    return;
                }
                for (final var callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivityPostSaveInstanceState(activity, outState);
                }
            }

            @Override
            public void onActivityPostStarted(@NonNull Activity activity) {
                if (!VersionUtils.isAtLeastQ()) {
                    return;
                }
                for (final var callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivityPostStarted(activity);
                }
            }

            @Override
            public void onActivityPostStopped(@NonNull Activity activity) {
                if (!VersionUtils.isAtLeastQ()) {
                    return;
                }
                for (final var callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivityPostStopped(activity);
                }
            }

            @Override
            public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                if (!VersionUtils.isAtLeastQ()) {
                    return;
                }
                for (final var callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivityPreCreated(activity, savedInstanceState);
                }
            }

            @Override
            public void onActivityPreDestroyed(@NonNull Activity activity) {
                if (!VersionUtils.isAtLeastQ()) {
                    return;
                }
                for (final var callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivityPreDestroyed(activity);
                }
            }

            @Override
            public void onActivityPrePaused(@NonNull Activity activity) {
                if (!VersionUtils.isAtLeastQ()) {
                    return;
                }
                for (final var callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivityPrePaused(activity);
                }
            }

            @Override
            public void onActivityPreResumed(@NonNull Activity activity) {
                if (!VersionUtils.isAtLeastQ()) {
                    return;
                }
                for (final var callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivityPreResumed(activity);
                }
            }

            @Override
            public void onActivityPreSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                if (!VersionUtils.isAtLeastQ()) {
                    return;
                }
                for (final var callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivityPreSaveInstanceState(activity, outState);
                }
            }

            @Override
            public void onActivityPreStarted(@NonNull Activity activity) {
                if (!VersionUtils.isAtLeastQ()) {
                    return;
                }
                for (final var callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivityPreStarted(activity);
                }
            }

            @Override
            public void onActivityPreStopped(@NonNull Activity activity) {
                if (!VersionUtils.isAtLeastQ()) {
                    return;
                }
                for (final var callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivityPreStopped(activity);
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                Logger.debug(TAG, "onActivityResumed: %s", activity.getClass().getSimpleName());
                // Not cleared on pause; cleared when this activity is destroyed.
                resumedActivity = activity;

                for (final var callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivityResumed(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                Logger.debug(TAG, "onActivitySaveInstanceState: %s",
                        activity.getClass().getSimpleName());
                for (final var callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivitySaveInstanceState(activity, outState);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Any real activity start ends a foreground override set earlier.
                setForegroundOverride(false);
                Logger.debug(TAG, "onActivityStarted: %s", activity.getClass().getSimpleName());
                // Example: two activities start, count is 2 and 2 is reported; one stops, count
                // becomes 1 and 1 is reported.
                startedCount++;
                startedActivities.add(activity);
                reportActivityStarted();

                for (final var callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivityStarted(activity);
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                Logger.debug(TAG, "onActivityStopped: %s", activity.getClass().getSimpleName());
                // A stop for an activity not in the set leaves the count and the report untouched.
                if (startedActivities.remove(activity)) {
                    startedCount--;
                    reportActivityStarted();
                }

                for (final var callback : callbacksOf(ActivityTracker.this)) {
                    callback.onActivityStopped(activity);
                }
            }
        });
    }

    /**
     * Sends this process's name with its current started count; a remote failure is logged and
     * otherwise ignored.
     */
    private void reportActivityStarted() {
        if (!ready) return;
        try {
            getIpcClient().reportActivityStarted(ProcessUtils.getProcessName(context), startedCount);
        } catch (RemoteException e) {
            Logger.w(TAG, "reportActivityStarted failed", e);
        }
    }

    /**
     * Returns the live list, not a copy, so forwarding sees callbacks added before each event.
     */
    static List<Application.ActivityLifecycleCallbacks> callbacksOf(ActivityTracker tracker) {
        return tracker.callbacks;
    }

    /**
     * Asks the remote side for a count using this process's name and local count; before init or
     * on a remote failure it yields 0, which makes isActive fall back to false.
     */
    private int countActivityStarted() {
        if (!ready) return 0;
        try {
            return getIpcClient().countActivityStarted(ProcessUtils.getProcessName(context), startedCount);
        } catch (RemoteException e) {
            Logger.w(TAG, "countActivityStarted failed", e);
            return 0;
        }
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    private List<Application.ActivityLifecycleCallbacks> getCallbackList() {
        return callbacks;
    }

    private IActivityLifecycle getIpcClient() {
        return ipcClient.get();
    }

    private IBinder getBinder() {
        return BinderRegistry.getInstance().getBinder(context, ACTIVITY_LIFECYCLE_KEY);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setForegroundOverride(boolean override) {
        this.foregroundOverride = override;
    }

    /**
     * Prefers the last resumed activity, which stays set while paused; once that one is destroyed
     * it falls back to the last created activity, which may also be null.
     */
    public Activity getCurrentActivity() {
        if (resumedActivity != null) {
            return resumedActivity;
        }
        return createdActivity;
    }

    /**
     * Checks are ordered cheapest first: the override, then the local count, and only then an IPC
     * round trip for activity started elsewhere.
     */
    public boolean isActive() {
        if (foregroundOverride) {
            return true;
        }
        if (startedCount > 0) {
            return true;
        }
        return countActivityStarted() > 0;
    }

    /**
     * Registering the same application again is a no-op, since it is found in the set.
     */
    public void register(Application application) {
        if (applications.contains(application)) return;
        registerLifecycle(application);
        applications.add(application);
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isForegroundOverride() {
        return foregroundOverride;
    }

    public void startActivityForResult(AppCompatActivity activity, Intent intent,
            ActivityResultHelper.ResultCallback callback) {
        // No components exist for an activity created before register or already destroyed, so the
        // request is silently skipped.
        final var helper = activityHelpers.get(activity);
        if (helper == null) return;
        helper.getResultHelper().launch(activity, intent, callback);
    }

    public void requestPermissions(AppCompatActivity activity, PermissionItem[] permissions,
            PermissionRequester.Callback callback) {
        requestPermissionsWithFlags(activity, permissions, callback, true, true);
    }

    public void requestPermissionsWithFlags(AppCompatActivity activity, PermissionItem[] permissions,
            PermissionRequester.Callback callback, boolean requestLocationBackground, boolean requestNotification) {
        final var helper = activityHelpers.get(activity);
        if (helper == null) return;
        // The setters return the requester, so the flags are set and the request made in one
        // chain.
        helper.getPermissionHelper().setRequestLocationBackground(requestLocationBackground)
                .setRequestNotification(requestNotification).request(
                activity, permissions, callback);
    }

    /**
     * Must precede any IPC use; calling it again replaces the context.
     */
    public void init(@NonNull Context context) {
        this.context = context;
        ready = true;
    }

    /**
     * Callbacks are appended and never removed here; they receive every event after this call, but
     * not past ones.
     */
    public void addCallback(Application.ActivityLifecycleCallbacks callback) {
        callbacks.add(callback);
    }
}
