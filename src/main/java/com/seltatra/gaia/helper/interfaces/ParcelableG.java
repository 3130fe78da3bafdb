package com.seltatra.gaia.helper.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelables whose stored form carries a format version.
 */
public interface ParcelableG extends Parcelable {

    /** A creator that can also read data written in an older format version. */
    interface ParcelableCreator<T> extends Parcelable.Creator<T> {
        /**
         * version is the format version read before the data, which lets an older layout be read.
         */
        T createFromParcel(Parcel in, int version);
    }
}
