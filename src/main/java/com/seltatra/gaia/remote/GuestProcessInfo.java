/*
 * Parcels the package, process name, virtual uid and virtual pid of a guest process; CREATOR reads
 * the four fields back in the order writeToParcel writes them.
 */
package com.seltatra.gaia.remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The guest that a virtual pid belongs to.
 */
public class GuestProcessInfo implements Parcelable {
    public String packageName;
    public String processName;
    public int vuid;
    public int vpid;

    /**
     * Leaves the strings null and both ids 0 until the caller sets the public fields.
     */
    public GuestProcessInfo() {
    }

    protected GuestProcessInfo(Parcel in) {
        packageName = in.readString();
        processName = in.readString();
        vuid = in.readInt();
        vpid = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings survive the round trip as null.
        dest.writeString(packageName);
        dest.writeString(processName);
        dest.writeInt(vuid);
        dest.writeInt(vpid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GuestProcessInfo> CREATOR = new Creator<GuestProcessInfo>() {
        @Override
        public GuestProcessInfo createFromParcel(Parcel in) {
            return new GuestProcessInfo(in);
        }

        @Override
        public GuestProcessInfo[] newArray(int size) {
            return new GuestProcessInfo[size];
        }
    };
}
