/*
 * Parcels a guest's launcher badge as packageName, userId and badgerCount, in that order; CREATOR
 * rebuilds it through the Parcel constructor.
 */
package com.seltatra.gaia.remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A guest's launcher badge: its package, user and count.
 */
public class BadgerInfo implements Parcelable {
    public String packageName;
    public int userId;
    public int badgerCount;

    public BadgerInfo(String packageName, int userId, int badgerCount) {
        this.packageName = packageName;
        this.userId = userId;
        this.badgerCount = badgerCount;
    }

    protected BadgerInfo(Parcel in) {
        // Java evaluates these arguments left to right, so the reads follow the order that
        // writeToParcel writes. Reordering either side would swap userId and badgerCount without
        // any error.
        this(in.readString(), in.readInt(), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeInt(userId);
        dest.writeInt(badgerCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BadgerInfo> CREATOR = new Creator<BadgerInfo>() {
        @Override
        public BadgerInfo createFromParcel(Parcel in) {
            return new BadgerInfo(in);
        }

        @Override
        public BadgerInfo[] newArray(int size) {
            return new BadgerInfo[size];
        }
    };
}
