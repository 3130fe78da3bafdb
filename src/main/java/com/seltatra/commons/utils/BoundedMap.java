package com.seltatra.commons.utils;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of at most capacity entries: a put into a full map evicts the eldest entry and returns it.
 */
public class BoundedMap<K, V> {
    private final int capacity;
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>();

    public BoundedMap(int capacity) {
        this.capacity = capacity;
    }

    /**
     * Puts the entry as the newest; returns the value that key held, or the evicted eldest
     * value; null when neither.
     */
    public V put(K key, V value) {
        // Removing before putting moves an existing key to the newest end, since LinkedHashMap
        // keeps insertion order.
        V previous = map.remove(key);
        map.put(key, value);
        // Replacing an existing key doesn't grow the map, so nothing is evicted.
        if (previous != null || map.size() <= capacity) {
            return previous;
        }
        // The first entry in iteration is the eldest. With capacity 2, putting a, b, c evicts a.
        Map.Entry<K, V> eldest = map.entrySet().iterator().next();
        map.remove(eldest.getKey());
        return eldest.getValue();
    }

    public V get(K key) {
        return map.get(key);
    }

    public Collection<V> values() {
        // A live view of the map, not a copy.
        return map.values();
    }
}
