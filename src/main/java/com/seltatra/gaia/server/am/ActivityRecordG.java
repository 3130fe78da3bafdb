package com.seltatra.gaia.server.am;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.util.SparseIntArray;

import com.seltatra.gaia.helper.utils.ComponentUtils;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * A guest activity: what started it, where its result goes, its task and process, and how far its
 * life has come. The launch token finds it before the stub activity exists; the token after.
 */
public class ActivityRecordG {
    public enum Status {
        STARTING, CREATING, CREATED, STARTED, RESUMED, STOPPING, STOPPED, FINISHING, FINISHED, DESTROYING, DESTROYED
    }

    public final Intent intent;
    public final ActivityInfo info;
    public final ComponentName component;
    public final int userId;
    /**
     * Random per record, so two launches of the same component can be told apart before the stub
     * activity exists and gives a token.
     */
    public final String launchToken = UUID.randomUUID().toString();
    public final int launchMode;
    public final String taskAffinity;
    public IBinder token;
    public ProcessRecordG process;
    public TaskRecord task;
    public IBinder resultTo;
    public ActivityRecordG resultRecord;
    public ActivityRecordG sourceRecord;
    public String resultWho;
    public int requestCode;
    public Bundle options;
    public Intent launchIntent;
    public boolean pendingFinish;
    public boolean hidden;
    public Status status = Status.STARTING;
    public final Set<ConnectionRecord> connections = new HashSet<>();
    /** The result codes that the activities it started for a result gave, by request code. */
    public final SparseIntArray results = new SparseIntArray();

    public ActivityRecordG(Intent intent, ActivityInfo info, ActivityRecordG sourceRecord, ActivityRecordG resultRecord,
                           String resultWho, int requestCode, Bundle options, int userId) {
        this.intent = intent;
        this.info = info;
        // An intent without a component falls back to the one built from the resolved info.
        this.component = intent.getComponent() != null ? intent.getComponent() : ComponentUtils.toComponentName(info);
        this.sourceRecord = sourceRecord;
        this.resultRecord = resultRecord;
        this.resultWho = resultWho;
        this.requestCode = requestCode;
        this.options = options;
        this.userId = userId;
        // Launch mode and affinity are read from info once, at construction.
        this.launchMode = info.launchMode;
        this.taskAffinity = info.taskAffinity;
    }

    /** The stub activity exists: it has a token and sits in the task. */
    public void attach(IBinder token, TaskRecord task) {
        this.token = token;
        this.task = task;
        // Only this moves the record out of STARTING. No setter here checks the current status, so
        // any order of calls is accepted.
        this.status = Status.CREATING;
    }

    public boolean hasProcess() {
        return process != null;
    }

    /** Not yet finished or destroyed. */
    public boolean isAlive() {
        return status != Status.FINISHED && status != Status.DESTROYING && status != Status.DESTROYED;
    }

    public void markCreated() {
        status = Status.CREATED;
    }

    public void markStarted() {
        status = Status.STARTED;
    }

    public void markResumed() {
        status = Status.RESUMED;
    }

    public void markStopped() {
        status = Status.STOPPED;
    }

    public void markFinishing() {
        status = Status.FINISHING;
    }

    /** The activity is about to finish. */
    public void prepareFinish() {
        pendingFinish = true;
        status = Status.FINISHING;
    }

    /**
     * Jumps to DESTROYED from any status, skipping DESTROYING.
     */
    public void markRemoved() {
        status = Status.DESTROYED;
    }

    @Override
    public String toString() {
        return "ActivityRecordG(" + component.flattenToShortString() + ", " + status + ")";
    }
}
