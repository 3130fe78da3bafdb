/*
 * Intercepts main-thread handler messages to unwrap activity launches before the framework acts on
 * them. For a legacy launch message or a transaction from P on, it unwraps the Intent through
 * RemoteIntent, resolves ActivityInfo, records the launch with IpcManager, binds the application
 * in AppProcessManager, and writes the unwrapped intent and info back into the record or launch
 * item. New-intent messages for prefixed activities get their intent unwrapped, while crash and
 * package-broadcast messages are consumed. A class-wide token makes only the most recently
 * advanced instance act, older ones forward everything to their delegate, and a flag stops
 * re-entry.
 */
package com.seltatra.gaia.client.hook.proxies.am;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;

import com.seltatra.commons.utils.VersionUtils;
import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.GaiaConstants;
import com.seltatra.gaia.PerformanceTimer;
import com.seltatra.gaia.client.AppProcessManager;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.hook.base.MethodHook;
import com.seltatra.gaia.client.ipc.IpcManager;
import com.seltatra.gaia.naked.compat.android.app.ActivityThreadCompat2;
import com.seltatra.gaia.naked.compat.android.app.IActivityManagerCompat2;
import com.seltatra.gaia.naked.compat.android.app.servertransaction.ClientTransactionCompat2;
import com.seltatra.gaia.naked.compat.android.app.servertransaction.LaunchActivityItemCompat2;
import com.seltatra.gaia.naked.metadata.android.app.ActivityThreadCAG;
import com.seltatra.gaia.naked.metadata.android.app.servertransaction.LaunchActivityItemCAG;
import com.seltatra.gaia.remote.RemoteIntent;

import java.util.List;

/**
 * Extends {@link Handler.Callback} to catch
 * {@link ActivityThreadCompat2.Util#LAUNCH_ACTIVITY Launch Activity message} and handle specially before the
 * deliver to Activity.onCreate(Bundle).
 */
public class LaunchActivityCallbackHook implements hooks.HookToggle, Handler.Callback {

    private static final String TAG = ClassLogTag.getTag(LaunchActivityCallbackHook.class);

    private static final int LAUNCH_ACTIVITY_CODE = ActivityThreadCompat2.Util.LAUNCH_ACTIVITY;
    private static final int NEW_INTENT_CODE = ActivityThreadCompat2.Util.NEW_INTENT;
    private static final int SCHEDULE_CRASH_CODE = ActivityThreadCompat2.Util.SCHEDULE_CRASH;
    private static final int DISPATCH_PACKAGE_BROADCAST_CODE = ActivityThreadCompat2.Util.DISPATCH_PACKAGE_BROADCAST;
    private static final int EXECUTE_TRANSACTION_CODE = ActivityThreadCompat2.Util.EXECUTE_TRANSACTION;

    /**
     * Class-wide counter shared by all instances and accessed only under the class lock; each
     * advanceToken bumps it, which makes every other instance's token stale.
     */
    private static int sequence = 0;

    /**
     * Starts out different from sequence, which begins at 0 and only counts up, so a new instance
     * forwards everything until its own advanceToken.
     */
    private int lastToken = -1;

    @Nullable
    private Handler.Callback delegate;
    /**
     * Set while this instance handles a message; a nested call in that window gets false.
     */
    private boolean handling = false;

    public LaunchActivityCallbackHook(@Nullable Handler.Callback callback) {
        this.delegate = callback;
        if (this.delegate != null) {
            this.delegate.getClass();
        }
    }

    /**
     * Returns false only when the component can't be resolved, which makes handleMessage consume
     * the transaction; every other path returns true and lets it run.
     */
    private boolean handleLaunchTransaction(Object msgObj) {
        // Launches arrive as client transactions from Android P on.
        if (!VersionUtils.isAtLeastP()) {
            return true;
        }
        @SuppressWarnings("unchecked")
        List<Object> clientTransCallbacks = ClientTransactionCompat2.Util.getActivityCallbacks(msgObj);
        if (clientTransCallbacks != null) {
            clientTransCallbacks.size();
        }
        if (clientTransCallbacks == null) {
            return true;
        }
        // Items that are not launch items are skipped untouched.
        for (Object item : clientTransCallbacks) {
            if (!LaunchActivityItemCompat2.Util.isInstanceOf(item)) {
                item.getClass();
                continue;
            }
            IBinder activityToken = ClientTransactionCompat2.Util.getActivityTokenP28(msgObj);
            Intent thisIntent = LaunchActivityItemCAG.P28.mIntent().get(item);
            RemoteIntent remoteIntent = new RemoteIntent(thisIntent);
            Intent launchIntent = remoteIntent.intent;
            // With no unwrapped intent nothing is changed and the transaction runs as delivered.
            if (launchIntent == null) {
                return true;
            }
            // Resolve activityInfo.
            ActivityInfo activityInfo = MethodHook.resolveActivityInfo(remoteIntent.component, PackageManager.MATCH_DISABLED_COMPONENTS, remoteIntent.callingUid);
            // MATCH_DISABLED_COMPONENTS is passed through as the flags for resolveActivityInfo.
            if (activityInfo == null) {
                // Returning false here makes handleMessage return true, so the handler never
                // executes this transaction.
                return false;
            }
            // The token comes from the transaction rather than the item, and the launch is
            // recorded with the unwrapped intent before the item is rewritten.
            int taskId = IActivityManagerCompat2.Util.getTaskForActivity(activityToken);
            IpcManager.getInstance().recordLaunch(remoteIntent.userId, activityToken, taskId, launchIntent, activityInfo);
            // Register client to {@link AppProcessManager}.
            AppProcessManager.getInstance().bindApplication(activityInfo.packageName, activityInfo.processName);

            // Put the unwrapped Intent and resolved info back into the launch item.
            launchIntent.setExtrasClassLoader(AppProcessManager.getInstance().getClassLoader());
            // The framework builds the activity from these item fields when it executes the
            // transaction, so the activity starts with the unwrapped intent and the resolved info.
            LaunchActivityItemCAG.P28.mIntent().set(item, launchIntent);
            LaunchActivityItemCAG.P28.mInfo().set(item, activityInfo);

            // From Q on, a launching ActivityClientRecord for this token may already exist; when
            // found, it gets the same intent and info plus a LoadedApk built for the resolved
            // application, so it agrees with the item.
            if (VersionUtils.isAtLeastQ()) {
                Object instanceActivityThread = GaiaClient.get().getActivityThread();
                Object activityClientRecord = ActivityThreadCompat2.Util.getLaunchingActivityClientRecord(instanceActivityThread, activityToken);
                if (activityClientRecord != null) {
                    ActivityThreadCAG.G.ActivityClientRecord.intent().set(activityClientRecord, launchIntent);
                    ActivityThreadCAG.G.ActivityClientRecord.activityInfo().set(activityClientRecord, activityInfo);
                    Object clientPkgInfo = ActivityThreadCompat2.Util.instanceLoadedApk(instanceActivityThread, activityInfo.applicationInfo);
                    ActivityThreadCAG.G.ActivityClientRecord.packageInfo().set(activityClientRecord, clientPkgInfo);
                }
            }
            // Only the first launch item is handled.
            return true;
        }
        return true;
    }

    /**
     * Legacy path, where the message object is an ActivityClientRecord: the same steps as the
     * transaction path, applied to the record itself; returns false only when resolution fails.
     */
    private boolean handleLaunchActivity(final Object record) {
        // The timing is logged only on the success path; early returns skip the log.
        PerformanceTimer timer = new PerformanceTimer("handleLaunchActivity performance", false).start();

        Intent launchIntent = ActivityThreadCAG.G.ActivityClientRecord.intent().get(record);
        RemoteIntent remoteIntent = new RemoteIntent(launchIntent);
        final Intent clientIntent = remoteIntent.intent;
        // A null unwrapped intent leaves the record unchanged.
        if (clientIntent == null) {
            return true;
        }
        IBinder activityToken = ActivityThreadCAG.G.ActivityClientRecord.token().get(record);
        // Resolve activityInfo.
        ActivityInfo activityInfo = MethodHook.resolveActivityInfo(remoteIntent.component, PackageManager.MATCH_DISABLED_COMPONENTS, remoteIntent.callingUid);
        if (activityInfo == null) {
            return false;
        }
        int taskId = IActivityManagerCompat2.Util.getTaskForActivity(activityToken);
        IpcManager.getInstance().recordLaunch(remoteIntent.userId, activityToken, taskId, clientIntent, activityInfo);
        // Register client to {@link AppProcessManager}.
        AppProcessManager.getInstance().bindApplication(activityInfo.packageName, activityInfo.processName);

        /*
         * Put the unwrapped Intent and resolved info back into the record.
         */
        clientIntent.setExtrasClassLoader(AppProcessManager.getInstance().getClassLoader());

        ActivityThreadCAG.G.ActivityClientRecord.intent().set(record, clientIntent);
        ActivityThreadCAG.G.ActivityClientRecord.activityInfo().set(record, activityInfo);
        Log.d(TAG, timer.stop("handleLaunchActivity  performance"));
        return true;
    }

    /**
     * Always returns true; handleMessage ignores the result anyway.
     */
    private boolean handleNewIntent(final Object msgData) {
        final Intent origIntent = ActivityThreadCompat2.Util.getIntentOfNewIntentData(msgData);
        if (origIntent == null) {
            return true;
        }
        final ComponentName component = origIntent.getComponent();
        if (component == null) {
            return true;
        }
        // Only intents aimed at a class name starting with one of the two GaiaConstants prefixes
        // are unwrapped; any other component is left alone.
        if (!component.getClassName().startsWith(GaiaConstants.ACTIVITY_PREFIX_PRIMARY) && !component.getClassName().startsWith(GaiaConstants.ACTIVITY_PREFIX_SECONDARY)) {
            return true;
        }
        Intent newIntent = new RemoteIntent(origIntent).intent;
        // If RemoteIntent yields no intent, the original stays in the message data.
        if (newIntent != null) {
            ActivityThreadCompat2.Util.setIntentOfNewIntentData(msgData, newIntent);
        }
        return true;
    }

    @Override
    public boolean isTokenCurrent() {
        // Uses the same class lock as advanceToken, so a token check never interleaves with
        // another instance's bump.
        synchronized (LaunchActivityCallbackHook.class) {
            return sequence == lastToken;
        }
    }

    @Override
    public void advanceToken() {
        synchronized (LaunchActivityCallbackHook.class) {
            // Example: with sequence at 1 from an earlier install, a new hook calls this and both
            // values become 2; the earlier hook's lastToken of 1 is now stale, so it only
            // forwards.
            lastToken = ++sequence;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // A stale instance just forwards, so when installs stack hooks, only the newest layer acts
        // on each message.
        if (!isTokenCurrent()) {
            if (this.delegate == null) {
                return false;
            }
            return this.delegate.handleMessage(msg);
        }
        ActivityThreadCompat2.Util.getMsgCodeName(msg.what);
        if (handling) {
            // Don't allow re-entrance into the same handler.
            return false;
        }
        handling = true;
        try {

            // Each code is checked for being above zero first, so a code of zero or below never
            // matches any message.
            if (LAUNCH_ACTIVITY_CODE > 0 && LAUNCH_ACTIVITY_CODE == msg.what ) {
                // When resolution fails the message is consumed: returning true keeps the Handler
                // from running the launch.
                if (!handleLaunchActivity(msg.obj)) {
                    return true;
                }
            } else if (NEW_INTENT_CODE > 0 && NEW_INTENT_CODE == msg.what) {
                handleNewIntent(msg.obj);
            } else if (SCHEDULE_CRASH_CODE > 0 && SCHEDULE_CRASH_CODE == msg.what) {
                // Swallow crashes scheduled for the client.
                return true;
            } else if (DISPATCH_PACKAGE_BROADCAST_CODE > 0 && DISPATCH_PACKAGE_BROADCAST_CODE == msg.what) {
                // drop the msg for client.
                return true;
            } else if (EXECUTE_TRANSACTION_CODE > 0 && EXECUTE_TRANSACTION_CODE == msg.what) {
                if (!handleLaunchTransaction(msg.obj)) {
                    return true;
                }
            }

            // Handled launch and new-intent messages still reach the delegate; with none, false
            // lets the Handler's own handleMessage run them.
            if (this.delegate == null) {
                return false;
            }
            return this.delegate.handleMessage(msg);
        } finally {
            // Cleared in finally so an exception from a handler step or the delegate can't leave
            // this instance refusing every later message.
            handling = false;
        }
    }

}
