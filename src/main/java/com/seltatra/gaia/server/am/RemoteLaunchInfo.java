package com.seltatra.gaia.server.am;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * What a guest's PendingIntent launches: its intents, their types and its flags.
 */
public class RemoteLaunchInfo {
    /**
     * The arrays are kept as passed, not copied.
     */
    private final Intent[] intents;
    private final String[] resolvedTypes;
    private final int flags;

    public RemoteLaunchInfo(Intent[] intents, String[] resolvedTypes, int flags) {
        this.intents = intents;
        this.resolvedTypes = resolvedTypes;
        this.flags = flags;
    }

    public Intent[] getIntents() {
        return intents;
    }

    public String[] getResolvedTypes() {
        return resolvedTypes;
    }

    /** The last intent, the one that the launch shows. */
    public Intent getIntent() {
        // An empty array throws here. Only the last intent is returned.
        return intents[intents.length - 1];
    }

    public String getResolvedType() {
        // A null array means no types. Otherwise the last type of its own array is taken, whether
        // or not its length matches intents. An empty array throws.
        return resolvedTypes == null ? null : resolvedTypes[resolvedTypes.length - 1];
    }

    public int getFlags() {
        return flags;
    }

    /** What the sender of the PendingIntent added to it. */
    public static class ExtraInfo {
        public String resolvedType;
        public Intent fillInIntent;
        public int flagsMask;
        public int flagsValues;
        public IBinder resultTo;
        public Bundle options;
        public String resultWho;
        public int requestCode;
    }
}
