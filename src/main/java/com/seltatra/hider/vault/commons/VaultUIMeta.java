/*
 * Carries a vault UI's id and name resource so it can travel in a Parcel; writeToParcel and the
 * Parcel constructor must handle the same two fields in the same order.
 */
package com.seltatra.hider.vault.commons;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;

/**
 * A vault UI's id and the name shown for it.
 */
public class VaultUIMeta implements Parcelable {
    private final String id;
    @StringRes
    private final int nameResId;

    public VaultUIMeta(String id, @StringRes int nameResId) {
        this.id = id;
        this.nameResId = nameResId;
    }

    VaultUIMeta(Parcel in) {
        // Reads the string first, then the int, matching writeToParcel; swapping either side would
        // misread both values.
        this(in.readString(), in.readInt());
    }

    public String getId() {
        return id;
    }

    @StringRes
    public int getNameResId() {
        return nameResId;
    }

    @Override
    public int describeContents() {
        // The content holds no file descriptors, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeInt(nameResId);
    }

    public static final Creator<VaultUIMeta> CREATOR = new Creator<VaultUIMeta>() {
        @Override
        public VaultUIMeta createFromParcel(Parcel in) {
            return new VaultUIMeta(in);
        }

        @Override
        public VaultUIMeta[] newArray(int size) {
            return new VaultUIMeta[size];
        }
    };
}
