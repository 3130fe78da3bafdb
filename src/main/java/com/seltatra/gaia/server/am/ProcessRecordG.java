package com.seltatra.gaia.server.am;

import android.content.Context;

import com.seltatra.gaia.client.stub.IGuestClient;

import java.util.HashSet;
import java.util.Set;

/**
 * A guest process: the package whose stub process runs it (the host or a helper), which guest
 * runs in it, its virtual pid and user, and the client that the activity service calls it
 * through. Each virtual pid has its own stub process; until that process attaches, the record's
 * pid is a placeholder of its own.
 */
public class ProcessRecordG {
    public final String packageName;
    public final String guestPackage;
    public final String processName;
    public final int vpid;
    public final int uid;
    public final int vuserId;
    public ActivityRecordG pendingActivity;
    public final Set<ConnectionRecord> connections = new HashSet<>();
    public final Set<String> hostedComponents = new HashSet<>();
    private final IGuestClient client;
    private final Context context;
    /**
     * Volatile because these fields are read and written without a lock.
     */
    private volatile boolean dead;
    private volatile int pid;

    public ProcessRecordG(String packageName, String guestPackage, String processName, int vpid, int uid, int vuserId,
                          IGuestClient client, Context context) {
        this.packageName = packageName;
        this.guestPackage = guestPackage;
        this.processName = processName;
        this.vpid = vpid;
        this.uid = uid;
        this.vuserId = vuserId;
        this.client = client;
        this.context = context;
        // For vpid >= 0 this is negative and unique per vpid: vpid 0 gives -1, vpid 205 gives
        // -206.
        this.pid = -1 - vpid;
    }

    public int getPid() {
        return pid;
    }

    /** The stub process with the pid runs this guest process now. */
    public void attach(int pid) {
        this.pid = pid;
    }

    public IGuestClient getClient() {
        return client;
    }

    public Context getContext() {
        return context;
    }

    public boolean isAlive() {
        return !dead;
    }

    public boolean isDead() {
        return dead;
    }

    /** Ready for launches as soon as it runs. */
    public boolean isReady() {
        // Same test as isAlive for now.
        return !dead;
    }

    public void kill() {
        // Only marks the record. Nothing here stops the stub process, and nothing clears the mark.
        dead = true;
    }

    /** Holds one of the limited process slots. */
    public boolean usesSlot() {
        // A negative vpid holds no slot.
        return vpid >= 0;
    }

    /** Runs activities, in the foreground pool. */
    public boolean isForeground() {
        // Slots below 200 are not foreground: vpid 150 uses a slot but is not foreground.
        return vpid >= 200;
    }

    @Override
    public boolean equals(Object o) {
        // Ignores pid, packageName, vuserId and dead. hashCode uses only processName and vpid,
        // both of which equals also compares.
        return o instanceof ProcessRecordG && ((ProcessRecordG) o).vpid == vpid
                && ((ProcessRecordG) o).processName.equals(processName) && ((ProcessRecordG) o).uid == uid;
    }

    @Override
    public int hashCode() {
        return processName.hashCode() * 31 + vpid;
    }
}
