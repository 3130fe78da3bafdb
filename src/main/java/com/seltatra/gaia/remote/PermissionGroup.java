/*
 * Parcels a package name and the permissions requested for it, which CREATOR reads back in the
 * order writeToParcel writes them.
 */
package com.seltatra.gaia.remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Runtime permissions that a guest needs, asked for in one request from the space package that
 * runs it.
 */
public class PermissionGroup implements Parcelable {
    public String pkgName;
    /**
     * Holds the array that was passed in, not a copy, so later changes by the caller show through.
     */
    public String[] permissions;

    public PermissionGroup(String pkgName, String[] permissions) {
        this.pkgName = pkgName;
        this.permissions = permissions;
    }

    protected PermissionGroup(Parcel in) {
        pkgName = in.readString();
        // createStringArray returns null when a null array was written, so permissions may be null
        // after a round trip.
        permissions = in.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkgName);
        dest.writeStringArray(permissions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PermissionGroup> CREATOR = new Creator<PermissionGroup>() {
        @Override
        public PermissionGroup createFromParcel(Parcel in) {
            return new PermissionGroup(in);
        }

        @Override
        public PermissionGroup[] newArray(int size) {
            return new PermissionGroup[size];
        }
    };
}
