/*
 * Carries a stub process's space package, process name and virtual pid across binder as a
 * Parcelable; ActivityManagerGateway.getStubProcessInfo builds one from a ProcessRecordG. The
 * parcel holds no field names, so writeToParcel and the Parcel constructor must keep the same
 * order: string, string, int.
 */
package com.seltatra.gaia.remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The stub process that runs a guest: its space package, process name and virtual pid.
 */
public class StubProcessInfo implements Parcelable {
    public String stubPackage;
    public String processName;
    public int vpid;

    public StubProcessInfo(String stubPackage, String processName, int vpid) {
        this.stubPackage = stubPackage;
        this.processName = processName;
        this.vpid = vpid;
    }

    protected StubProcessInfo(Parcel in) {
        // Java evaluates arguments left to right, so this reads stubPackage, processName and vpid
        // in exactly the order writeToParcel wrote them.
        this(in.readString(), in.readString(), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stubPackage);
        dest.writeString(processName);
        dest.writeInt(vpid);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android's Parcelable contract needs this static CREATOR to rebuild instances and arrays on
     * the receiving side.
     */
    public static final Creator<StubProcessInfo> CREATOR = new Creator<StubProcessInfo>() {
        @Override
        public StubProcessInfo createFromParcel(Parcel in) {
            return new StubProcessInfo(in);
        }

        @Override
        public StubProcessInfo[] newArray(int size) {
            return new StubProcessInfo[size];
        }
    };
}
