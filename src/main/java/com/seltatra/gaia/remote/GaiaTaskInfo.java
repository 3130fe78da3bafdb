/*
 * Parcels a guest task as its id followed by three typed objects, and CREATOR reads them back in
 * the same order through the Parcel constructor.
 */
package com.seltatra.gaia.remote;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A guest task: its id, the intent that started it, and its base and top activities.
 */
public class GaiaTaskInfo implements Parcelable {
    public final int taskId;
    public final Intent baseIntent;
    public final ComponentName baseActivity;
    public final ComponentName topActivity;

    public GaiaTaskInfo(int taskId, Intent baseIntent, ComponentName baseActivity, ComponentName topActivity) {
        this.taskId = taskId;
        this.baseIntent = baseIntent;
        this.baseActivity = baseActivity;
        this.topActivity = topActivity;
    }

    protected GaiaTaskInfo(Parcel in) {
        // Arguments are evaluated left to right, which keeps the reads in writeToParcel's order.
        // The two ComponentNames share a type, so swapping them would go unnoticed.
        this(in.readInt(), in.readTypedObject(Intent.CREATOR), in.readTypedObject(ComponentName.CREATOR),
                in.readTypedObject(ComponentName.CREATOR));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(taskId);
        // writeTypedObject marks a null value, so a task without a base intent or activity still
        // round-trips and comes back as null.
        dest.writeTypedObject(baseIntent, flags);
        dest.writeTypedObject(baseActivity, flags);
        dest.writeTypedObject(topActivity, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GaiaTaskInfo> CREATOR = new Creator<GaiaTaskInfo>() {
        @Override
        public GaiaTaskInfo createFromParcel(Parcel in) {
            return new GaiaTaskInfo(in);
        }

        @Override
        public GaiaTaskInfo[] newArray(int size) {
            return new GaiaTaskInfo[size];
        }
    };
}
