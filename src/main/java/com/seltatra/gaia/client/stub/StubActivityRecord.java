package com.seltatra.gaia.client.stub;

import android.os.IBinder;
import android.os.IInterface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A guest's broadcast receiver (IIntentReceiver) as the gaia engine registers it: the target is
 * what the system is given in its place. In one process the system can call the guest's
 * receiver itself, so the target is the receiver.
 */
public final class StubActivityRecord {
    /**
     * Keyed by the guest receiver's binder, which is also the target's binder because the target
     * is the receiver.
     */
    private static final Map<IBinder, StubActivityRecord> BY_TARGET = new ConcurrentHashMap<>();

    private final IInterface receiver;
    private final boolean registered;

    private StubActivityRecord(IInterface receiver, boolean registered) {
        this.receiver = receiver;
        this.registered = registered;
    }

    /** The record of the receiver, made when there is none; registered: for a registerReceiver. */
    public static StubActivityRecord wrap(IInterface receiver, boolean registered) {
        // computeIfAbsent keeps the first record, so a later wrap with a different registered flag
        // returns the old record unchanged.
        return BY_TARGET.computeIfAbsent(receiver.asBinder(), b -> new StubActivityRecord(receiver, registered));
    }

    /**
     * The record whose target's binder is the given one, or null; registeredOnly: only those of
     * registered receivers; orOneShot: those of a single broadcast's result receiver too.
     */
    public static StubActivityRecord find(IBinder target, boolean registeredOnly, boolean orOneShot) {
        StubActivityRecord record = target == null ? null : BY_TARGET.get(target);
        // With orOneShot set, every record passes; registeredOnly drops one-shot result receivers
        // only when orOneShot is false.
        if (record == null || (registeredOnly && !record.registered && !orOneShot)) {
            return null;
        }
        return record;
    }

    /** The record of the guest's receiver, or null. */
    public static StubActivityRecord findByInterface(IInterface receiver) {
        return receiver == null ? null : BY_TARGET.get(receiver.asBinder());
    }

    /** Forgets the record of a one-shot result receiver once its broadcast is finished. */
    public static void release(IBinder target) {
        StubActivityRecord record = target == null ? null : BY_TARGET.get(target);
        // Records of registered receivers stay; only one-shot records are removed here.
        if (record != null && !record.registered) {
            BY_TARGET.remove(target);
        }
    }

    public IInterface getTarget() {
        return receiver;
    }
}
