package com.seltatra.gaia.helper.collection;

import android.util.SparseArray;

/**
 * A map from int keys to values, kept in key order.
 */
public class IntKeyMap<V> {
    /**
     * SparseArray keeps keys sorted, so valueAt(0) belongs to the smallest key. get returns null
     * for a missing key.
     */
    private final SparseArray<V> values = new SparseArray<>();

    public void put(int key, V value) {
        values.put(key, value);
    }

    public V get(int key) {
        return values.get(key);
    }

    public void remove(int key) {
        values.remove(key);
    }

    public int size() {
        return values.size();
    }

    public V valueAt(int index) {
        return values.valueAt(index);
    }
}
