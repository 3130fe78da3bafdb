package com.seltatra.gaia.client.ipc;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.IActivityManager;
import android.app.IApplicationThread;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentProviderNative;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.UserHandle;

import com.seltatra.commons.ipc.ServiceHolder;
import com.seltatra.gaia.client.GProcessClient;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.stub.IntentReceiver;
import com.seltatra.gaia.client.stub.StubActivity;
import com.seltatra.gaia.client.stub.StubActivityRecord;
import com.seltatra.gaia.client.stub.StubServiceRecord;
import com.seltatra.gaia.helper.utils.ComponentUtils;
import com.seltatra.gaia.naked.compat.android.app.ActivityManagerNativeCompat2;
import com.seltatra.gaia.os.GaiaUserHandle;
import com.seltatra.gaia.os.ParceledListSliceG;
import com.seltatra.gaia.remote.GaiaTaskInfo;
import com.seltatra.gaia.remote.StubProcessInfo;
import com.seltatra.gaia.server.GaiaActivityManager;
import com.seltatra.gaia.server.am.ActivityManagerGateway;
import com.seltatra.gaia.server.am.RemoteLaunchInfo;

import java.util.List;

import guest.intent.ServiceIntents;

/**
 * Client-side facade over the activity service, reached through a binder holder.
 */
public class ActivityManagerClient {
    private static final ActivityManagerClient INSTANCE = new ActivityManagerClient();

    /**
     * Every call goes through service.get() instead of keeping the binder.
     */
    private final ServiceHolder<GaiaActivityManager> service = GProcessClient.get().getServiceHolder(
            Context.ACTIVITY_SERVICE, GaiaActivityManager.class, GaiaActivityManager.GaiaActivityManagerStub::asInterface);

    public static ActivityManagerClient getInstance() {
        return INSTANCE;
    }

    public int startActivity(Intent intent, IBinder resultTo, String resultWho, int requestCode, Bundle options, int userId) {
        try {
            return service.get().startActivityAsUser(intent, resultTo, resultWho, requestCode, options, userId);
        } catch (RemoteException e) {
            // The handler's answer is cast to the return type, so for int and boolean methods it
            // has to be a boxed value of that type, not null.
            return (int) GaiaClient.handleRemoteException(e);
        }
    }

    public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo, Bundle options, int userId) {
        try {
            return service.get().startActivities(intents, resolvedTypes, resultTo, options, userId);
        } catch (RemoteException e) {
            return (int) GaiaClient.handleRemoteException(e);
        }
    }

    public GaiaTaskInfo getTaskInfo(int taskId) {
        try {
            return service.get().getTaskInfo(taskId);
        } catch (RemoteException e) {
            return (GaiaTaskInfo) GaiaClient.handleRemoteException(e);
        }
    }

    private GaiaActivityManager service() {
        return service.get();
    }

    /** The activity is finishing. */
    public void finishActivity(IBinder token) {
        try {
            service().releaseTaskBinder(token);
        } catch (RemoteException e) {
            GaiaClient.handleRemoteException(e);
        }
    }

    /** The activity finished with resultCode, which goes to the activity that started it for a result. */
    public void finishActivityWithResult(IBinder token, int resultCode) {
        // Goes through the gateway, not the binder, so there is no RemoteException to handle here.
        ActivityManagerGateway.get().finishActivityWithResult(token, resultCode);
    }

    public void onActivityDestroyed(IBinder token) {
        try {
            service().releaseActivityToken(token);
        } catch (RemoteException e) {
            GaiaClient.handleRemoteException(e);
        }
    }

    public ComponentName getCallingActivity(IBinder token) {
        try {
            return service().getCallingActivity(token);
        } catch (RemoteException e) {
            return (ComponentName) GaiaClient.handleRemoteException(e);
        }
    }

    /** The guest activity that runs under the token, or null. */
    public ComponentName getActivityClassForToken(IBinder token) {
        int taskId = getTaskForActivity(token);
        // A negative task id means no guest task, and no task lookup is made.
        GaiaTaskInfo task = taskId < 0 ? null : getTaskInfo(taskId);
        String pkg = getPackageForToken(token);
        // Answers only the task's top activity, and only when its package matches the token's; a
        // null package gives null.
        return task != null && task.topActivity != null && task.topActivity.getPackageName().equals(pkg) ? task.topActivity : null;
    }

    /** The guest task of the activity, or -1. */
    public int getTaskForActivity(IBinder token) {
        try {
            return service().getTaskIdForBinder(token);
        } catch (RemoteException e) {
            return (int) GaiaClient.handleRemoteException(e);
        }
    }

    public String getPackageForToken(IBinder token) {
        try {
            return service().getPackageForBinder(token);
        } catch (RemoteException e) {
            return (String) GaiaClient.handleRemoteException(e);
        }
    }

    /** The guest's running services of the user, at most maxNum. */
    public ParceledListSliceG<ActivityManager.RunningServiceInfo> getServices(int maxNum, int flags, int userId) {
        // flags is not passed on.
        return ActivityManagerGateway.get().getServices(maxNum, userId);
    }

    /** Stops the guest process with the name. */
    public void killApplicationProcess(String processName, int uid) {
        try {
            // uid is turned into its virtual user id; the process name picks the process within
            // that user.
            service().killBackgroundProcesses(processName, GaiaUserHandle.getVuserId(uid));
        } catch (RemoteException e) {
            GaiaClient.handleRemoteException(e);
        }
    }

    public void forceStopPackage(String packageName, int userId) {
        try {
            service().forceStopPackage(packageName, userId);
        } catch (RemoteException e) {
            GaiaClient.handleRemoteException(e);
        }
    }

    /** A guest asks to install an app: the device's installer gets the request. */
    public void installPackage(Intent intent) {
        // Copied so the guest's intent keeps its own flags; NEW_TASK is needed to start an
        // activity from the host's non-activity context.
        GaiaClient.get().getHostContext().startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** A start for a result failed: the activity under resultTo gets RESULT_CANCELED for the request. */
    public void setActivityResult(IBinder resultTo, String resultWho, int requestCode) {
        // resultWho is not passed on, and the result is always RESULT_CANCELED.
        ActivityManagerGateway.get().setActivityResult(resultTo, requestCode, Activity.RESULT_CANCELED);
    }

    /** The stub activity that runs under the token, or null. */
    public ActivityRecord getActivityRecord(IBinder token) {
        StubActivity activity = StubActivity.findByToken(token);
        // A new ActivityRecord is built on every call.
        return activity == null ? null : new ActivityRecord(activity);
    }

    /** The guest's PendingIntent with the target binder is started: the service keeps what the sender adds for its launch. */
    public int startActivityIntentSender(IBinder target, Intent fillIn, String resolvedType, IBinder resultTo, String resultWho,
                                         int requestCode, int flagsMask, int flagsValues, Bundle options) {
        // Nothing starts here: the extras are stored for the target's launch and 0 is returned at
        // once.
        RemoteLaunchInfo.ExtraInfo extra = new RemoteLaunchInfo.ExtraInfo();
        extra.fillInIntent = fillIn;
        extra.resolvedType = resolvedType;
        extra.resultTo = resultTo;
        extra.resultWho = resultWho;
        extra.requestCode = requestCode;
        extra.flagsMask = flagsMask;
        extra.flagsValues = flagsValues;
        extra.options = options;
        ActivityManagerGateway.get().putLaunchExtra(target, extra);
        return 0;
    }

    public void finishReceiver(IBinder receiver, int resultCode, String resultData, Bundle resultExtras, boolean abort, int flags) {
        try {
            service().finishReceiver(receiver, resultCode, resultData, resultExtras, abort, flags);
        } catch (RemoteException e) {
            GaiaClient.handleRemoteException(e);
        }
    }

    /** Sends a guest's broadcast to the guests of the user. */
    public int broadcastIntent(Intent intent, StubActivityRecord receiver, int resultCode, String resultData, Bundle resultExtras,
                               boolean serialized, boolean sticky, int userId) {
        try {
            // Only the intent and userId reach the service; the receiver, result fields,
            // serialized and sticky are not passed on.
            return service().sendBroadcastIntent(intent, userId);
        } catch (RemoteException e) {
            return (int) GaiaClient.handleRemoteException(e);
        }
    }

    /** Registers a guest receiver for the guest part of the filter; the sticky intent, or null. */
    public Intent registerReceiver(IInterface caller, StubActivityRecord receiver, IntentFilter filter, String permission) {
        try {
            // The record's target binder is read again as an IntentReceiver; a null receiver
            // registers with a null target.
            IntentReceiver target = receiver == null ? null : IntentReceiver.IntentReceiverStub.asInterface(receiver.getTarget().asBinder());
            return service().registerReceiverWithFilter(caller == null ? null : caller.asBinder(), target, filter, permission);
        } catch (RemoteException e) {
            return (Intent) GaiaClient.handleRemoteException(e);
        }
    }

    /** The service keeps no intent senders: the system answers about them. */
    public String getSenderPackage(IBinder sender) {
        return null;
    }

    public int getUidForIntentSender(IBinder sender) {
        return -1;
    }

    public boolean isIntentSenderTargetedToPackage(IBinder sender) {
        return false;
    }

    public void cancelIntentSender(IBinder sender) {
    }

    public void unregisterGuestReceiver(StubActivityRecord receiver) {
        try {
            // Releases the same target binder that registerReceiver handed to the service.
            service().releaseBinder(receiver.getTarget().asBinder());
        } catch (RemoteException e) {
            GaiaClient.handleRemoteException(e);
        }
    }

    /** The stub process that runs the guest's process; vpid -1 when none runs. */
    public StubProcessInfo getStubProcessInfo(String packageName, String processName, int userId) {
        String host = GaiaClient.get().getHostPackageName();
        try {
            StubProcessInfo info = service().getStubProcessInfo(host, packageName, userId);
            // processName is used only for the fallback record; the service looks up by host
            // package, guest package and user.
            return info != null ? info : new StubProcessInfo(host, processName, -1);
        } catch (RemoteException e) {
            return (StubProcessInfo) GaiaClient.handleRemoteException(e);
        }
    }

    /** The guest provider's IContentProvider, or null. */
    public IInterface getProviderInterface(int userId, ProviderInfo info) {
        try {
            // The provider is resolved in the given user; its binder is wrapped by
            // ContentProviderNative.
            IBinder binder = service().getContentProviderBinder(userId, info);
            return binder == null ? null : ContentProviderNative.asInterface(binder);
        } catch (RemoteException e) {
            return (IInterface) GaiaClient.handleRemoteException(e);
        }
    }

    public boolean releaseServiceRecord(StubServiceRecord record) {
        try {
            // true whenever the call returns; the service's own outcome isn't read.
            service().removeServiceBinder(record.asBinder());
            return true;
        } catch (RemoteException e) {
            return (boolean) GaiaClient.handleRemoteException(e);
        }
    }

    /** The token belongs to a guest service that the service runs. */
    public boolean isGuestBinder(IBinder token) {
        try {
            // A known service component for the token marks it as a guest service's.
            return service().getServiceComponent(token) != null;
        } catch (RemoteException e) {
            return (boolean) GaiaClient.handleRemoteException(e);
        }
    }

    public void unbindFinished(IBinder token, Intent service, boolean doRebind) {
        try {
            // doRebind is not passed on; the intent names which binding ends.
            service().unbindService(token, service);
        } catch (RemoteException e) {
            GaiaClient.handleRemoteException(e);
        }
    }

    /** The guest service under the token published its binder for the intent. */
    public void publishService(IBinder token, Intent intent, IBinder serviceBinder) {
        try {
            service().attachServiceConnection(serviceBinder, intent, token);
        } catch (RemoteException e) {
            GaiaClient.handleRemoteException(e);
        }
    }

    /** The guest service under the token is done with a step of its life; once destroyed, its record goes. */
    public void serviceDoneExecuting(IBinder token, int startId, int type, int res) {
        try {
            // Only the stop step ends the bindings; other steps do nothing here, and startId and
            // res are not used.
            if (type == ActivityThread.SERVICE_DONE_EXECUTING_STOP) {
                service().unbindAllServices(token);
            }
        } catch (RemoteException e) {
            GaiaClient.handleRemoteException(e);
        }
    }

    public IBinder peekService(Intent intent, int userId) {
        try {
            return service().peekService(intent, userId);
        } catch (RemoteException e) {
            return (IBinder) GaiaClient.handleRemoteException(e);
        }
    }

    /** The stub service intent that runs the guest service; null when the guest has none it may run. */
    public Intent prepareServiceIntent(Intent intent, int userId) {
        return ActivityManagerGateway.get().prepareServiceIntent(intent, userId);
    }

    public int bindService(IBinder caller, IBinder token, Intent intent, StubServiceRecord connection, long flags, int userId) {
        try {
            // caller and flags are not passed on; the stub record's binder stands for the
            // connection.
            return service().bindServiceToActivity(intent, connection.asBinder(), token, null, userId);
        } catch (RemoteException e) {
            return (int) GaiaClient.handleRemoteException(e);
        }
    }

    public ComponentName startGuestService(IInterface caller, Intent intent, int userId) {
        try {
            return service().startService(caller == null ? null : caller.asBinder(), intent, userId);
        } catch (RemoteException e) {
            return (ComponentName) GaiaClient.handleRemoteException(e);
        }
    }

    /** Stops the guest service that the intent names: 1 when it was started, else 0. */
    public int stopGuestService(IInterface caller, Intent intent) {
        int userId = GaiaClient.get().getVUserId();
        // Resolves in the current virtual user; an intent that names no guest service answers 0
        // without asking the service.
        ResolveInfo resolved = PackageManagerClient.getInstance().resolveService(intent, intent.getType(), 0, userId);
        if (resolved == null || resolved.serviceInfo == null) {
            return 0;
        }
        return stopService(caller, ComponentUtils.toComponentName(resolved.serviceInfo), null, -1) ? 1 : 0;
    }

    public boolean stopServiceToken(ComponentName component, IBinder token, int startId) {
        return stopService(null, component, token, startId);
    }

    /**
     * The guest service is no longer started; when it was, the system is asked to stop the stub
     * service that runs it, which it does once no connection holds it.
     */
    private boolean stopService(IInterface caller, ComponentName component, IBinder token, int startId) {
        int userId = GaiaClient.get().getVUserId();
        try {
            // When the service says the guest service wasn't started, the system is not asked to
            // stop anything.
            if (!service().stopServiceToken(component, token, startId, userId)) {
                return false;
            }
            // Looked up in the host's package; its vpid and stub package build the stub service
            // intent that the system stops.
            StubProcessInfo stub = getStubProcessInfo(component.getPackageName(), null, userId);
            ((IActivityManager) ActivityManagerNativeCompat2.Util.getIActivityManager()).stopService((IApplicationThread) caller,
                    ServiceIntents.createServiceIntent(stub.vpid, stub.stubPackage), null, UserHandle.myUserId());
            // true once the system was asked, whatever it answered.
            return true;
        } catch (RemoteException e) {
            return (boolean) GaiaClient.handleRemoteException(e);
        }
    }

    /** The guest service's foreground state isn't kept by the service. */
    public void startForeground() {
    }

    public void stopForeground() {
    }

    /** The package of the activity that started the token's activity for a result, or null. */
    public String getCallingPackage(IBinder token) {
        ComponentName caller = getCallingActivity(token);
        return caller == null ? null : caller.getPackageName();
    }

    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(int userId) {
        try {
            return service().getRunningAppProcesses(userId);
        } catch (RemoteException e) {
            return (List<ActivityManager.RunningAppProcessInfo>) GaiaClient.handleRemoteException(e);
        }
    }

    /** A PendingIntent that starts the guest intents through the service. */
    public PendingIntent getIntentSender(int type, int userId, String packageName, String resultWho, int requestCode,
                                         Intent[] intents, String[] resolvedTypes, int flags, Bundle options) {
        // Null or empty intents give no PendingIntent at all.
        if (intents == null || intents.length == 0) {
            return null;
        }
        try {
            // Uses the uid with app id 0 in the user, and the action of the last intent only.
            return service().getPendingIntentForIntents(type, GaiaUserHandle.getVuid(userId, 0), intents[intents.length - 1].getAction(),
                    packageName, requestCode, intents, resolvedTypes, flags, options);
        } catch (RemoteException e) {
            return (PendingIntent) GaiaClient.handleRemoteException(e);
        }
    }
}
