/*
 * Keeps the server's registry of guest processes, activities with their tasks, and services with
 * their client connections. Each group has its own maps and its own read-write lock. Public
 * methods take the matching lock and call a Locked or Unlocked variant; those variants expect the
 * caller to already hold activityLock, for example through getActivityLock. init must run once
 * first: it starts the supervisor handler thread and loads persisted vpid records from disk into
 * two VpidPool instances, from which allocateVpid hands out virtual pids. Process lookups by pid,
 * name or binder, and getService, return null for records whose process is dead.
 */
package com.seltatra.gaia.server.am;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;

import androidx.annotation.NonNull;

import com.seltatra.commons.utils.BoundedMap;
import com.seltatra.commons.utils.ObjectUtils;
import com.seltatra.gaia.ArgsFormatter;
import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.client.stub.IGuestClient;
import com.seltatra.gaia.helper.collection.IntKeyMap;
import com.seltatra.gaia.helper.collection.MultiValueMap;
import com.seltatra.gaia.helper.FileParcelStore;
import com.seltatra.gaia.helper.interfaces.ParcelableG;
import com.seltatra.gaia.helper.utils.ComponentUtils;
import com.seltatra.gaia.helper.utils.FileUtils;
import com.seltatra.gaia.os.GaiaDirs;
import com.seltatra.gaia.os.GaiaUserHandle;
import com.seltatra.gaia.os.ParceledListSliceG;
import com.seltatra.gaia.remote.GaiaTaskInfo;
import com.seltatra.gaia.remote.GuestProcessInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 此类用于管理正在运行的虚拟应用的进程、Activity、任务和服务记录。
 */
public class RunningData {

    private static final String TAG = ClassLogTag.getTag(RunningData.class);

    /* flags */
    public static final int FLAG_ALLOW_HIDDEN = 1 << 0;                     // 是否允许返回隐藏的活动（ActivityRecordG）
    /**
     * Flag bits for the usability checks, combined with OR. Passing 0 rejects both hidden and
     * starting activities, while FLAG_ALLOW_HIDDEN | FLAG_ALLOW_STARTING (value 3) accepts both.
     */
    public static final int FLAG_ALLOW_STARTING = 1 << 1;                   // 是否允许正在启动中的虚拟应用的活动（ActivityRecordG）返回

    /**
     * A single instance for the whole process, created eagerly; its maps are empty and its pools
     * and handler are null until init runs start.
     */
    private static final RunningData INSTANCE = new RunningData();

    private volatile boolean initialized = false;

    public static RunningData getInstance() {
        return INSTANCE;
    }

    // 与进程相关的字段
    private final ReentrantReadWriteLock processLock = new ReentrantReadWriteLock();
    /**
     * Keyed by process name plus uid. addProcessLocked unregisters any earlier record for the same
     * pair before storing the new one, so a later record displaces an earlier one.
     */
    private final ComponentMap<String, ProcessRecordG> processesByName = new ComponentMap<>();
    /**
     * Keyed by pid; getProcesses walks it by index.
     */
    private final IntKeyMap<ProcessRecordG> processesByPid = new IntKeyMap<>();
    /**
     * Keyed by the binder of the process's guest client, so processes without a client are not in
     * this map. allocateVpid scans its values for vpid clashes.
     */
    private final HashMap<IBinder, ProcessRecordG> processesByBinder = new HashMap<>();

    /**
     * Counts registered processes whose usesSlot is true, split by isForeground. addProcessLocked
     * and unregisterProcessLocked keep the counts in step, and getAvailableSlots reads them,
     * always under processLock.
     */
    private int serviceProcessCount = 0;
    private int foregroundProcessCount = 0;

    // Vpid pool
    private VpidPool mainVpidPool;
    /**
     * The main pool covers vpids 0 to 63 and serves non-foreground processes; this extended pool
     * covers 200 to 250 and serves foreground ones. loadPidDists builds both.
     */
    private VpidPool extendedVpidPool;

    // 与Activity相关的字段
    private final ReentrantReadWriteLock activityLock = new ReentrantReadWriteLock();
    /**
     * Holds only activities with a non-null token; every activity is also entered in
     * activitiesByKey under its launchToken.
     */
    private final HashMap<IBinder, ActivityRecordG> activitiesByToken = new HashMap<>();
    private final HashMap<String, ActivityRecordG> activitiesByKey = new HashMap<>();
    /**
     * Tasks by task id. The loops over it run from the highest index down, so when several tasks
     * match, the one at the higher index wins.
     */
    private final IntKeyMap<TaskRecord> tasks = new IntKeyMap<>();

    // 与Service相关的字段
    private final ReentrantReadWriteLock serviceLock = new ReentrantReadWriteLock();
    /**
     * Services keyed by component plus the virtual user id derived from the service's application
     * uid.
     */
    private final ComponentMap<ComponentName, ServiceRecord> services = new ComponentMap<>();
    // 按客户端Binder索引的连接
    private final MultiValueMap<IBinder, ArrayList<ConnectionRecord>> connectionsByToken = new MultiValueMap<>();

    /**
     * Created by startHandlerThread during init; null until then.
     */
    private HandlerThread handlerThread;
    private Handler handler;

    /**
     * Handler for the supervisor thread. Only startHandlerThread constructs it, because the
     * constructor is private.
     */
    public static class SupervisorHandler extends Handler {
        private SupervisorHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Throwable e) {
                // 吞掉异常，保证处理线程继续运行
            }
        }
    }

    private RunningData() {
    }

    /**
     * Runs once under init's lock, before initialized becomes true, so the handler and the vpid
     * pools exist before any caller gets past init.
     */
    private void start() {
        startHandlerThread();

        loadPidDists();
    }

    private void onBootComplete() {
    }

    private void onShutdown() {
    }

    /**
     * Double-checked initialization. initialized is volatile and set only after start finishes,
     * so other threads never see a half-built state.
     */
    public void init() {
        if (initialized) {
            return;
        }
        synchronized (this) {
            if (initialized) {
                return;
            }
            start();
            initialized = true;
        }
    }

    // START: services 相关的方法
    //

    public void addService(ServiceRecord service) {
        // Stores the record under the component and the virtual user id taken from its application
        // uid; getServiceFor and removeServiceRecord compute the same key.
        Lock lock = serviceLock.writeLock();
        lock.lock();
        try {
            ComponentName component = ComponentUtils.toComponentName(service.serviceInfo);
            int vuserId = GaiaUserHandle.getVuserId(service.serviceInfo.applicationInfo.uid);
            services.put(component, vuserId, service);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns null in three cases: there is no record, the record is bound to a dead process, or
     * the record is hidden and allowHidden is false. A record with no process yet is returned.
     */
    public ServiceRecord getService(ComponentName component, int vuserId, boolean allowHidden) {
        Lock lock = serviceLock.readLock();
        lock.lock();
        try {
            ServiceRecord record = services.get(component, vuserId);
            if (record == null) {
                return null;
            }
            if (record.process != null && record.process.isDead()) {
                return null;
            }
            if (!allowHidden && record.hidden) {
                return null;
            }
            return record;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Derives the same component and virtual-user key as addService and then defers to getService.
     */
    public ServiceRecord getServiceFor(ServiceInfo info, boolean allowHidden) {
        ComponentName component = ComponentUtils.toComponentName(info);
        int vuserId = GaiaUserHandle.getVuserId(info.applicationInfo.uid);
        return getService(component, vuserId, allowHidden);
    }

    /**
     * 删除正在运行的服务注册信息
     *
     * @param component Service 组件名称
     * @param vuserId   其进程所属的用户ID
     * @see #removeServiceRecord(ServiceRecord)
     */
    public void removeService(ComponentName component, int vuserId) {
        Lock lock = serviceLock.writeLock();
        lock.lock();
        try {
            services.remove(component, vuserId);
        } finally {
            lock.unlock();
        }
    }

    /**
     * 删除指定的{@link ServiceRecord} 对应的正在运行的服务注册信息
     *
     * @param service 指定的{@link ServiceRecord}
     * @see #removeService(ComponentName, int)
     */
    public void removeServiceRecord(ServiceRecord service) {
        removeService(ComponentUtils.toComponentName(service.serviceInfo),
                GaiaUserHandle.getVuserId(service.serviceInfo.applicationInfo.uid));
    }

    // 删除并返回运行在指定进程中的服务
    public List<ServiceRecord> removeServicesForPid(int pid) {
        // Removes entries through the iterator rather than services.remove, so entries can be
        // dropped during the scan without breaking it. Records without a process are kept. Returns
        // the removed records in scan order, or an empty list if none match.
        LinkedList<ServiceRecord> list = new LinkedList<>();
        Lock lock = serviceLock.writeLock();
        lock.lock();
        try {
            ComponentMap.EntryIterator<ComponentName, ServiceRecord> iterator = services.iterator();
            while (iterator.hasNext()) {
                ServiceRecord record = iterator.next();
                if (record.process != null && record.process.getPid() == pid) {
                    list.add(record);
                    iterator.remove();
                }
            }
        } finally {
            lock.unlock();
        }
        return list;
    }

    public void addConnection(ConnectionRecord conn) {
        // Registers one connection in five places: the service's per-binder lists, the binding,
        // the owning activity if there is one, the client process, and connectionsByToken.
        // removeConnection undoes the same set, so the two methods must change together. All five
        // updates happen under the service write lock, including the one to the activity.
        Lock lock = serviceLock.writeLock();
        lock.lock();
        try {
            // The key is the binder of the client's connection object, so several
            // ConnectionRecords made through one connection share a list.
            IBinder token = conn.connection.asBinder();
            ServiceBinding binding = conn.binding;
            ServiceRecord service = binding.service;
            ArrayList<ConnectionRecord> serviceConnections = service.connections.get(token);
            if (serviceConnections == null) {
                serviceConnections = new ArrayList<>();
                service.connections.put(token, serviceConnections);
            }
            serviceConnections.add(conn);

            binding.connections.add(conn);

            ActivityRecordG activity = conn.activity;
            if (activity != null) {
                activity.connections.add(conn);
            }

            binding.client.connections.add(conn);

            ArrayList<ConnectionRecord> list = connectionsByToken.get(token);
            if (list == null) {
                list = new ArrayList<>();
                connectionsByToken.put(token, list);
            }
            list.add(conn);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns a snapshot copy of the list, or null when there are none. Callers read it after the
     * lock has been released.
     */
    public ArrayList<ConnectionRecord> getConnectionsFor(IGuestClient token) {
        Lock lock = serviceLock.readLock();
        lock.lock();
        try {
            // The lookup key is token.asBinder(). It finds entries only when that binder is the
            // one addConnection took from conn.connection.
            ArrayList<ConnectionRecord> list = connectionsByToken.get(token.asBinder());
            return list == null ? null : new ArrayList<>(list);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Mirrors addConnection and drops each list from its map once it becomes empty, so no empty
     * lists linger. skipApp and skipAct leave that process's or activity's own list unchanged. A
     * caller that is iterating that list needs this, or it would get a
     * ConcurrentModificationException.
     */
    public void removeConnection(ConnectionRecord conn, ProcessRecordG skipApp, ActivityRecordG skipAct) {
        Lock lock = serviceLock.writeLock();
        lock.lock();
        try {
            IBinder token = conn.connection.asBinder();
            ServiceBinding binding = conn.binding;
            ServiceRecord service = binding.service;

            ArrayList<ConnectionRecord> serviceConnections = service.connections.get(token);
            if (serviceConnections != null) {
                serviceConnections.remove(conn);
                if (serviceConnections.size() == 0) {
                    service.connections.remove(token);
                }
            }

            binding.connections.remove(conn);
            // Only the binding's last connection removes the client process from the intent's app
            // set. For example, when two connections are removed in turn, only the second removal
            // drops the client.
            if (binding.connections.size() == 0) {
                binding.intent.apps.remove(binding.client);
            }

            ActivityRecordG activity = conn.activity;
            if (activity != null && activity != skipAct) {
                activity.connections.remove(conn);
            }

            ProcessRecordG app = binding.client;
            if (app != skipApp) {
                app.connections.remove(conn);
            }

            ArrayList<ConnectionRecord> clist = connectionsByToken.get(token);
            if (clist != null) {
                clist.remove(conn);
                if (clist.size() == 0) {
                    connectionsByToken.remove(token);
                }
            }
        } finally {
            lock.unlock();
        }
    }

    // END: services 相关的方法

    // START: activitys 相关的方法
    //
    public ReentrantReadWriteLock getActivityLock() {
        // Exposed so callers can hold the activity lock across several Locked calls, which do no
        // locking themselves.
        return activityLock;
    }

    public void addActivity(ActivityRecordG activity) {
        Lock lock = activityLock.writeLock();
        lock.lock();
        try {
            addActivityLocked(activity);
        } finally {
            lock.unlock();
        }
    }

    /**
     * 查找指定{@link Intent}和{@link ActivityInfo}对应的{@link ActivityRecordG}
     *
     * @param intent   指定的{@link Intent}
     * @param info     Activity组件对应的{@link ActivityInfo}
     * @param matchAll 进行匹配时{@link Intent}是否精确匹配
     * @return 匹配的{@link ActivityRecordG}，没找到则返回<code>null<code/>
     */
    public ActivityRecordG findActivity(Intent intent, ActivityInfo info, boolean matchAll) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return findActivityLocked(intent, info, matchAll);
        } finally {
            lock.unlock();
        }
    }

    /**
     * The caller must hold activityLock. Walks tasks from the highest index down, and each task's
     * activities in list order. It skips activities of other users and those that fail
     * isActivityAlive with flags 0: detached, hidden, starting, or in a stopping, finishing or
     * destroyed state.
     */
    public ActivityRecordG findActivityLocked(Intent intent, ActivityInfo info,
                                              boolean matchAll) {
        ComponentName component = intent.getComponent();
        // When the ActivityInfo names a targetActivity, the component to match is that target. It
        // is built from the package name and the target class expanded by
        // ComponentUtils.fullClassName, and the intent's own component is not used.
        if (info.targetActivity != null) {
            component = new ComponentName(info.packageName,
                    ComponentUtils.fullClassName(info.packageName, info.targetActivity));
        }

        int vuserId = GaiaUserHandle.getVuserId(info.applicationInfo.uid);
        int count = tasks.size();
        for (int i = count - 1; i >= 0; i--) {
            for (ActivityRecordG activity : tasks.valueAt(i).activities) {
                if (activity.userId != vuserId) {
                    continue;
                }
                // isActivityAlive takes the read lock again. ReentrantReadWriteLock lets a thread
                // that already holds the read or write lock do so.
                if (!isActivityAlive(activity, 0)) {
                    continue;
                }
                // matchAll compares with Intent.filterEquals, which looks at action, data, type,
                // class, package and categories and ignores extras. Otherwise only the component
                // is compared.
                if (matchAll) {
                    if (activity.intent.filterEquals(intent)) {
                        return activity;
                    }
                    continue;
                }
                if (activity.component.equals(component)) {
                    return activity;
                }
            }
        }
        return null;
    }

    public ActivityRecordG getActivityByToken(IBinder token) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return findActivityByToken(token);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Passes a null iterator so that removeActivityLocked deletes the token entry itself.
     */
    public void removeActivity(ActivityRecordG activity) {
        Lock lock = activityLock.writeLock();
        lock.lock();
        try {
            this.removeActivityLocked(activity, null);
        } finally {
            lock.unlock();
        }
    }

    public ActivityRecordG getActivityByKey(String key) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return findActivityByKey(key);
        } finally {
            lock.unlock();
        }
    }

    public void clearTasks() {
        Lock lock = activityLock.writeLock();
        lock.lock();
        try {
            this.clearTasksLocked();
        } finally {
            lock.unlock();
        }
    }

    public void addTask(TaskRecord task) {
        Lock lock = activityLock.writeLock();
        lock.lock();
        try {
            addTaskLocked(task);
        } finally {
            lock.unlock();
        }
    }

    public TaskRecord getTask(int taskId) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return findTaskById(taskId);
        } finally {
            lock.unlock();
        }
    }

    public TaskRecord findTaskByName(String name, int flags) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return findTaskByNameUnlocked(name, flags);
        } finally {
            lock.unlock();
        }
    }

    public TaskRecord findTaskByIntent(Intent intent, int flags) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return findTaskByIntentUnlocked(intent, flags);
        } finally {
            lock.unlock();
        }
    }

    /**
     * 获取指定任务的{@link GaiaTaskInfo}<br/>
     * 任务不存在、没有Intent或没有可用的顶部活动时返回{@code null}
     *
     * @param taskId 指定的{@link TaskRecord}的ID
     * @return 任务信息
     */
    public GaiaTaskInfo getTaskInfo(int taskId) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            TaskRecord task = findTaskById(taskId);
            if (task == null) {
                return null;
            }

            // Uses flags 0, so a task whose activities are all hidden, starting or finishing
            // reports null even though the task exists.
            ActivityRecordG activity = getTopActivityLocked(task, 0);
            if (activity == null || task.intent == null) {
                return null;
            }

            // Reports the component of the task's base intent and, separately, the component of
            // the current top activity.
            return new GaiaTaskInfo(task.taskId, task.intent,
                    task.intent.getComponent(), activity.component);
        } finally {
            lock.unlock();
        }
    }

    public ActivityRecordG getTopActivity(TaskRecord task, int flags) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return getTopActivityLocked(task, flags);
        } finally {
            lock.unlock();
        }
    }

    public ActivityRecordG getActivityBelow(TaskRecord task,
                                            ActivityRecordG current, int flags) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return getActivityBelowLocked(task, current, flags);
        } finally {
            lock.unlock();
        }
    }

    //确定一个活动是否真的存在
    public boolean isActivityAlive(ActivityRecordG activity, int flags) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return isActivityAliveLocked(activity, flags);
        } finally {
            lock.unlock();
        }
    }

    public boolean isActivityAliveLocked(ActivityRecordG activity, int flags) {
        // removeActivityLocked and clearTasksLocked clear activity.task, so a detached record is
        // never alive, whatever its status.
        if (activity.task == null) {
            return false;
        }

        return isActivityUsableLocked(activity, flags);
    }

    //确定一个活动是否可用(可重用)
    public boolean isActivityUsable(ActivityRecordG activity, int flags) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return isActivityUsableLocked(activity, flags);
        } finally {
            lock.unlock();
        }
    }

    public boolean isActivityUsableLocked(ActivityRecordG activity, int flags) {
        // Example: a hidden activity with status STARTING passes only with flags 3. With
        // FLAG_ALLOW_HIDDEN alone (1) it passes this check but fails the STARTING check below.
        if ((flags & FLAG_ALLOW_HIDDEN) == 0) {
            if (activity.hidden) {
                return false;
            }
        }

        if ((flags & FLAG_ALLOW_STARTING) == 0) {
            if (activity.status == ActivityRecordG.Status.STARTING) {
                return false;
            }
        }

        // These five statuses make the activity unusable whatever the flags; any other status
        // passes.
        return activity.status != ActivityRecordG.Status.STOPPING
                && activity.status != ActivityRecordG.Status.FINISHING
                && activity.status != ActivityRecordG.Status.FINISHED
                && activity.status != ActivityRecordG.Status.DESTROYING
                && activity.status != ActivityRecordG.Status.DESTROYED;
    }

    //任务是否存在可利用的活动
    public boolean hasUsableActivity(TaskRecord task, int flags) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return hasUsableActivityLocked(task, flags);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns true at the first usable activity; an empty task yields false.
     */
    public boolean hasUsableActivityLocked(TaskRecord task, int flags) {
        for (ActivityRecordG r : task.activities) {
            if (isActivityUsableLocked(r, flags)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The caller must hold the activity write lock; addTask calls it that way.
     */
    public void addTaskLocked(TaskRecord task) {
        tasks.put(task.taskId, task);
    }

    /**
     * Scans task.activities from the end, which is treated as the top, and returns the first
     * usable activity other than current. Example: with activities [A, B, C], C finishing and
     * current B, it skips C and B and returns A.
     */
    public ActivityRecordG getActivityBelowLocked(TaskRecord task, ActivityRecordG current, int flags) {
        for (Iterator<ActivityRecordG> iterator = task.activities.descendingIterator(); iterator.hasNext(); ) {
            ActivityRecordG activity = iterator.next();
            // 跳过指定的活动
            if (activity != current && isActivityUsableLocked(activity, flags)) {
                return activity;
            }
        }
        return null;
    }

    public ActivityRecordG findMatchingActivity(ActivityRecordG activity) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return getMatchingActivityLocked(activity);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Looks for a task to reuse for the given activity. A task whose base intent has the same
     * component and the same document URI wins at once. Otherwise, the first task met whose
     * affinity equals the activity's taskAffinity becomes the fallback, scanning from the highest
     * index. This fallback applies only when neither side is a document intent.
     */
    public ActivityRecordG getMatchingActivityLocked(ActivityRecordG activity) {
        String taskAffinity = activity.taskAffinity;
        ComponentName component = activity.component;

        final boolean isDoc = ComponentUtils.isDocumentIntent(activity.intent);
        // docUri is taken from the intent data only for document intents and is null otherwise;
        // otherDocUri below follows the same rule.
        final Uri docUri = isDoc ? activity.intent.getData() : null;
        ActivityRecordG candidate = null;

        for (int i = tasks.size() - 1; i >= 0; i--) {
            TaskRecord task = tasks.valueAt(i);
            ActivityRecordG top = getTopActivityLocked(task, 0);
            // A task is never reused if it has no usable top activity, if its top is
            // single-instance, or if its top belongs to another virtual user.
            if (top == null
                    || top.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                    || top.userId != activity.userId) {
                continue;
            }

            Intent intent = task.intent;
            final boolean otherIsDoc = ComponentUtils.isDocumentIntent(intent);
            final Uri otherDocUri = otherIsDoc ? intent.getData() : null;
            final boolean areEqual = intent != null
                    && intent.getComponent() != null
                    && intent.getComponent().equals(component)
                    && ObjectUtils.areEqual(docUri, otherDocUri);
            if (areEqual) {
                return top;
            } else if (!isDoc && !otherIsDoc && candidate == null
                    && task.affinity != null
                    && task.affinity.equals(taskAffinity)) {
                // candidate is set only once, so the affinity match kept is the one at the highest
                // index.
                candidate = top;
            }
        }
        return candidate;
    }

    /** The ids of the tasks whose top activity belongs to the virtual user. */
    public List<Integer> getTaskIds(int vuserId) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            // Lists tasks in ascending index order. A task counts for the user only through its
            // top usable activity, so a task with no usable activity is left out.
            List<Integer> ids = new ArrayList<>();
            for (int i = 0; i < tasks.size(); i++) {
                ActivityRecordG top = getTopActivityLocked(tasks.valueAt(i), 0);
                if (top != null && top.userId == vuserId) {
                    ids.add(tasks.valueAt(i).taskId);
                }
            }
            return ids;
        } finally {
            lock.unlock();
        }
    }

    /** The activities that run in the process. */
    public List<ActivityRecordG> getActivitiesOf(ProcessRecordG process) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            // Scans activitiesByKey, which holds every registered activity including those without
            // a token, and compares processes by identity.
            List<ActivityRecordG> list = new ArrayList<>();
            for (ActivityRecordG activity : activitiesByKey.values()) {
                if (activity.process == process) {
                    list.add(activity);
                }
            }
            return list;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Does no locking; the caller must hold activityLock. The same holds for findActivityByKey.
     */
    public ActivityRecordG findActivityByToken(IBinder token) {
        return activitiesByToken.get(token);
    }

    public ActivityRecordG findActivityByKey(String key) {
        return activitiesByKey.get(key);
    }

    /**
     * An activity without a token is registered only by launchToken. Calling this again once a
     * token is set adds the token entry.
     */
    public void addActivityLocked(ActivityRecordG activity) {
        if (activity.token != null) {
            activitiesByToken.put(activity.token, activity);
        }
        activitiesByKey.put(activity.launchToken, activity);
    }

    /**
     * A non-null iterator must be positioned on this activity, and it.remove deletes it from
     * whatever collection that iterator walks. removeActivitiesForPid passes activitiesByToken's
     * values; clearTasksLocked passes the task's own list. Only the null case removes the token
     * entry directly.
     */
    public void removeActivityLocked(ActivityRecordG activity, Iterator<ActivityRecordG> it) {
        if (it != null) {
            it.remove();
        } else {
            activitiesByToken.remove(activity.token);
        }
        activitiesByKey.remove(activity.launchToken);
        final TaskRecord task = activity.task;
        // Skipped when the activity is already detached. clearTasksLocked relies on this: it
        // clears activity.task first, so this method does not call task.activities.remove on the
        // list that is being iterated.
        if (task != null) {
            task.activities.remove(activity);
            // Detach the Activity record from the Task record
            activity.task = null;
        }
    }

    // 删除并返回运行在指定进程中的活动
    public List<ActivityRecordG> removeActivitiesForPid(int pid) {
        // Visits only activities registered by token, since the scan walks activitiesByToken;
        // activities without a process are kept. Each match is removed from both maps and from its
        // task before it is returned.
        Lock lock = activityLock.writeLock();
        lock.lock();
        LinkedList<ActivityRecordG> list;
        try {
            list = new LinkedList<>();
            Iterator<ActivityRecordG> iterator = activitiesByToken.values().iterator();
            while (iterator.hasNext()) {
                ActivityRecordG activity = iterator.next();
                ProcessRecordG process = activity.process;
                if (process != null && pid == process.getPid()) {
                    removeActivityLocked(activity, iterator);
                    list.add(activity);
                }
            }
        } finally {
            lock.unlock();
        }
        return list;
    }

    /**
     * The caller must hold activityLock. name must be non-null because the comparison calls
     * name.equals, and tasks without an affinity never match. Returns the first affinity match,
     * from the highest index, that still has a usable activity.
     */
    public TaskRecord findTaskByNameUnlocked(String name, int flags) {
        for (int i = tasks.size() - 1; i >= 0; i--) {
            TaskRecord task = tasks.valueAt(i);
            if (name.equals(task.affinity)) {
                if (hasUsableActivityLocked(task, flags)) {
                    return task;
                }
            }
        }
        return null;
    }

    /**
     * Skips tasks without a base intent. ComponentUtils.isSameComponent decides whether the
     * components match, and a matching task also needs a usable activity.
     */
    public TaskRecord findTaskByIntentUnlocked(Intent intent, int flags) {
        for (int i = tasks.size() - 1; i >= 0; i--) {
            TaskRecord task = tasks.valueAt(i);
            Intent task_intent = task.intent;
            if (task_intent != null) {
                ComponentName component = intent.getComponent();
                ComponentName task_component = task_intent.getComponent();
                if (ComponentUtils.isSameComponent(component, task_component)) {
                    if (hasUsableActivityLocked(task, flags)) {
                        return task;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The top activity is the topmost usable one, found by getActivityBelowLocked with no activity
     * to skip.
     */
    public ActivityRecordG getTopActivityLocked(TaskRecord task, int flags) {
        return getActivityBelowLocked(task, null, flags);
    }

    public TaskRecord findTaskById(int taskId) {
        return tasks.get(taskId);
    }

    /**
     * The caller must hold the activity write lock. Drops every activity whose isAlive is false
     * from its task and from both maps, then removes tasks left with no activities; tasks that
     * keep a live activity stay.
     */
    public void clearTasksLocked() {
        for (int i = tasks.size() - 1; i >= 0; i--) {
            TaskRecord task = tasks.valueAt(i);
            for (Iterator<ActivityRecordG> it = task.activities.iterator(); it.hasNext(); ) {
                ActivityRecordG activity = it.next();
                if (!activity.isAlive()) {
                    // 解除与任务的关联
                    activity.task = null;
                    // Remove activity from lists
                    removeActivityLocked(activity, it);
                    // Needed because the iterator here walks task.activities: removeActivityLocked
                    // removed the entry from that list, not from activitiesByToken.
                    activitiesByToken.remove(activity.token);
                }
            }
            // 任务中已没有活动时移除任务
            if (task.activities.isEmpty()) {
                tasks.remove(task.taskId);
            }
        }
    }

    // END: activitys 相关的方法
    // START: process 相关的方法
    //

    public int getAvailableSlots(boolean foreground) {
        Lock lock = processLock.readLock();
        lock.lock();
        try {
            if (foreground) {
                // 51 and 64 equal the sizes of the extended (200 to 250) and main (0 to 63) vpid
                // ranges. Example: with 3 foreground processes using a slot, this returns 51 - 3 =
                // 48.
                return 51 - foregroundProcessCount;
            } else {
                return 64 - serviceProcessCount;
            }
        } finally {
            lock.unlock();
        }
    }

    public int allocateVpid(boolean foreground, int uid, String pkgName, String procName) {
        // A read lock is enough because this method only reads processesByBinder; each pool guards
        // its own state with synchronized methods.
        Lock lock = processLock.readLock();
        lock.lock();
        try {
            int vpid;
            // Foreground processes draw from the extended pool and all others from the main pool.
            // A negative vpid from the pool is passed back unchanged.
            if (foreground) {
                PidDist dist = extendedVpidPool.allocatePid(uid, pkgName, procName);
                vpid = dist.vpid;
            } else {
                PidDist dist = mainVpidPool.allocatePid(uid, pkgName, procName);
                vpid = dist.vpid;
            }
            if (vpid < 0) {
                return vpid;
            }

            // 该vpid已被其他进程占用时分配失败
            for (ProcessRecordG proc : processesByBinder.values()) {
                if (proc.vpid != vpid) {
                    continue;
                }
                if (!proc.processName.equals(procName)) {
                    return -1;
                } else if (proc.uid != uid) {
                    return -1;
                }
            }
            return vpid;
        } finally {
            lock.unlock();
        }
    }

    public ProcessRecordG getProcess(int pid) {
        Lock lock = processLock.readLock();
        lock.lock();
        try {
            ProcessRecordG process = processesByPid.get(pid);
            // Dead records stay in the map until they are removed, but they are hidden from
            // callers here and in the other two lookups.
            if (process != null && !process.isDead()) {
                return process;
            }
            return null;
        } finally {
            lock.unlock();
        }
    }

    public ProcessRecordG getProcessByName(String name, int uid) {
        Lock lock = processLock.readLock();
        lock.lock();
        try {
            ProcessRecordG process = processesByName.get(name, uid);
            if (process != null && !process.isDead()) {
                return process;
            }
            return null;
        } finally {
            lock.unlock();
        }
    }

    public ProcessRecordG getProcessByBinder(IBinder binder) {
        Lock lock = processLock.readLock();
        lock.lock();
        try {
            ProcessRecordG process = processesByBinder.get(binder);
            if (process != null && !process.isDead()) {
                return process;
            }
            return null;
        } finally {
            lock.unlock();
        }
    }

    public List<ProcessRecordG> getProcesses(boolean startedOnly) {
        Lock lock = processLock.readLock();
        lock.lock();
        try {
            ArrayList<ProcessRecordG> list = new ArrayList<>();
            for (int i = 0; i < processesByPid.size(); i++) {
                ProcessRecordG process = processesByPid.valueAt(i);
                if (!process.isDead()) {
                    // startedOnly also leaves out processes whose vpid is negative.
                    if (startedOnly && process.vpid < 0) {
                        continue;
                    }
                    list.add(process);
                }
            }
            return list;
        } finally {
            lock.unlock();
        }
    }

    public List<ProcessRecordG> getProcessesHosting(String componentName, int vuserId) {
        Lock lock = processLock.readLock();
        lock.lock();
        try {
            ArrayList<ProcessRecordG> list = new ArrayList<>();
            // Iterates processesByName, so a process displaced there by a same-name successor is
            // not reported, even if it is still in processesByPid.
            ComponentMap.EntryIterator<String, ProcessRecordG> iterator = processesByName.iterator();
            while (iterator.hasNext()) {
                ProcessRecordG process = iterator.next();
                if (process.isDead()) {
                    continue;
                }

                // -1 表示不限用户
                if (vuserId != -1) {
                    if (process.vuserId != vuserId) {
                        continue;
                    }
                }

                if (process.hostedComponents.contains(componentName)) {
                    list.add(process);
                }
            }
            return list;
        } finally {
            lock.unlock();
        }
    }

    public void addProcess(ProcessRecordG process) {
        Lock lock = processLock.writeLock();
        lock.lock();
        try {
            // Registers the process by name first, which may kill and unregister an earlier record
            // for the same name and uid. It then registers by pid and, if the process has a
            // client, by client binder.
            addProcessLocked(process);
            processesByPid.put(process.getPid(), process);
            if (process.getClient() != null) {
                IBinder token = process.getClient().asBinder();
                processesByBinder.put(token, process);
            }
        } finally {
            lock.unlock();
        }
    }

    public void onProcessRenamed(int uid, String procName) {
    }

    /**
     * Runs under the process write lock taken by addProcess.
     */
    private void addProcessLocked(ProcessRecordG process) {
        String processName = process.processName;
        int uid = process.uid;

        // Check the duplication
        ProcessRecordG prev = processesByName.get(processName, uid);
        if (prev != null) {
            // The earlier record is killed only when it is a different process. Unregistering it
            // in both cases keeps the slot counts from being counted twice when an equal record is
            // added again.
            if (!process.equals(prev)) {
                prev.kill();
            }
            unregisterProcessLocked(prev);
        }

        processesByName.put(processName, uid, process);
        if (process.usesSlot()) {
            if (process.isForeground()) {
                foregroundProcessCount++;
            } else {
                serviceProcessCount++;
            }
        }
    }

    /**
     * Returns the removed record, or null when no process is registered under pid; in that case
     * nothing changes.
     */
    public ProcessRecordG removeProcess(int pid) {
        ProcessRecordG process = null;
        Lock lock = processLock.writeLock();
        lock.lock();
        try {
            process = processesByPid.get(pid);
            if (process != null) {
                unregisterProcessLocked(process);
                processesByPid.remove(process.getPid());
                if (process.getClient() != null) {
                    IBinder token = process.getClient().asBinder();
                    processesByBinder.remove(token);
                }
            }
            return process;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Takes the process write lock itself; because ReentrantReadWriteLock is reentrant, a caller
     * that already holds the write lock can still call it.
     */
    public void removeProcessLocked(ProcessRecordG process) {
        Lock lock = processLock.writeLock();
        lock.lock();
        try {
            unregisterProcessLocked(process);
            processesByPid.remove(process.getPid());
            if (process.getClient() != null) {
                IBinder token = process.getClient().asBinder();
                processesByBinder.remove(token);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Example: a record for pid 100 is replaced in processesByName by one for pid 200 with the
     * same name and uid. A later removeProcess(100) finds the pid-200 record here, puts it back,
     * and leaves the counts alone.
     */
    private void unregisterProcessLocked(ProcessRecordG process) {
        ProcessRecordG prev = processesByName.remove(process.processName, process.uid);
        if (prev != null) {
            if (prev.getPid() != process.getPid()) {
                // 同名记录已属于其他进程，放回原记录
                processesByName.put(prev.processName, prev.uid, prev);
                return;
            }

            // Counts drop only for the record actually removed, matching the increments in
            // addProcessLocked.
            if (prev.usesSlot()) {
                if (prev.isForeground()) {
                    foregroundProcessCount--;
                } else {
                    serviceProcessCount--;
                }
            }
        }
    }

    // END: process 相关的方法
    //
    public GuestProcessInfo getGuestProcessInfo(int vpid) {
        // vpids above 63 are looked up in the extended pool; for example, 210 is looked up there
        // and 40 in the main pool. Neither pool holds records for 64 to 199, so those vpids give
        // null.
        if (vpid > 63) {
            return extendedVpidPool.getGuestProcessInfo(vpid);
        } else {
            return mainVpidPool.getGuestProcessInfo(vpid);
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public HandlerThread getHandlerThread() {
        return handlerThread;
    }

    public ParceledListSliceG<ActivityManager.RunningServiceInfo> getRunningServices(int uid, int pid, int vuserId) {
        Lock lock = serviceLock.readLock();
        lock.lock();
        try {
            // Lists only services attached to a process of the given virtual user. clientCount is
            // the number of distinct connection binders in service.connections, not the number of
            // connections. getProcess is called while serviceLock is held, so this method takes
            // processLock after serviceLock.
            ArrayList<ActivityManager.RunningServiceInfo> list = new ArrayList<>(services.size());
            ComponentMap.EntryIterator<ComponentName, ServiceRecord> iterator = services.iterator();
            while (iterator.hasNext()) {
                ServiceRecord service = iterator.next();
                if (service.process == null || service.process.vuserId != vuserId) {
                    continue;
                }
                ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
                info.uid = service.process.uid;
                info.pid = service.process.getPid();
                // Process name and client package stay unset when the pid's process is dead or no
                // longer registered.
                ProcessRecordG proc = getProcess(info.pid);
                if (proc != null) {
                    info.process = proc.processName;
                    info.clientPackage = proc.packageName;
                }
                info.activeSince = service.activeSince;
                info.lastActivityTime = service.lastActivityTime;
                info.clientCount = service.connections.size();
                info.service = ComponentUtils.toComponentName(service.serviceInfo);
                info.started = service.started;

                list.add(info);
            }
            return new ParceledListSliceG<>(list);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Stores one PidDist through FileParcelStore, tagged with the fixed character header that
     * writeMagic writes and checkMagic compares. readData passes the version recorded by
     * onVersionRead to PidDist's parcel constructor.
     */
    private static class PidDistFile extends FileParcelStore<PidDist> {
        private static final int CURRENT_VERSION = 3;
        private static final char[] HEADER = {'p', 'i', 'd', 'D', 'i', 's', 't'};
        /**
         * Starts at CURRENT_VERSION and is overwritten by onVersionRead when a file is loaded.
         */
        private int version = CURRENT_VERSION;

        private PidDistFile(File file) {
            super(file);
        }

        @Override
        public int getCurrentVersion() {
            return CURRENT_VERSION;
        }

        @Override
        public void reset() {
            File file = getFile();
            FileUtils.delete(file);
        }

        @Override
        public boolean onVersionRead(int version, int currentVersion) {
            // Remembers the version the file was written with, so readEntry parses the old layout.
            // getCurrentVersion still reports CURRENT_VERSION for new writes.
            this.version = version;
            return true;
        }

        @Override
        public boolean checkMagic(Parcel data) {
            // Reads the header as a char array and compares the whole array, so a header that is
            // shorter, longer or different fails.
            char[] headerForCheck = data.createCharArray();
            return Arrays.equals(headerForCheck, HEADER);
        }

        @Override
        public void writeMagic(Parcel data) {
            data.writeCharArray(HEADER);
        }

        @Override
        public PidDist readData(Parcel in) {
            return PidDist.CREATOR.createFromParcel(in, version);
        }

        @Override
        public void writeData(PidDist entry, Parcel out) {
            // Always written in the current layout, with flags 0.
            entry.writeToParcel(out, 0);
        }
    }

    /**
     * Hands out vpids from one contiguous range. pidsByUuid maps a key for each (vuid, process
     * name) pair to its record, and the constructor gives each vpid in the range a record: the
     * persisted one if there is one, otherwise a placeholder. allocatePid, refreshPid and
     * getGuestProcessInfo are synchronized on the pool.
     */
    private static class VpidPool {
        private LinkedHashSet<Integer> vpidSet;
        private BoundedMap<String, PidDist> pidsByUuid;

        private VpidPool(int vpidMin, int vpidMax, List<PidDist> dataList) {
            if (vpidMin > vpidMax) {
                throw new IllegalArgumentException("vpidMin(" + vpidMin +
                        ") > vpidMax(" + vpidMax + ")");
            }
            // Example: the range 200 to 250 gives poolSize 51, and the set is filled in ascending
            // order.
            int poolSize = vpidMax - vpidMin + 1;
            vpidSet = new LinkedHashSet<>(poolSize);
            for (int i = vpidMin; i <= vpidMax; i ++) {
                vpidSet.add(i);
            }

            // 已被持久化记录占用的vpid
            HashSet<Integer> aliveProcessVpidSet = new HashSet<>(poolSize);

            pidsByUuid = new BoundedMap<>(poolSize);
            for (PidDist pidDist : dataList) {
                // Persisted records whose vpid lies outside this range belong to the other pool
                // and are ignored.
                if (!vpidSet.contains(pidDist.vpid)) {
                    continue;
                }
                aliveProcessVpidSet.add(pidDist.vpid);
            }
            // 未被占用的vpid用占位记录填充
            for (Integer vpid : vpidSet) {
                if (aliveProcessVpidSet.contains(vpid)) {
                    continue;
                }
                String procName = makeFakeProcessName(vpid);
                PidDist fakeDist = new PidDist(0, vpid, null, procName);
                pidsByUuid.put(procName, fakeDist);
            }
            // Persisted records are added after the placeholders, in the order loadPidDists sorted
            // them, oldest lastAccessTS first.
            for (PidDist pidDist : dataList) {
                if (!vpidSet.contains(pidDist.vpid)) {
                    continue;
                }
                pidsByUuid.put(pidDist.uuid, pidDist);
            }
        }

        /**
         * Names for placeholder records: vpid 5, for example, gives fake_5.
         */
        private String makeFakeProcessName(int vpid) {
            return "fake_" + vpid;
        }

        /**
         * Replaces the record for (vuid, procName) with a fresh one that carries the new package
         * name and the current time, but only while that record still holds the given vpid.
         * Nothing is written to disk here.
         */
        private synchronized void refreshPid(int vpid, int vuid, String pkgName, String procName) {
            String uuid = PidDist.genUuid(vuid, procName);
            PidDist dist = pidsByUuid.get(uuid);
            // 只刷新仍占用该vpid的记录
            if (dist == null || vpid != dist.vpid) {
                return;
            }
            PidDist refreshed = new PidDist(vuid, vpid, pkgName, procName);
            refreshed.lastAccessTS = System.currentTimeMillis();
            pidsByUuid.put(dist.uuid, refreshed);
        }

        private synchronized GuestProcessInfo getGuestProcessInfo(int vpid) {
            // Linear search over all records. Records with a negative vuid, such as those read
            // from files older than version 3, give null.
            PidDist dist = null;
            for (PidDist pidDist : pidsByUuid.values()) {
                if (pidDist.vpid == vpid) {
                    dist = pidDist;
                    break;
                }
            }
            if (dist == null) {
                return null;
            }
            if (dist.vuid < 0) {
                return null;
            }
            GuestProcessInfo info = new GuestProcessInfo();
            info.packageName = dist.packageName;
            info.processName = dist.processName;
            info.vuid = dist.vuid;
            info.vpid = dist.vpid;
            return info;
        }

        private synchronized PidDist allocatePid(int vuid, String packageName, String procName) {
            // Puts a new record for (vuid, procName) into pidsByUuid and takes its vpid from the
            // record that put returns. It then sets the package and timestamp and saves the record
            // to the file GaiaDirs names for that vpid.
            PidDist dist = new PidDist(vuid, -1, packageName, procName);
            // 沿用映射中该uuid对应记录的vpid
            dist.vpid = pidsByUuid.put(dist.uuid, dist).vpid;
            dist.packageName = packageName;
            dist.lastAccessTS = System.currentTimeMillis();

            PidDistFile distFile = new PidDistFile(GaiaDirs.getPidDistFile(dist.vpid));
            distFile.save(dist);
            return dist;
        }
    }

    /**
     * One vpid assignment: which virtual uid and process name hold which vpid, with the package
     * and the last access time. uuid is derived from vuid and process name, and instances sort by
     * lastAccessTS.
     */
    private static class PidDist implements Parcelable, Comparable<PidDist> {
        private int vuid;
        private int vpid;
        private String uuid;
        private String packageName;
        private String processName;
        private long lastAccessTS;

        private static final int CURRENT_VERSION = 3;

        /**
         * Example: vuid 3 and process name proc give the key 3_proc.
         */
        private static String genUuid(int vuid, String processName) {
            return vuid + "_" + processName;
        }

        private PidDist(int vuid, int vpid, String packageName, String processName) {
            this.vuid = vuid;
            this.vpid = vpid;
            this.uuid = genUuid(vuid, processName);
            this.packageName = packageName;
            this.processName = processName;
            this.lastAccessTS = System.currentTimeMillis();
        }

        /**
         * Reads the layout of the given file version. Version 3 has vuid, vpid, uuid, packageName,
         * processName and lastAccessTS. Version 2 lacks vuid and packageName, which become -1 and
         * null. Version 1 has the version 2 fields, but its vpid and uuid are discarded as -1 and
         * null, so the VpidPool constructor ignores such records.
         */
        private PidDist(Parcel in, int version) {
            if (version >= 3)
                this.vuid = in.readInt();
            else
                this.vuid = -1;
            this.vpid = in.readInt();
            this.uuid = in.readString();
            // 版本1及更早的数据不保留vpid和uuid
            if (version <= 1) {
                this.vpid = -1;
                this.uuid = null;
            }
            if (version >= 3) {
                packageName = in.readString();
            } else {
                packageName = null;
            }
            this.processName = in.readString();
            this.lastAccessTS = in.readLong();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Leaves out vuid and packageName.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append('(');
            ArgsFormatter.append(builder, "vpid", vpid);
            ArgsFormatter.append(builder, "uuid", uuid);
            ArgsFormatter.append(builder, "processName", processName);
            ArgsFormatter.append(builder, "lastAccessTS", lastAccessTS);
            ArgsFormatter.finish(builder);
            return builder.toString();
        }

        /**
         * The field order must match the version-3 branch of the parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(vuid);
            dest.writeInt(vpid);
            dest.writeString(uuid);
            dest.writeString(packageName);
            dest.writeString(processName);
            dest.writeLong(lastAccessTS);
        }

        public static final ParcelableG.ParcelableCreator<PidDist> CREATOR
            = new ParcelableG.ParcelableCreator<PidDist>() {
            @Override
            public PidDist createFromParcel(Parcel in) {
                // Without a version, the current layout (3) is assumed.
                return new PidDist(in, PidDistFile.CURRENT_VERSION);
            }

            @Override
            public PidDist createFromParcel(Parcel in, int version) {
                return new PidDist(in, version);
            }

            @Override
            public PidDist[] newArray(int size) {
                return new PidDist[size];
            }
        };

        /**
         * Orders by ascending lastAccessTS, as used by Arrays.sort in loadPidDists; equal
         * timestamps compare as 0.
         */
        @Override
        public int compareTo(@NonNull PidDist o) {
            if (lastAccessTS > o.lastAccessTS) {
                return 1;
            } else if (lastAccessTS < o.lastAccessTS) {
                return -1;
            }
            return 0;
        }
    }

    /**
     * Reads every file in the pid-dist directory and sorts the records by last access. It then
     * builds both pools from the same list, and each pool keeps only the records in its own range.
     * A file whose load throws a RuntimeException is skipped.
     */
    private void loadPidDists() {
        try {
            List<PidDist> dataList = new LinkedList<>();
            File rootDir = GaiaDirs.getInstance().getPidDistDir();
            // Files that read back as null, for example those failing checkMagic, are skipped
            // rather than aborting the load.
            File[] files = rootDir.listFiles();
            // File.listFiles returns null when the path is not a readable directory; that case is
            // treated as having no files.
            for (File file : files != null ? files : new File[0]) {
                PidDistFile distFile = new PidDistFile(file);
                PidDist pidDist;
                try {
                    pidDist = distFile.load();
                } catch (RuntimeException e) {
                    continue;
                }
                if (pidDist == null) {
                    continue;
                }
                dataList.add(pidDist);
            }
            PidDist[] dists = dataList.toArray(new PidDist[dataList.size()]);
            Arrays.sort(dists);
            List<PidDist> finalDataList = Arrays.asList(dists);
            mainVpidPool = new VpidPool(0, 63, finalDataList);
            extendedVpidPool = new VpidPool(200, 250, finalDataList);
        } catch (RuntimeException e) {
            // 读取失败时vpid池保持未初始化
        }
    }

    private void startHandlerThread() {
        // The thread runs at foreground priority, and handler dispatches on its looper through
        // SupervisorHandler.
        handlerThread = new HandlerThread("SupervisorHighPriority", Process.THREAD_PRIORITY_FOREGROUND);
        handlerThread.start();
        handler = new SupervisorHandler(handlerThread.getLooper());
    }

}
