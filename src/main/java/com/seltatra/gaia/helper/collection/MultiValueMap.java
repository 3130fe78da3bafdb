package com.seltatra.gaia.helper.collection;

import java.util.HashMap;

/**
 * A map whose values are the collections that the caller keeps under each key.
 */
public class MultiValueMap<K, V> {
    /**
     * Holds one value per key. put replaces it; callers add to the collection themselves.
     */
    private final HashMap<K, V> values = new HashMap<>();

    public V get(K key) {
        return values.get(key);
    }

    public void put(K key, V value) {
        values.put(key, value);
    }

    public V remove(K key) {
        return values.remove(key);
    }
}
