package com.seltatra.gaia.server.am;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;

import com.seltatra.commons.utils.PendingIntentFlags;
import com.seltatra.gaia.client.AppProcessManager;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.GuestProcess;
import com.seltatra.gaia.client.stub.GuestPendingActivityProxy;
import com.seltatra.gaia.client.stub.IGuestClient;
import com.seltatra.gaia.client.stub.IntentReceiver;
import com.seltatra.gaia.helper.utils.ComponentUtils;
import com.seltatra.gaia.naked.compat.android.app.PendingIntentCompat2;
import com.seltatra.gaia.os.GaiaUserHandle;
import com.seltatra.gaia.os.ParceledListSliceG;
import com.seltatra.gaia.remote.BadgerInfo;
import com.seltatra.gaia.remote.GaiaTaskInfo;
import com.seltatra.gaia.remote.GuestProcessInfo;
import com.seltatra.gaia.remote.RemoteLaunch;
import com.seltatra.gaia.remote.StubProcessInfo;
import com.seltatra.gaia.server.GProcessSupervisorProvider;
import com.seltatra.gaia.server.GaiaActivityManager;
import com.seltatra.gaia.server.pm.GaiaPackageManager;
import com.seltatra.gaia.server.pm.PackageManagerService;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import guest.intent.ServiceIntents;

/**
 * The activity service: starts guest activities through the ActivityStarter, keeps their
 * processes, tasks, activities, services and connections in RunningData, and answers about them;
 * delivers guests' broadcasts to their receivers, hands out their providers, and keeps what their
 * PendingIntents launch and the results their activities give.
 */
public final class ActivityManagerGateway extends GaiaActivityManager.GaiaActivityManagerStub {
    /**
     * The instance is built once, lazily, under the class lock in get(). Its constructor
     * initializes RunningData before the starter exists.
     */
    private static ActivityManagerGateway instance;

    private final ActivityStarter starter;
    /**
     * launchInfos, senders and launchExtras are keyed by the same random token that
     * getPendingIntentForIntents makes.
     */
    private final Map<String, RemoteLaunchInfo> launchInfos = new ConcurrentHashMap<>();
    private final Map<String, PendingIntent> senders = new ConcurrentHashMap<>();
    private final Map<String, RemoteLaunchInfo.ExtraInfo> launchExtras = new ConcurrentHashMap<>();

    private ActivityManagerGateway() {
        RunningData.getInstance().init();
        starter = new ActivityStarter(this);
    }

    public static synchronized ActivityManagerGateway get() {
        if (instance == null) {
            instance = new ActivityManagerGateway();
        }
        return instance;
    }

    /** The guest activity that the intent starts for the virtual user, or null. */
    public static ActivityInfo resolveActivityInfo(Intent intent, int userId) {
        PackageManagerService packages = PackageManagerService.get();
        ActivityInfo info;
        if (intent.getComponent() != null) {
            info = packages.getActivityInfo(intent.getComponent(), 0, userId);
        } else {
            ResolveInfo resolved = packages.resolveIntent(intent, intent.getType(), 0, userId);
            info = resolved == null ? null : resolved.activityInfo;
        }
        if (info == null) {
            return null;
        }
        // The ActivityInfo and its ApplicationInfo are both copied, so the uid rewrite below never
        // reaches the package service's own objects. Copying only the ActivityInfo would still
        // share its ApplicationInfo.
        info = new ActivityInfo(info);
        info.applicationInfo = new ApplicationInfo(info.applicationInfo);
        info.applicationInfo.uid = GaiaUserHandle.getVuid(userId, info.applicationInfo.uid);
        return info;
    }

    public void onPackageAdded(String packageName, int vuid, boolean replaced) {
    }

    /** The package can't run any more: its processes are stopped. */
    public void onPackageUnavailable(String packageName, int vuid, boolean removed, boolean stateChanged) {
        ProcessSupervisor.get().killPackage(packageName);
        stopProcesses(packageName);
    }

    RemoteLaunchInfo getLaunchInfo(String token) {
        return token == null ? null : launchInfos.get(token);
    }

    /** What the sender added for the launch with the token, taken once; null when it added nothing. */
    RemoteLaunchInfo.ExtraInfo getLaunchExtra(String token) {
        // remove makes the extra single-use: a second launch with the same token gets null.
        return token == null ? null : launchExtras.remove(token);
    }

    /** The guest PendingIntent whose sender has the binder is started with what extra holds. */
    public void putLaunchExtra(IBinder sender, RemoteLaunchInfo.ExtraInfo extra) {
        for (Map.Entry<String, PendingIntent> entry : senders.entrySet()) {
            // Senders are matched by binder identity. The host may return one PendingIntent for
            // several tokens, and each such token gets the extra. A null sender matches nothing.
            if (sender != null && sender == PendingIntentCompat2.Util.getIIntentSenderBinder(entry.getValue())) {
                launchExtras.put(entry.getKey(), extra);
            }
        }
    }

    /** The activity under the token finished with resultCode, which the activity that started it for a result gets. */
    public void finishActivityWithResult(IBinder token, int resultCode) {
        ActivityRecordG record = record(token);
        // A negative requestCode marks a launch with no result wanted, so nothing is recorded for
        // it.
        if (record != null && record.resultRecord != null && record.requestCode >= 0) {
            record.resultRecord.results.put(record.requestCode, resultCode);
        }
    }

    /** The activity under resultTo gets resultCode for its request requestCode. */
    public void setActivityResult(IBinder resultTo, int requestCode, int resultCode) {
        ActivityRecordG record = record(resultTo);
        if (record != null) {
            record.results.put(requestCode, resultCode);
        }
    }

    /** A stub activity was created for the launch with launchToken; false when none is known. */
    public boolean onActivityCreated(String launchToken, IBinder token, int taskId, Intent intent) {
        ActivityRecordG record = starter.createActivityRecord(launchToken, token, taskId, intent);
        if (record == null) {
            return false;
        }
        // The record is marked created before the process is attached to the calling pid.
        starter.markActivityCreated(token, record.userId);
        attach(record.process);
        return true;
    }

    /** The process that calls runs the guest process now, under its own pid. */
    private static void attach(ProcessRecordG process) {
        int pid = Binder.getCallingPid();
        // The process is removed under its old pid and added back under the new one. Attaching
        // first would leave RunningData looking it up by the old pid.
        if (process != null && process.getPid() != pid) {
            RunningData data = RunningData.getInstance();
            data.removeProcessLocked(process);
            process.attach(pid);
            data.addProcess(process);
        }
    }

    private ActivityRecordG record(IBinder token) {
        return token == null ? null : RunningData.getInstance().getActivityByToken(token);
    }

    private void stopProcesses(String packageName) {
        RunningData data = RunningData.getInstance();
        for (ProcessRecordG process : data.getProcesses(false)) {
            // Processes are matched by guest package in every user, not just one.
            if (process.guestPackage.equals(packageName)) {
                process.kill();
                for (ActivityRecordG activity : data.getActivitiesOf(process)) {
                    // Each activity leaves the bookkeeping before its client is asked to finish
                    // it. A failing finish is ignored because the process has just been killed.
                    activity.markRemoved();
                    data.removeActivity(activity);
                    if (activity.token != null) {
                        try {
                            process.getClient().finishActivity(activity.token);
                        } catch (Exception ignored) {
                        }
                    }
                }
                data.removeProcessLocked(process);
            }
        }
        // Provider keys start with "package/". The slash keeps stopping "com.a" from clearing the
        // providers of "com.ab".
        providers.keySet().removeIf(key -> key.startsWith(packageName + "/"));
    }

    @Override
    public void idleActivity() {
    }

    @Override
    public boolean isProcessRunning(int pid) {
        return RunningData.getInstance().getProcess(pid) != null;
    }

    @Override
    public int getTaskCount(int userId) {
        return RunningData.getInstance().getTaskIds(userId).size();
    }

    @Override
    public String getProcessName(int pid) {
        ProcessRecordG process = RunningData.getInstance().getProcess(pid);
        return process == null ? null : process.processName;
    }

    @Override
    public String getCallingPackage(int fromUid) {
        return PackageManagerService.get().getNameForUid(fromUid);
    }

    @Override
    public List<String> getPackagesForUid(int uid) {
        List<String> result = new ArrayList<>();
        String[] names = PackageManagerService.get().getPackagesForUid(uid);
        // A uid with no packages gives an empty list, never null.
        if (names != null) {
            java.util.Collections.addAll(result, names);
        }
        return result;
    }

    @Override
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(int userId) {
        List<ActivityManager.RunningAppProcessInfo> result = new ArrayList<>();
        for (ProcessRecordG process : RunningData.getInstance().getProcesses(true)) {
            if (process.vuserId == userId) {
                ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                        process.processName, process.vpid, new String[]{process.guestPackage});
                info.uid = process.uid;
                result.add(info);
            }
        }
        return result;
    }

    @Override
    public GuestProcessInfo getGuestProcessInfo(int pid) {
        return RunningData.getInstance().getGuestProcessInfo(pid);
    }

    /** The stub process that runs the guest's main process for the user, started when none runs; null when it can't be. */
    @Override
    public StubProcessInfo getStubProcessInfo(String stubPkg, String guestPkg, int userId) {
        // The first running process of the package for the user is returned, whatever its process
        // name.
        for (ProcessRecordG process : RunningData.getInstance().getProcesses(true)) {
            if (process.guestPackage.equals(guestPkg) && process.vuserId == userId) {
                return new StubProcessInfo(process.packageName, process.processName, process.vpid);
            }
        }
        ApplicationInfo app = PackageManagerService.get().getApplicationInfo(guestPkg, 0, userId);
        if (app == null) {
            return null;
        }
        // Only packageName, processName and applicationInfo.uid are read by getOrStartProcess. A
        // bare ComponentInfo carrying the application's process name therefore starts the main
        // process.
        ComponentInfo main = new ComponentInfo();
        main.packageName = guestPkg;
        main.processName = app.processName;
        main.applicationInfo = app;
        ProcessRecordG process = GProcessSupervisorProvider.getOrStartProcess(main);
        return process == null ? null : new StubProcessInfo(process.packageName, process.processName, process.vpid);
    }

    @Override
    public void killBackgroundProcesses(String packageName, int userId) {
        stopProcesses(packageName);
    }

    @Override
    public void forceStopPackage(String packageName, int userId) {
        GaiaPackageManager.getInstance().stopPackage(packageName);
        stopProcesses(packageName);
    }

    @Override
    public ComponentName getCallingActivity(IBinder binder) {
        return starter.getTopComponent(binder);
    }

    /** The running guest services by the token that their stub runs each under, and the binder each published. */
    private final Map<IBinder, ServiceRecord> serviceTokens = new ConcurrentHashMap<>();
    private final Map<ServiceRecord, IBinder> serviceBinders = new ConcurrentHashMap<>();

    /** The guest process that calls, or null. */
    private static ProcessRecordG caller() {
        // The guest is looked up by the binder caller's pid. A caller that is not a known guest
        // gets null, and every permission check below then refuses it.
        return RunningData.getInstance().getProcess(Binder.getCallingPid());
    }

    /**
     * The user's guest service that the intent names, if the calling guest may run it (its own, or
     * an exported one whose permission it holds); else null.
     */
    private static ServiceInfo resolveServiceInfo(Intent intent, int userId, ProcessRecordG caller) {
        ResolveInfo resolved = PackageManagerService.get().resolveService(intent, intent.getType(), 0, userId);
        if (resolved == null || caller == null) {
            return null;
        }
        // These are copies for the same reason as in resolveActivityInfo: the uid rewrite must not
        // touch the package service's records.
        ServiceInfo info = new ServiceInfo(resolved.serviceInfo);
        info.applicationInfo = new ApplicationInfo(info.applicationInfo);
        info.applicationInfo.uid = GaiaUserHandle.getVuid(userId, info.applicationInfo.uid);
        // && binds tighter than ||. The caller is allowed when it has the same uid, or when the
        // service is exported and either asks no permission or the caller holds it.
        boolean allowed = caller.uid == info.applicationInfo.uid || info.exported && (info.permission == null
                || PackageManagerService.get().checkPermission(info.permission, caller.guestPackage, userId) == PackageManager.PERMISSION_GRANTED);
        return allowed ? info : null;
    }

    /**
     * The record of the guest service that the intent names, made with a token in the service's
     * process when none runs; null when the calling guest may not run it or its process can't start.
     */
    private ServiceRecord serviceFor(Intent intent, int userId, ProcessRecordG caller) {
        ServiceInfo info = resolveServiceInfo(intent, userId, caller);
        RunningData data = RunningData.getInstance();
        // A running record is reused, so repeated starts and binds share one record and one token.
        ServiceRecord record = info == null ? null : data.getServiceFor(info, false);
        if (info != null && record == null) {
            ProcessRecordG process = GProcessSupervisorProvider.getOrStartProcess(info);
            if (process == null) {
                return null;
            }
            record = new ServiceRecord(info);
            record.process = process;
            record.activeSince = SystemClock.elapsedRealtime();
            data.addService(record);
            // The new Binder is the service's token. The stub service runs under it, and later
            // calls name the service by it.
            serviceTokens.put(new Binder(), record);
        }
        return record;
    }

    /** The stub service intent that runs the guest service for the calling guest; null when it has none it may run. */
    public Intent prepareServiceIntent(Intent intent, int userId) {
        ServiceRecord record = serviceFor(intent, userId, caller());
        // The token is found by scanning for the record. A null record matches no entry, so the
        // result is null.
        for (Map.Entry<IBinder, ServiceRecord> entry : serviceTokens.entrySet()) {
            if (entry.getValue() == record) {
                return ServiceIntents.packServiceRecord(intent, intent.getType(), record.serviceInfo, record.process.vpid, entry.getKey());
            }
        }
        return null;
    }

    /** The calling guest's running services of the user, at most maxNum: an app sees only its own. */
    public ParceledListSliceG<ActivityManager.RunningServiceInfo> getServices(int maxNum, int userId) {
        ProcessRecordG caller = caller();
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        for (ActivityManager.RunningServiceInfo info : RunningData.getInstance().getRunningServices(-1, -1, userId).getList()) {
            // Only services under the caller's uid are listed. A maxNum of 0 or less gives an
            // empty list.
            if (caller != null && info.uid == caller.uid && services.size() < maxNum) {
                services.add(info);
            }
        }
        return new ParceledListSliceG<>(services);
    }

    /** The calling guest starts the guest service: its component, or null when it has none it may run. */
    @Override
    public ComponentName startService(IBinder token, Intent intent, int userId) {
        ServiceRecord record = serviceFor(intent, userId, caller());
        if (record == null) {
            return null;
        }
        // started stays true until stopServiceToken clears it.
        record.started = true;
        record.lastActivityTime = SystemClock.elapsedRealtime();
        return ComponentUtils.toComponentName(record.serviceInfo);
    }

    @Override
    public void attachApplicationThread(IntentReceiver appThread) {
    }

    /** A receiver that a guest registered, with its filter, the permission a sender must hold and the guest's user. */
    private static final class ReceiverFilter extends IntentFilter {
        final String permission;
        final int userId;

        ReceiverFilter(IntentFilter filter, String permission, int userId) {
            super(filter);
            this.permission = permission;
            this.userId = userId;
        }
    }

    /** The guests' registered receivers by their IIntentReceiver's binder. */
    private final Map<IBinder, ReceiverFilter> receivers = new ConcurrentHashMap<>();
    /** Manifest receivers that wait for the one that runs to finish. */
    private final Deque<Runnable> pendingReceivers = new ArrayDeque<>();
    private boolean receiverRunning;

    /** The guest that calls gets broadcasts that match the filter at its receiver; no sticky broadcasts are kept, so null. */
    @Override
    public Intent registerReceiverWithFilter(IBinder receiverAppThreadToken, IntentReceiver intentReceiver, IntentFilter filter, String broadcastPermission) {
        ProcessRecordG caller = caller();
        if (intentReceiver != null) {
            // A caller that is not a known guest registers under user 0. Registering the same
            // receiver again replaces its filter and permission.
            receivers.put(intentReceiver.asBinder(), new ReceiverFilter(filter, broadcastPermission, caller == null ? 0 : caller.vuserId));
        }
        return null;
    }

    /** Binds the calling guest's connection, from the activity if any, to the guest service: 1, or 0 when it has none it may run. */
    @Override
    public int bindServiceConnection(IBinder serviceToken, IBinder activityToken, Intent service, IGuestClient client, int flags, int userId) {
        ProcessRecordG caller = caller();
        ServiceRecord record = serviceFor(service, userId, caller);
        if (record == null) {
            return 0;
        }
        // Every bind adds a new connection, even a repeat bind from the same client.
        ServiceBinding binding = new ServiceBinding(record, caller, new ServiceBinding.IntentBinding());
        RunningData.getInstance().addConnection(new ConnectionRecord(client, binding, record(activityToken)));
        record.lastActivityTime = SystemClock.elapsedRealtime();
        return 1;
    }

    @Override
    public void publishService(String className, IBinder token, int startIdentity, Intent intent) {
    }

    /** 1 when the activity came to the front, 0 when it left it. */
    @Override
    public void setTaskVisible(IBinder activityToken, int visible) {
        // Any value other than 1 counts as stopped.
        if (visible == 1) {
            starter.markActivityResumed(activityToken);
        } else {
            starter.markActivityStopped(activityToken);
        }
    }

    @Override
    public GaiaTaskInfo getTaskInfo(int taskId) {
        return RunningData.getInstance().getTaskInfo(taskId);
    }

    @Override
    public int getTaskIdForBinder(IBinder token) {
        return starter.getTaskId(token);
    }

    @Override
    public int bindServiceToActivity(Intent service, IBinder connection, IBinder token, Bundle options, int userId) {
        // Binds made this way carry flags 0 and no service token.
        return bindServiceConnection(null, token, service, IGuestClient.IGuestClientStub.asInterface(connection), 0, userId);
    }

    /** Sends the guest's broadcast to the matching receivers that guests of the user registered, then to those their manifests declare. */
    @Override
    public int sendBroadcastIntent(Intent guestIntent, int userId) {
        for (Map.Entry<IBinder, ReceiverFilter> entry : receivers.entrySet()) {
            // With no resolver and resolve false, a filter's types are matched only against the
            // intent's own type. "gaia" is only the log tag.
            if (entry.getValue().userId == userId && entry.getValue().match(null, guestIntent, false, "gaia") >= 0
                    && checkIntentPermission(entry.getKey(), guestIntent, 0) == PackageManager.PERMISSION_GRANTED) {
                try {
                    // Each receiver gets its own copy of the intent, so one cannot change what the
                    // next one sees. Delivery failures to a receiver that has died are skipped.
                    IIntentReceiver.Stub.asInterface(entry.getKey()).performReceive(new Intent(guestIntent), 0, null, null, false, false, userId);
                } catch (Exception ignored) {
                }
            }
        }
        List<?> declared = PackageManagerService.get().queryIntentReceivers(guestIntent, guestIntent.getType(), 0, userId).getList();
        ProcessRecordG caller = caller();
        for (Object resolved : declared) {
            ActivityInfo info = ((ResolveInfo) resolved).activityInfo;
            // An unexported receiver only gets broadcasts that the sending guest's own uid sends
            // for the user.
            boolean allowed = info.exported
                    || caller != null && caller.uid == GaiaUserHandle.getVuid(userId, info.applicationInfo.uid);
            if (allowed && checkCallerPermission(info.permission) == PackageManager.PERMISSION_GRANTED) {
                synchronized (pendingReceivers) {
                    // Manifest receivers are queued and run one at a time, each with its own copy
                    // of the intent.
                    pendingReceivers.add(() -> runReceiver(info.name, new Intent(guestIntent), userId));
                }
            }
        }
        // This starts the queue only if no receiver is running. Otherwise the running receiver's
        // finishReceiver moves it on.
        runNextReceiver();
        return ActivityManager.BROADCAST_SUCCESS;
    }

    /** PERMISSION_GRANTED when no permission is asked or the guest that calls holds it. */
    private static int checkCallerPermission(String permission) {
        if (permission == null) {
            return PackageManager.PERMISSION_GRANTED;
        }
        ProcessRecordG caller = caller();
        return caller == null ? PackageManager.PERMISSION_DENIED
                : PackageManagerService.get().checkPermission(permission, caller.guestPackage, caller.vuserId);
    }

    /** Runs the next waiting manifest receiver when none runs. */
    private void runNextReceiver() {
        Runnable next;
        synchronized (pendingReceivers) {
            // The check and the claim happen under one lock, so two threads never start receivers
            // at once. The receiver runs outside the lock.
            if (receiverRunning || (next = pendingReceivers.poll()) == null) {
                return;
            }
            receiverRunning = true;
        }
        next.run();
    }

    /**
     * Creates the manifest receiver from the guest's class loader and runs it with the host's context for the guest's;
     * one that went async comes to finishReceiver when it finishes.
     */
    private void runReceiver(String className, Intent intent, int userId) {
        try {
            BroadcastReceiver receiver = (BroadcastReceiver) AppProcessManager.getInstance().getClassLoader().loadClass(className)
                    .getDeclaredConstructor().newInstance();
            // The PendingResult is what lets the receiver call goAsync().
            receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, BroadcastReceiver.PendingResult.TYPE_COMPONENT,
                    false, false, new GuestProcess.PendingResultToken(), userId, 0));
            receiver.onReceive(GaiaClient.get().getHostContext(), intent);
            // goAsync() takes the pending result away, so null here means the receiver went async
            // and the queue waits for it to finish.
            if (receiver.getPendingResult() == null) {
                return;
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
        // This is reached after a synchronous receiver returns and also when loading or onReceive
        // throws, so one failing receiver does not hold up the queue.
        finishReceiver(null, 0, null, null, false, 0);
    }

    @Override
    public boolean isTopActivity(IBinder binder) {
        ActivityRecordG record = record(binder);
        // Only the activity at index 0 of its task counts as top.
        return record != null && record.task != null && RunningData.getInstance().getTopActivity(record.task, 0) == record;
    }

    /** The activity is finishing. */
    @Override
    public void releaseTaskBinder(IBinder token) {
        starter.prepareActivityFinish(token);
    }

    /** The binder that the running guest service published, if the calling guest may run it; else null. */
    @Override
    public IBinder peekService(Intent service, int userId) {
        ServiceInfo info = resolveServiceInfo(service, userId, caller());
        ServiceRecord record = info == null ? null : RunningData.getInstance().getServiceFor(info, false);
        // The result is null until the service publishes a binder, and again after unbindService
        // drops it.
        return record == null ? null : serviceBinders.get(record);
    }

    @Override
    public void setProcessState(IBinder clientBinder, int pid, int state, int guestPid) {
    }

    /** The guest unregistered the receiver with the binder. */
    @Override
    public void releaseBinder(IBinder token) {
        receivers.remove(token);
    }

    /** The guest's connection is unbound from the services it was bound to. */
    @Override
    public void removeServiceBinder(IBinder serviceToken) {
        ArrayList<ConnectionRecord> connections = RunningData.getInstance().getConnectionsFor(
                IGuestClient.IGuestClientStub.asInterface(serviceToken));
        if (connections != null) {
            removeConnections(connections);
        }
    }

    /** The connections leave the bookkeeping. */
    private static void removeConnections(List<ConnectionRecord> connections) {
        // The list is copied because removeConnection may change the list being walked.
        for (ConnectionRecord connection : new ArrayList<>(connections)) {
            RunningData.getInstance().removeConnection(connection, null, null);
        }
    }

    /** The guest service under the token was unbound: the next bind gets a binder it publishes anew. */
    @Override
    public void unbindService(IBinder serviceToken, Intent service) {
        ServiceRecord record = serviceTokens.get(serviceToken);
        if (record != null) {
            // Only the published binder is dropped; the record and its token stay.
            serviceBinders.remove(record);
        }
    }

    /** The activity was destroyed: its record goes. */
    @Override
    public void releaseActivityToken(IBinder activityToken) {
        starter.removeActivity(activityToken);
    }

    @Override
    public void startActivityForResult(IBinder caller, Intent intent, String resolvedType, IBinder resultTo, String resultWho,
                                       int requestCode, int startFlags, int flags, Bundle options) {
        ActivityRecordG from = record(caller);
        // A caller token with no known activity starts under user 0.
        starter.startActivityFromClient(from == null ? 0 : from.userId, intent, resultTo, resultWho, requestCode, options);
    }

    /** The component of the guest service that runs under the token, or null. */
    @Override
    public ComponentName getServiceComponent(IBinder token) {
        ServiceRecord record = token == null ? null : serviceTokens.get(token);
        return record == null ? null : ComponentUtils.toComponentName(record.serviceInfo);
    }

    /** The guest service under the token was destroyed: its connections and its record go. */
    @Override
    public void unbindAllServices(IBinder token) {
        ServiceRecord record = serviceTokens.remove(token);
        if (record != null) {
            // The lists are copied because removing connections changes record.connections.
            for (ArrayList<ConnectionRecord> connections : new ArrayList<>(record.connections.values())) {
                removeConnections(connections);
            }
            serviceBinders.remove(record);
            RunningData.getInstance().removeServiceRecord(record);
        }
    }

    /** The guest service under the token published the binder that its clients get for the intent. */
    @Override
    public void attachServiceConnection(IBinder serviceConnectionToken, Intent service, IBinder token) {
        ServiceRecord record = serviceTokens.get(token);
        if (record != null && serviceConnectionToken != null) {
            serviceBinders.put(record, serviceConnectionToken);
        }
    }

    /** Whether the guest that calls may send the intent to the receiver registered with the binder token: it holds the receiver's permission. */
    @Override
    public int checkIntentPermission(IBinder token, Intent intent, int flags) {
        ReceiverFilter receiver = receivers.get(token);
        // An unknown token is denied. The permission is checked against the calling guest, not
        // against the intent.
        return receiver == null ? PackageManager.PERMISSION_DENIED : checkCallerPermission(receiver.permission);
    }

    /** The guest's launch intent for its package. */
    @Override
    public Intent getLaunchIntent(Intent intent, int userId) {
        // Only the package of the given intent is used. A null package lets any launcher activity
        // of the user resolve.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(intent.getPackage());
        ActivityInfo info = resolveActivityInfo(main, userId);
        return info == null ? null : main.setComponent(new ComponentName(info.packageName, info.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public boolean isBinderAlive(IBinder token) {
        return token != null && token.isBinderAlive();
    }

    @Override
    public String getServiceProcess(IBinder serviceBinder) {
        return null;
    }

    @Override
    public String getActivityTitle(IBinder activityToken) {
        ActivityRecordG record = record(activityToken);
        // The title falls back to the class name when there is no non-localized label.
        return record == null ? null : String.valueOf(record.info.nonLocalizedLabel != null ? record.info.nonLocalizedLabel : record.info.name);
    }

    @Override
    public int getUidForBinder(IBinder token) {
        ActivityRecordG record = record(token);
        // An unknown token gives -1.
        return record == null ? -1 : record.info.applicationInfo.uid;
    }

    @Override
    public String getPackageForBinder(IBinder token) {
        return starter.getPackageName(token);
    }

    @Override
    public boolean isClientAttached(IGuestClient client) {
        return client != null && RunningData.getInstance().getProcessByBinder(client.asBinder()) != null;
    }

    /** The guest providers that run, by package, user and authority. */
    private final Map<String, ContentProvider> providers = new ConcurrentHashMap<>();

    /** The guest provider's binder for the user, created from the guest's code on the first call; null when it can't be. */
    @Override
    public IBinder getContentProviderBinder(int userId, ProviderInfo info) {
        // There is one provider per package, user and authority. The package must stay first in
        // the key for the prefix removal in stopProcesses.
        String key = info.packageName + "/" + userId + "/" + info.authority;
        ContentProvider provider = providers.get(key);
        if (provider == null) {
            try {
                provider = (ContentProvider) AppProcessManager.getInstance().getClassLoader().loadClass(info.name)
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
            // attachInfo runs the provider's onCreate with the host context in place of the
            // guest's.
            provider.attachInfo(GaiaClient.get().getHostContext(), info);
            providers.put(key, provider);
        }
        return provider.getIContentProvider().asBinder();
    }

    @Override
    public void bindServiceIntent(IBinder serviceConnectionToken, Intent guestService, boolean success) {
    }

    @Override
    public boolean hasRunningTask(IBinder token) {
        ActivityRecordG record = record(token);
        return record != null && record.task != null;
    }

    @Override
    public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder token, Bundle options, int userId) {
        return starter.startActivitiesFromCaller(userId, intents, resolvedTypes, token, options);
    }

    @Override
    public ParceledListSliceG getRecentTasks(int flags, int bothFilter, int userId) {
        List<GaiaTaskInfo> tasks = new ArrayList<>();
        for (int taskId : RunningData.getInstance().getTaskIds(userId)) {
            GaiaTaskInfo info = getTaskInfo(taskId);
            if (info != null) {
                tasks.add(info);
            }
        }
        return new ParceledListSliceG<>(tasks);
    }

    /** The manifest receiver that ran has finished: the next waiting one runs. */
    @Override
    public void finishReceiver(IBinder mToken, int mResultCode, String mResultData, Bundle mResultExtras, boolean mResultAbort, int flags) {
        synchronized (pendingReceivers) {
            // Any finishReceiver call frees the slot, whatever token it carries.
            receiverRunning = false;
        }
        runNextReceiver();
    }

    /**
     * The guest service under the token, or with no token the user's service of the component if the
     * calling guest may run it, is no longer started: true when it was. No start ids are kept, so
     * startId holds no stop back.
     */
    @Override
    public boolean stopServiceToken(ComponentName className, IBinder token, int startId, int userId) {
        // With a token, className and userId are not used. Without one, the caller must be allowed
        // to run the service.
        ServiceInfo info = token != null ? null : resolveServiceInfo(new Intent().setComponent(className), userId, caller());
        ServiceRecord record = token != null ? serviceTokens.get(token) : info == null ? null : RunningData.getInstance().getServiceFor(info, false);
        if (record == null || !record.started) {
            return false;
        }
        // Only the started flag clears; the record, its token and its connections stay.
        record.started = false;
        return true;
    }

    @Override
    public void startForegroundService(ComponentName component, IBinder token, int id, Notification notification,
                                       boolean removeNotification, int userId) {
    }

    /** A PendingIntent that starts the guest intents through the activity service. */
    @Override
    public PendingIntent getPendingIntentForIntents(int type, int callingUid, String action, String creator, int requestCode,
                                                    Intent[] intents, String[] resolvedTypes, int flags, Bundle options) {
        // The random token ties the launch info, the sender and the proxy's extras together.
        String token = UUID.randomUUID().toString();
        launchInfos.put(token, new RemoteLaunchInfo(intents, resolvedTypes, flags));
        Intent proxy = new Intent().setClassName(GaiaClient.get().getHostPackageName(), GuestPendingActivityProxy.class.getName());
        // Only the last intent is packed into the proxy; the full array stays in launchInfos under
        // the token. An empty array throws here.
        Intent last = intents[intents.length - 1];
        new RemoteLaunch(token, last, last.getComponent(), GaiaUserHandle.getVuserId(callingUid)).writeTo(proxy);
        // Android tells PendingIntents apart by their intent's filter, not its extras: the proxy's data holds
        // what tells guest PendingIntents apart (creator, user, target intent), so each gets a host PendingIntent of its own.
        proxy.setData(Uri.fromParts("gaia", creator + "/" + GaiaUserHandle.getVuserId(callingUid) + "/" + last.cloneFilter().toUri(0), null));
        PendingIntent sender = PendingIntent.getActivity(GaiaClient.get().getHostContext(), requestCode, proxy,
                PendingIntentFlags.Compat.compat(flags), options);
        // getActivity can return null, for example under FLAG_NO_CREATE. The launch info then
        // stays, but no sender is recorded.
        if (sender != null) {
            senders.put(token, sender);
        }
        return sender;
    }

    @Override
    public int startActivityFromIntent(Intent intent, IntentReceiver cstub, int resultTo, String resultWho, Bundle options,
                                       boolean u64, boolean removeMissingTask, int userId) {
        return starter.startActivityDirect(intent, userId);
    }

    @Override
    public int startActivityAsUser(Intent intent, IBinder resultTo, String resultWho, int requestCode, Bundle options, int userId) {
        return starter.startActivityFromClient(userId, intent, resultTo, resultWho, requestCode, options);
    }

    @Override
    public void updateBadger(BadgerInfo badgerInfo) {
    }

    /** The guest process whose client died is gone, with its activities. */
    @Override
    public void notifyBinderDied(IBinder binder) {
        ProcessRecordG process = RunningData.getInstance().getProcessByBinder(binder);
        if (process != null) {
            process.kill();
            // The activities are found by the process's pid, so they are removed before the
            // process record goes.
            RunningData.getInstance().removeActivitiesForPid(process.getPid());
            RunningData.getInstance().removeProcessLocked(process);
        }
    }
}
