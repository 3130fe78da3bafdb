package com.seltatra.gaia.helper.compat;

import android.content.Intent;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Typed reads of Parcelable extras.
 */
public final class ParcelableCompat {
    private ParcelableCompat() {
    }

    /**
     * The array extra as an array of the given type, or null when it is absent. An extra that came
     * through a parcel is a Parcelable[], so its elements are copied into the typed array.
     */
    public static <T> T[] getParcelableArrayExtra(Intent intent, String name, Class<T[]> type) {
        Parcelable[] array = intent.getParcelableArrayExtra(name);
        // copyOf throws ArrayStoreException when an element is not of the array's component type.
        return array == null ? null : Arrays.copyOf(array, array.length, type);
    }
}
