/*
 * Carries a list of Parcelables across a binder call as a count followed by each item.
 * writeToParcel writes it, and CREATOR rebuilds it through the private Parcel constructor; both
 * sides must keep the same order.
 */
package com.seltatra.gaia.os;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of Parcelables that travels through a binder call; each item is written with its class.
 */
public class ParceledListSliceG<T extends Parcelable> implements Parcelable {
    private final List<T> list;

    public ParceledListSliceG(List<T> list) {
        this.list = list;
    }

    @SuppressWarnings("unchecked")
    private ParceledListSliceG(Parcel in) {
        int size = in.readInt();
        list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            // Each item is loaded through this class's class loader, so its class must be visible
            // there. The cast is unchecked, so an item of the wrong type fails only where the list
            // is used.
            list.add((T) in.readParcelable(ParceledListSliceG.class.getClassLoader()));
        }
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(list.size());
        for (T item : list) {
            dest.writeParcelable(item, flags);
        }
    }

    public static final Creator<ParceledListSliceG> CREATOR = new Creator<ParceledListSliceG>() {
        @Override
        public ParceledListSliceG createFromParcel(Parcel in) {
            return new ParceledListSliceG<>(in);
        }

        @Override
        public ParceledListSliceG[] newArray(int size) {
            return new ParceledListSliceG[size];
        }
    };
}
